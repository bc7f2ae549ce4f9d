/*
 * Password routes sent as form-encoded POSTs. A change sends the old and new password plus a flag
 * to sign out all sessions. A reset sends the user key, new password and reset token. A forgot
 * request carries only the user key. The boolean fields are sent as "true" or "false".
 */
package com.pritatra.app.network.routes;

import com.pritatra.app.network.ApiResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserRouter {

    @FormUrlEncoded
    @POST("users/changepassword")
    Observable<Response<ApiResponse>> changePassword(@Field("oldpassword") String oldPassword, @Field("newpassword") String newpassword, @Field("SignOutAllSessions") boolean sessions);

    @FormUrlEncoded
    @POST("users/resetpassword")
    Observable<Response<ApiResponse>> resetPassword(@Field("userkey") String userkey, @Field("newpassword") String newpassword, @Field("resettoken") String resettoken, @Field("loginIfSuccess") boolean loginIfSuccess);
    @FormUrlEncoded
    @POST("users/forgot")
    Observable<Response<ApiResponse>> forgotPassword(@Field("userkey") String userkey);

}
