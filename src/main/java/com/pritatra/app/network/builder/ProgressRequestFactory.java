/*
 * Sends the subclass's makeRequest call asynchronously, first showing an optional progress
 * handler, and wraps the caller's callback in a ResponseCallbackAdapter that also receives this
 * factory.
 */
package com.pritatra.app.network.builder;

import android.content.Context;

import com.pritatra.app.network.ApiResponse;
import com.pritatra.app.network.base.ProgressHandler;

import retrofit2.Callback;

import unnamed.ResponseCallbackAdapter;

public abstract class ProgressRequestFactory extends RequestFactory {
    public ProgressHandler handler;

    public ProgressRequestFactory(Context context) {
        super(context);
    }

    public void sendRequest(Callback<ApiResponse> callback) {
        // With no handler set through setProgressHandler, the request is still sent, but no
        // progress is shown.
        if (handler != null)
            handler.show();
        makeRequest().enqueue(new ResponseCallbackAdapter(this, callback));
    }


    public void setProgressHandler(ProgressHandler hand) {
        handler = hand;
    }
}
