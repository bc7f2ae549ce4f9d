/*
 * Progress display contract; ProgressRequestFactory calls show before sending a request.
 */
package com.pritatra.app.network.base;

public interface ProgressHandler {
    void show();

    void dismiss();
}
