/*
 * Implements every stage of the fluent request chain in one mutable object, so each stage method
 * returns this, typed as the next interface. A caller sets the base URL and headers, appends path
 * segments and adds body parameters. It then configures the shared disk cache and builds an OkHttp
 * client with an interceptor. Finally build creates a Retrofit call that posts the parameters to
 * the first path segment. Order matters: configureInterceptors reads cache and headers, and build
 * needs the client, the URL and at least one path segment.
 */
package com.pritatra.app.network.builder;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.pritatra.app.model.HttpVerb;
import com.pritatra.app.network.ApiResponse;
import com.pritatra.app.network.RequestBody;
import com.pritatra.app.network.base.Builder;
import com.pritatra.app.network.base.Cache;
import com.pritatra.app.network.base.Constants;
import com.pritatra.app.network.base.Header;
import com.pritatra.app.network.base.HttpClient;
import com.pritatra.app.network.base.Parameter;
import com.pritatra.app.network.base.Url;
import com.pritatra.app.network.base.Verb;
import com.pritatra.app.network.routes.RestRequest;
import com.pritatra.app.network.services.JsonObjectDeserializer;
import com.pritatra.app.network.services.OkHttpInterceptor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.RequestInterceptor;

public class RequestBuilder implements Constants, Url, Verb, Parameter, Header, Cache, Builder, HttpClient {
    public Context context;
    /**
     * Static but assigned in every constructor, so it holds the RequestInterceptor of the most
     * recently created builder.
     */
    public static Interceptor interceptor;

    public String url;
    /**
     * Defaults to POST; build always uses postRequest whatever this holds.
     */
    public HttpVerb verb;

    /**
     * Null until configureInterceptors runs, and build passes it to Retrofit, so that stage must
     * come first.
     */
    public OkHttpClient okHttpClient;
    /**
     * Stays null unless configureCache runs; configureInterceptors then builds a client without a
     * cache and passes false for the cache flag.
     */
    public okhttp3.Cache cache;
    /**
     * One cache for every builder, as a cache directory may be opened only once.
     */
    public static okhttp3.Cache sharedCache;
    public Map<String, Object> params = new HashMap<>();

    /**
     * Created on the first appendPath; build reads only index 0, so later segments are ignored,
     * and with no segment the field is still null when build reads it.
     */
    public ArrayList<String> pathSegments;
    public Map<String, String> headers = new HashMap<>();

    public RequestBuilder(Context mContext) {
        this.verb = HttpVerb.POST;
        this.context = mContext;
        this.interceptor = new RequestInterceptor(this);
    }

    @Override
    public Constants setUrl(String url) {
        // RequestFactory already calls this once, so calling it again on that builder throws.
        if (this.url != null) {
            throw new IllegalStateException("This method should only be called once");
        }
        this.url = url;
        return this;
    }

    @Override
    public Constants setHeaders(Map<String, String> headers) {
        if (this.headers == null)
            this.headers = new HashMap<>();
        // Merges rather than replaces; a header name given again overwrites the earlier value.
        this.headers.putAll(headers);
        return this;
    }

    @Override
    public RequestBuilder getUrlBuilder() {
        return this;
    }

    @Override
    public Header asHeader() {
        return this;
    }

    @Override
    public Url appendPath(String segment) {
        if (this.pathSegments == null) {
            this.pathSegments = new ArrayList<>();
        }
        this.pathSegments.add(segment);
        return this;
    }

    @Override
    public Call<ApiResponse> build() {
        // A new Retrofit is built per call; HttpUrl.get rejects a malformed URL, and Retrofit
        // rejects a base URL whose path does not end in a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HttpUrl.get(url))
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().registerTypeAdapter(JSONObject.class, new JsonObjectDeserializer()).create())
                ).client(okHttpClient).build();
        RequestBody body = new RequestBody(params);
        RestRequest methodRequest = retrofit.create(RestRequest.class);
        // The segment is resolved against the base URL, so a base path ending in "/v1/" with
        // segment "GetContent" posts to "/v1/GetContent".
        return methodRequest.postRequest(pathSegments.get(0), body);
    }

    public static Context getContext(RequestBuilder requestBuilder) {
        return requestBuilder.context;
    }

    public static Constants create(Context context) {
        return new RequestBuilder(context);
    }

    @Override
    public Parameter addParam(final String key, final Object value) {
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        // A repeated key overwrites the earlier value in the body.
        this.params.put(key, value);
        return this;
    }

    @Override
    public Parameter asParameter() {
        return this;
    }

    @Override
    public Cache asCache() {
        return this;
    }

    @Override
    public HttpClient configureCache() {
        // Uses a "responses" folder under the internal cache dir; if it cannot be created, the
        // external cache dir itself is used instead.
        File httpCacheDirectory = new File(context.getCacheDir(), "responses");
        File cacheDirectory = httpCacheDirectory;
        if (!httpCacheDirectory.exists()) {
            if (!httpCacheDirectory.mkdirs()) {
                cacheDirectory = context.getExternalCacheDir();
            }
        }
        // Only the first builder's directory takes effect; later calls reuse sharedCache, whose
        // maximum size is 10485760 bytes (10 × 1024 × 1024).
        if (sharedCache == null)
            sharedCache = new okhttp3.Cache(cacheDirectory, 10485760);
        cache = sharedCache;
        return this;
    }

    @Override
    public Builder configureInterceptors() {
        // The headers map is passed by reference, so headers added after this call are also
        // visible to the interceptor.
        Interceptor offlineInterceptor = new OkHttpInterceptor(context, headers, cache != null, cache);
        okHttpClient = new OkHttpClient.Builder().cache(cache).addInterceptor(offlineInterceptor).build();
        return this;
    }
}
