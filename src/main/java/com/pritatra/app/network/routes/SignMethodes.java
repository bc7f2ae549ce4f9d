/*
 * Retrofit routes for sign-up, verification and sign-in, each POSTing a request object as the
 * body; signUp and signIn share the Registers type.
 */
package com.pritatra.app.network.routes;

import com.pritatra.app.model.requests.Registers;
import com.pritatra.app.model.requests.Verification;
import com.pritatra.app.network.ApiResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SignMethodes {

    @POST("users/signup")
    Observable<Response<ApiResponse>> signUp(@Body Registers body);

    @POST("users/verify")
    Observable<Response<ApiResponse>> verify(@Body Verification verification);

    @POST("users/signin")
    Observable<Response<ApiResponse>> signIn(@Body Registers body);
}
