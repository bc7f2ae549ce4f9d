/*
 * Fetches one page of categories by GET; pagination goes as query parameters, and the raw Response
 * is kept.
 */
package com.pritatra.app.network.routes;

import com.pritatra.app.network.ApiResponse;
import com.pritatra.app.network.Pagination;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface CategoryRoute {

    @GET("categories/page")
    Observable<Response<ApiResponse>> getCategoryPage(@QueryMap Pagination pagination);

}
