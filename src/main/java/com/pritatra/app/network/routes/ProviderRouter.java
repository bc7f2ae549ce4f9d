/*
 * Fetches one business by id with GET, appending extra query parameters from the given map.
 */
package com.pritatra.app.network.routes;

import com.pritatra.app.network.ApiResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ProviderRouter {
    @GET("businesses/{id}")
    Observable<Response<ApiResponse>> getBusiness(@Path("id") int businessId, @QueryMap Map<String, String> queryParameters);
}
