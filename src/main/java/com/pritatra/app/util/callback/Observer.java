package com.pritatra.app.util.callback;

/**
 * Observer side of the observer pattern.
 *
 * @see Observable
 */
public interface Observer {
}
