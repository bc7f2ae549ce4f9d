/*
 * Chain stage collecting body parameters before moving to cache setup.
 */
package com.pritatra.app.network.base;

public interface Parameter {
    Parameter addParam(String key, Object value);

    Cache asCache();
}
