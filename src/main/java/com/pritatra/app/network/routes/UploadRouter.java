package com.pritatra.app.network.routes;

import com.pritatra.app.model.ResponseModel;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The profile photo goes up as the raw request body; the server answers with the updated user.
 */
public interface UploadRouter {

    @POST("UploadCustomerAvatar")
    Single<ResponseModel> uploadAvatar(@Body RequestBody image);
}
