/*
 * Retrofit routes for business reviews and content comments: the paged GETs send Pagination as
 * query parameters, and postComment sends a form-encoded comment.
 */
package com.pritatra.app.network.routes;

import com.pritatra.app.network.ApiResponse;
import com.pritatra.app.network.Pagination;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface CommentsRoute {

    @GET("businesses/{id}/reviews/page")
    Observable<Response<ApiResponse>> getBusinessReviews(@Path("id") int businessId, @QueryMap Pagination pagination);

    @FormUrlEncoded
    @POST("contents/comments")
    Observable<Response<ApiResponse>> postComment(@Field("Body") String commentText, @Field("ReplyTo") Integer replyTo, @Field("ContentId") Integer contentId);

    @GET("contents/comments/page")
    Observable<Response<ApiResponse>> getCommentsPage(@QueryMap Pagination pagination);
}
