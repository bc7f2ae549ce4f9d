/*
 * Marker interface with no methods, implemented by RequestBuilder.
 */
package com.pritatra.app.network.base;

public interface Verb {
}
