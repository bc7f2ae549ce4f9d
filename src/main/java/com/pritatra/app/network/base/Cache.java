/*
 * Chain stage after parameters; configureCache leads to the client stage.
 */
package com.pritatra.app.network.base;

public interface Cache {
    HttpClient configureCache();
}
