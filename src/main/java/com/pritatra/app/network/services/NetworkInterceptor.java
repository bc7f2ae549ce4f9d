/*
 * OkHttp interceptor that merges each outgoing request's headers into a header map it keeps for
 * its whole life, then sends the request with the merged set. Failures from the chain are printed
 * and rethrown unchanged.
 */
package com.pritatra.app.network.services;

import android.content.Context;

import java.io.IOException;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkInterceptor implements Interceptor {

    public Map<String, String> extraHeaders;

    public NetworkInterceptor(Context context, Map<String, String> headers) {
        this.extraHeaders = headers;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Headers allHeaders = request.headers();

        // Entries are written into the map passed to the constructor, so a request's headers
        // override same-named extras and stay in place for later requests; for a repeated header
        // name, get keeps only the last value.
        for (String key : allHeaders.names()) {
            extraHeaders.put(key, allHeaders.get(key));
        }

        Headers updatedHeaders = Headers.of(extraHeaders);

        Request.Builder builder = request.newBuilder().
                url(request.url()).
                headers(updatedHeaders);
        Response response = null;
        // Any failure in the chain is logged and passed on.
        try{
            response = chain.proceed(builder.build());
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }
        return response;
    }
}
