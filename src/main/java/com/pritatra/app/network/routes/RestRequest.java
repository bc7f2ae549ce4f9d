/*
 * Generic POST whose relative or full URL is supplied at call time via @Url, with a RequestBody as
 * the body.
 */
package com.pritatra.app.network.routes;

import com.pritatra.app.network.ApiResponse;
import com.pritatra.app.network.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RestRequest {
    @POST
    Call<ApiResponse> postRequest(@Url String url, @Body RequestBody body);
}
