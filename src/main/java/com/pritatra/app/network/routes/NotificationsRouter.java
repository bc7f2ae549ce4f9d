/*
 * Registers the device's push token by form-encoded POST; the nested NotificationStatus enum has
 * the single value SEEN.
 */
package com.pritatra.app.network.routes;

import com.pritatra.app.network.ApiResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NotificationsRouter {
    enum NotificationStatus{SEEN}

    @FormUrlEncoded
    @POST("notifications/register")
    Observable<Response<ApiResponse>> registerNotifications(@Field("FcmId") String deviceToken);
}
