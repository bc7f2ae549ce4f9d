/*
 * Replaces the Cache-Control header of each response passing through the chain with
 * cacheControlValue; the request is left unchanged.
 */
package com.melnonex.exoplayerhelper.player;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class OverrideCacheControlInterceptor implements Interceptor {

	public String cacheControlValue;

	@Override
	public Response intercept(Chain chain) throws IOException {

		return chain.proceed(chain.request())
				.newBuilder()
				.header("Cache-Control", cacheControlValue)
				.build();

	}
}
