/*
 * Declares an empty public class with no members.
 */
package com.pritatra.app.network;

public class Urls {
}
