// Stand-in for the esafirm image picker's com.esafirm.imagepicker.features.camera.OnImageReadyListener (not served
// from Maven Central).
package com.esafirm.imagepicker.features.camera;

import com.esafirm.imagepicker.model.Image;

import java.util.List;

public interface OnImageReadyListener {

    void onImageReady(List<Image> images);
}
