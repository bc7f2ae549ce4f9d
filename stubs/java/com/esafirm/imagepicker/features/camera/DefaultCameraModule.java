// Stand-in for the esafirm image picker's com.esafirm.imagepicker.features.camera.DefaultCameraModule (not served
// from Maven Central): getCameraIntent makes the camera intent that writes to a new file in the app's cache, getImage
// hands that file back once the camera has written it.
package com.esafirm.imagepicker.features.camera;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.esafirm.imagepicker.model.Image;

import java.io.File;
import java.util.Collections;

public class DefaultCameraModule {

    private String currentImagePath;

    public Intent getCameraIntent(Context context) {
        File file = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        currentImagePath = file.getAbsolutePath();
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
    }

    /** The listener gets the taken image, or null when there is none. */
    public void getImage(Context context, Intent intent, OnImageReadyListener listener) {
        if (currentImagePath == null || !new File(currentImagePath).exists()) {
            listener.onImageReady(null);
            return;
        }
        listener.onImageReady(Collections.singletonList(new Image(currentImagePath)));
        currentImagePath = null;
    }
}
