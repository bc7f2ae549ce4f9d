/*
 * Empty final class with no members; it adds no behaviour.
 */
package com.pritatra.app.util.base;

public final class GlideApp {
}
