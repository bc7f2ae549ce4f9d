/*
 * Retrofit routes that each POST a RequestModel body to a named action and return a Single
 * ResponseModel. The body is encoded by the Retrofit instance's converter, which is Gson in
 * RetrofitBuilder. The paths have no leading slash, so they resolve under the base URL's path.
 */
package com.pritatra.app.network.routes;

import com.pritatra.app.model.RequestModel;
import com.pritatra.app.model.ResponseModel;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MapRouter {

    @POST("GetCategoryList")
    Single<ResponseModel> getCategoryList(@Body RequestModel requestModel);

    @POST("GetContentList")
    Single<ResponseModel> getContentList(@Body RequestModel requestModel);

    @POST("GetContent")
    Single<ResponseModel> getContent(@Body RequestModel requestModel);

    @POST("GetCommentList")
    Single<ResponseModel> getCommentList(@Body RequestModel requestModel);

    @POST("AddComment")
    Single<ResponseModel> addComment(@Body RequestModel requestModel);

    @POST("GetPage")
    Single<ResponseModel> getPage(@Body RequestModel requestModel);

    @POST("RegisterGCM")
    Single<ResponseModel> registerGcm(@Body RequestModel requestModel);

    /**
     * OtpRouter declares the same CheckCustomerStatus action, so both interfaces issue an
     * identical request.
     */
    @POST("CheckCustomerStatus")
    Single<ResponseModel> checkCustomerStatus(@Body RequestModel requestModel);

    @POST("UpdateCustomerProfile")
    Single<ResponseModel> updateCustomerProfile(@Body RequestModel requestModel);
}
