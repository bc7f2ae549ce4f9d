// Stand-in for the esafirm image picker's com.esafirm.imagepicker.model.Image (not served from Maven Central): an
// image file.
package com.esafirm.imagepicker.model;

public class Image {

    private final String path;

    public Image(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
