/*
 * Builds Retrofit services whose OkHttp client stamps client, device and token headers on each
 * request. It also turns Retrofit response observables into model or list observables.
 * createService reads the base URL from preferences on each call and reuses one shared
 * Retrofit.Builder, set up with LoganSquare conversion and RxJava2 calls that subscribe on the io
 * scheduler. The static converters chain a ResponseAdapter or ListResponseAdapter through
 * flatMapMaybe and deliver results on the Android main thread. They show the progress handler
 * while the chain is assembled and pass it to a callback run in doFinally.
 */
package com.pritatra.app.network;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;

import com.github.aurae.retrofit2.LoganSquareConverterFactory;
import com.google.firebase.iid.FirebaseInstanceId;
import com.pritatra.app.R;
import com.pritatra.app.network.base.ProgressHandler;
import com.pritatra.app.util.PrefsUtil;
import com.pritatra.app.util.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import unnamed.ListProgressCallback;
import unnamed.ResponseProgressCallback;

public class API {

  /**
   * Created on the first getInstance call and returned again on each later one.
   */
  public static API instance;

  public String defaultRequestId = "-1";
  public String defaultRequestType = "2";
  public String defaultPageIndex = "0";
  public String defaultOrderType = "DESC";
  public String defaultOrderBy = "CreateDate";

  /**
   * Shared by all createService calls; each call sets its own base URL and client on it before
   * building.
   */
  public final Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
      .addConverterFactory(LoganSquareConverterFactory.create())
      .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));


  public static API getInstance() {
    if (instance == null) {
      instance = new API();
    }
    return instance;
  }


  /**
   * Same as the three-argument form, with no progress handler.
   */
  public static <MODEL> Observable<List<MODEL>> toListObservable(
      Observable<Response<ApiResponse>> retrofitObservable, Class<MODEL> modelClass
  ) {
    return toListObservable(retrofitObservable, modelClass, null);
  }

  public static <MODEL> Observable<List<MODEL>> toListObservable(
      Observable<Response<ApiResponse>> retrofitObservable, Class<MODEL> modelClass,
      @Nullable ProgressHandler progressHandler
  ) {
    // Progress is shown as soon as the chain is assembled, before any subscription; the same
    // handler, possibly null, goes to ListProgressCallback, which doFinally runs on completion,
    // error or disposal.
    if (progressHandler != null) {
      progressHandler.show();
    }
    // Through flatMapMaybe, a success with no Result emits nothing and a failed response ends the
    // stream with onError.
    return retrofitObservable.flatMapMaybe(new ListResponseAdapter<>(modelClass))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .doFinally(new ListProgressCallback(progressHandler));

  }

  public static <MODEL> Observable<MODEL> toModelObservable(
      Observable<Response<ApiResponse>> retrofitObservable, Class<MODEL> modelClass
  ) {
    return toModelObservable(retrofitObservable, modelClass, null);
  }

  public static <MODEL> Observable<MODEL> toModelObservable(
      Observable<Response<ApiResponse>> retrofitObservable, Class<MODEL> modelClass,
      @Nullable ProgressHandler progressHandler
  ) {
    if (progressHandler != null) {
      progressHandler.show();
    }
    // Emits at most one model per response; the handler goes to ResponseProgressCallback in
    // doFinally, as in the list variant.
    return retrofitObservable.flatMapMaybe(new ResponseAdapter<>(modelClass))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(new ResponseProgressCallback(progressHandler));

  }

  /**
   * Each call builds a fresh OkHttp client whose HeaderInterceptor is bound to this context.
   */
  public <T> T createService(Context context, Class<T> service) {
    OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
    httpBuilder.addInterceptor(new HeaderInterceptor(context));
    // The core API's address is a setting, so that it can be pointed at another server.
    Retrofit retrofit = retrofitBuilder
        .baseUrl(PrefsUtil.getString(context, "coreUrl", "https://core.service.example/api/v1.0/"))
        .client(httpBuilder.build())
        .build();
    return retrofit.create(service);
  }

  // Adds the client and device headers to every outgoing request.
  public class HeaderInterceptor implements Interceptor {

    /**
     * Used on each request to read the client string resources and the stored token.
     */
    public Context context;

    public HeaderInterceptor(Context context) {
      this.context = context;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {

      // addHeader appends alongside any header of the same name already on the request, rather
      // than replacing it.
      Request.Builder request = chain.request()
          .newBuilder();
      request.addHeader("Content-Type", "application/json");
      request.addHeader("OS", "Android");
      // The Firebase instance id and the device model are read again for every request.
      request.addHeader("DeviceId", FirebaseInstanceId.getInstance().getId());
      request.addHeader("DeviceName", Build.MODEL);
      request.addHeader("clientId", context.getString(R.string.clientId));
      request.addHeader("ClientSecret", context.getString(R.string.ClientSecret));
      // The signed-in user's token, as the CMS requests carry it; the server knows the user by it.
      String token = Utils.getToken(context);
      // The Token header is left out when no token is stored, which shows up here as an empty
      // string.
      if (!token.equals(""))
        request.addHeader("Token", token);

      // The rebuilt request, not the original, is passed down the interceptor chain.
      return chain.proceed(request.build());
    }
  }

}
