/*
 * Empty interface that declares no methods, so implementing it adds nothing.
 */
package com.pritatra.app.util.interfaces;

public interface NetworkStateObservable {
}
