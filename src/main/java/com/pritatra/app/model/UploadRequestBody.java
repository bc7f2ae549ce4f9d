/*
 * Builds an OkHttp RequestBody for uploads by wrapping an InputStream and its media type in an
 * InputStreamRequestBody.
 */
package com.pritatra.app.model;

import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.InputStreamRequestBody;

public class UploadRequestBody {
    public static RequestBody create(MediaType type, InputStream inputStream) {
        return new InputStreamRequestBody(type, inputStream);
    }

}
