/*
 * Holds one process-wide Retrofit and offers helpers that run requests through it. The Retrofit
 * uses Gson conversion, an RxJava2 call adapter and an OkHttp client whose HeaderInterceptor is
 * bound to the given context. Each construction rewrites the static baseUrl and retrofit fields,
 * so getService rebuilds first and then creates the service from the fresh instance. The two
 * request helpers show the parent view and subscribe the given Single on the io scheduler,
 * delivering on the main thread. The parent and the LiveData or listener go to the success and
 * error consumers. All state is static, so the latest build wins.
 */
package com.pritatra.app.network;

import android.annotation.SuppressLint;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.pritatra.app.model.ResponseModel;
import com.pritatra.app.util.Utils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.HeaderInterceptor;
import unnamed.LiveDataErrorConsumer;
import unnamed.LiveDataSuccessConsumer;
import unnamed.ObjectErrorConsumer;
import unnamed.ObjectSuccessConsumer;

public class RetrofitBuilder {
    /**
     * Process-wide map; getCache hands out this same instance rather than a copy.
     */
    public static HashMap<String, String> cache = new HashMap<>();
    public static String baseUrl;
    /**
     * Replaced by every construction; services created from an earlier instance stay bound to that
     * earlier one.
     */
    public static Retrofit retrofit = null;
    /**
     * Persists across builds until createWithBaseUrl assigns it again.
     */
    public static String customBaseUrl = null;


    public RetrofitBuilder(Context context) {
        // customBaseUrl must be assigned before construction. When it is null, the endpoint set
        // in the preferences is used.
        baseUrl = (customBaseUrl != null) ? customBaseUrl : Utils.getApiUrl(context);
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(createOkHttpClient(context)).build();
    }

    /**
     * Passes the current customBaseUrl back in, so it rebuilds without changing the chosen base
     * URL; the result lives in the static fields, not in the returned object.
     */
    public static RetrofitBuilder forContext(Context context) {
        return createWithBaseUrl(context, customBaseUrl);
    }

    public static RetrofitBuilder createWithBaseUrl(Context context, String baseUrl) {
        // Writes into the static field before building, so later builds keep this base URL.
        // Passing null returns them to the endpoint set in the preferences.
        RetrofitBuilder.customBaseUrl = baseUrl;
        return new RetrofitBuilder(context);
    }

    /**
     * Rebuilds the shared Retrofit with the current base URL on every call and creates the service
     * from it.
     */
    public static <T> T getService(Context context, Class<T> service) {
        // The returned builder is discarded; the call is made only to replace the static retrofit
        // read on the next line.
        RetrofitBuilder.forContext(context);
        return retrofit.create(service);
    }

    /**
     * The Disposable returned by subscribe is not kept, which is what the annotation silences; the
     * request cannot be cancelled from here.
     */
    @SuppressLint("CheckResult")
    public static <T> void requestToLiveData(MutableLiveData<T> liveData, Class<T> responseClass, io.reactivex.Single<ResponseModel> observable, View parent) {
        setViewVisible(parent);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveDataSuccessConsumer(parent, liveData, responseClass), new LiveDataErrorConsumer(parent));
    }

    @SuppressLint("CheckResult")
    public static <T> void requestWithListener(io.reactivex.Single<ResponseModel> observable, Class<T> responseClass, @Nullable View parent, DataObjectListener<T> listener) {
        setViewVisible(parent);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectSuccessConsumer(parent, listener, responseClass), new ObjectErrorConsumer(parent, listener));
    }


    public static HashMap getCache() {
        return cache;
    }

    public static void setViewVisible(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public static void setViewGone(View view) {
        if (view != null) view.setVisibility(View.GONE);
    }

    public static void hideView(View view) {
        setViewGone(view);
    }

    /**
     * Builds a new client on every call, so each RetrofitBuilder construction gets its own client
     * and interceptor.
     */
    public static OkHttpClient createOkHttpClient(Context context) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(new HeaderInterceptor(context));
        return clientBuilder.build();
    }

    public interface DataListener<T> {

    }

    /**
     * requestWithListener reaches onSuccess with the typed result and onError with a message
     * string through its consumers.
     */
    public interface DataObjectListener<T> {
        void onSuccess(T result);

        void onError(String message);
    }
}
