/*
 * Base for request factories: the constructor prepares a RequestBuilder with the API base URL, the
 * stored token and the device id as headers. It keeps the builder at its Url stage, so subclasses
 * continue from appendPath when they build the call in makeRequest.
 */
package com.pritatra.app.network.builder;

import android.content.Context;

import com.pritatra.app.network.ApiResponse;
import com.pritatra.app.network.base.Constants;
import com.pritatra.app.network.base.Url;
import com.pritatra.app.util.Utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public abstract class RequestFactory {
    public final Context context;
    public Url request;

    public RequestFactory(Context context) {
        this.context = context;
        Constants requestBuilder = RequestBuilder.create(context).setUrl(Utils.getApiUrl(context));
        final Map<String, String> headersMap = new HashMap<>();
        String token = Utils.getToken(context);
        // The token header is left out when the stored token is empty, so anonymous requests carry
        // only the device id.
        if (!token.equals(""))
            headersMap.put("token", token);
        headersMap.put("imei", Utils.getAndroidId(context));
        requestBuilder.setHeaders(headersMap);
        request = requestBuilder.getUrlBuilder();
    }

    public abstract Call<ApiResponse> makeRequest();
}
