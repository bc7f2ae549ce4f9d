/*
 * Retrofit routes for customer registration, OTP request and confirmation, login, package listing
 * and unsubscription, and shopping orders. Each one POSTs a RequestModel body to an action path
 * relative to the base URL and returns a Single ResponseModel. The RequestModel's contents decide
 * what the server does.
 */
package com.pritatra.app.network.routes;

import com.pritatra.app.model.RequestModel;
import com.pritatra.app.model.ResponseModel;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OtpRouter {

    @POST("CheckCustomerStatus")
    Single<ResponseModel> checkCustomerStatus(@Body RequestModel requestModel);

    @POST("RegisterCustomer")
    Single<ResponseModel> registerCustomer(@Body RequestModel requestModel);

    @POST("RequestOtpCode")
    Single<ResponseModel> requestOtpCode(@Body RequestModel requestModel);

    @POST("ConfirmOtpCode")
    Single<ResponseModel> confirmOtpCode(@Body RequestModel requestModel);

    @POST("LoginCustomer")
    Single<ResponseModel> loginCustomer(@Body RequestModel requestModel);

    @POST("GetPackageList")
    Single<ResponseModel> getPackageList(@Body RequestModel requestModel);

    @POST("DetectOperator")
    Single<ResponseModel> detectOperator(@Body RequestModel requestModel);

    @POST("UnsubscribePackage")
    Single<ResponseModel> unsubscribePackage(@Body RequestModel requestModel);

    @POST("ShoppingAddToOrder")
    Single<ResponseModel> addToShoppingOrder(@Body RequestModel requestModel);

    @POST("ShoppingPayOrder")
    Single<ResponseModel> payShoppingOrder(@Body RequestModel requestModel);

    /**
     * Posts to the same GetPackageList action as getPackageList, so the two methods send identical
     * requests.
     */
    @POST("GetPackageList")
    Single<ResponseModel> fetchPackageList(@Body RequestModel requestModel);
}
