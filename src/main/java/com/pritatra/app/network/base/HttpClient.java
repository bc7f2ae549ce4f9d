/*
 * Chain stage after caching; configureInterceptors leads to the build stage.
 */
package com.pritatra.app.network.base;

public interface HttpClient {
    Builder configureInterceptors();
}
