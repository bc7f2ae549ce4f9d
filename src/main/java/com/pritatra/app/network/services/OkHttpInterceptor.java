/*
 * OkHttp interceptor that replaces each request's headers with a fixed map and picks a cache
 * policy from connectivity and per-URL flags stored in preferences. Offline requests must come
 * from the cache. A URL flagged "true" is fetched from the network once and then unflagged.
 * Otherwise refreshPending chooses between a forced network fetch, which also flags the other
 * cached pages of a paged list, and accepting a cached answer up to 60 seconds old.
 */
package com.pritatra.app.network.services;

import android.content.Context;

import com.pritatra.app.util.NetworkStateReceiver;
import com.pritatra.app.util.PrefsUtil;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;

public class OkHttpInterceptor implements Interceptor {

    public Map<String, String> headers;
    public final Cache cache;
    public boolean refreshPending = false;
    public final Context context;

    public OkHttpInterceptor(Context context, Map<String, String> headers, boolean refreshPending, Cache cache) {
        this.headers = headers;
        this.refreshPending = refreshPending;
        this.cache = cache;
        this.context = context;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        builder.url(request.url());
        // The headers are built from the map alone, so headers set on the original request are
        // dropped.
        builder.headers(Headers.of(headers));

        if (!NetworkStateReceiver.isConnected()) {
            builder.cacheControl(CacheControl.FORCE_CACHE);
        } else {
            // Any stored value other than "true" in any letter case, including the default, reads
            // as false.
            boolean pendingUrl = Boolean.valueOf(PrefsUtil.getString(context, request.url().toString(), "false"));
            if (pendingUrl) {
                builder.cacheControl(CacheControl.FORCE_NETWORK);
                refreshPending = false;
                PrefsUtil.putString(context, request.url().toString(), "false");
            } else {
                if (!refreshPending) {
                    builder.cacheControl(CacheControl.FORCE_NETWORK);
                    try {
                        // mark the other cached pages of the same list for refresh
                        if (request.url().toString().contains("?page=")) {
                            Iterator<String> iterator = cache.urls();
                            while (iterator.hasNext()) {
                                String next = iterator.next();
                                // The part before the first '=' identifies the list: for a URL
                                // ending in items?page=3, every cached URL containing items?page
                                // is flagged.
                                if (next.contains("?page=") && next.contains(request.url().toString().split("=")[0])) {
                                    PrefsUtil.putString(context, next, "true");
                                }
                            }
                            // Clears the flag the loop may have just set on the current URL, since
                            // that URL is being fetched fresh.
                            PrefsUtil.putString(context, request.url().toString(), "false");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    builder.cacheControl(new CacheControl.Builder().maxAge(60, TimeUnit.SECONDS).build());
                }
            }
        }
        return chain.proceed(builder.build());
    }
}
