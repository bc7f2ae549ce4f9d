/*
 * Static helper that registers this device's Firebase token with the server. It wraps the token in
 * a RequestModel, sends it through the MapRouter service and hands the String reply to a
 * RegisterDeviceCallback.
 */
package com.pritatra.app.vm;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;
import com.pritatra.app.model.RegisterGCMRequest;
import com.pritatra.app.model.RequestModel;
import com.pritatra.app.network.RetrofitBuilder;
import com.pritatra.app.network.routes.MapRouter;

import unnamed.RegisterDeviceCallback;

public class LoginActivityViewModel {
    public static void registerDevice(Context context) {
        // getToken returns null while no token has been generated yet, and the device id is then
        // set to null.
        String token = FirebaseInstanceId.getInstance().getToken();
        RegisterGCMRequest model = new RegisterGCMRequest();
        model.setDeviceId(token);
        RequestModel<RegisterGCMRequest> requestModel = new RequestModel<>(model);

        MapRouter service = RetrofitBuilder.getService(context, MapRouter.class);
        RetrofitBuilder.<String>requestWithListener(service.registerGcm(requestModel), String.class, null,
                new RegisterDeviceCallback(context));
    }
}
