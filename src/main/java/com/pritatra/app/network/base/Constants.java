/*
 * First chain stage: set base URL once, add headers, then get the builder.
 */
package com.pritatra.app.network.base;

import com.pritatra.app.network.builder.RequestBuilder;

import java.util.Map;

public interface Constants {
    Constants setUrl(String url);

    Constants setHeaders(Map<String, String> headers);

    RequestBuilder getUrlBuilder();
}
