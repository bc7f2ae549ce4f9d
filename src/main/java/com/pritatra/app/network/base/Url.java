/*
 * Chain stage appending path segments before moving on to headers.
 */
package com.pritatra.app.network.base;

public interface Url {
    Url appendPath(String path);

    Header asHeader();
}
