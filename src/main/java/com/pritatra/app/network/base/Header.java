/*
 * Chain stage after path segments, leading on to body parameters.
 */
package com.pritatra.app.network.base;

public interface Header {
    Parameter asParameter();
}
