/*
 * Paged business search by GET; Retrofit leaves null Integer filters out of the query, and each
 * genderTypes element becomes a repeated genderType parameter.
 */
package com.pritatra.app.network.routes;

import com.pritatra.app.network.ApiResponse;
import com.pritatra.app.network.Pagination;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface SearchRouter {

    @GET("search/businesses/page")
    Observable<Response<ApiResponse>> searchBusinesses(@Query("categoryIds") Integer categoryIds, @Query("GeoId") Integer geoId, @QueryMap Pagination pagination, @Query("genderType") int[] genderTypes, @QueryMap Map<String, String> attributeSearchs);
}
