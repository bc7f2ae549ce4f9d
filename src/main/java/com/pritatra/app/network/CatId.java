/*
 * A HashMap from strings to strings with no members of its own.
 */
package com.pritatra.app.network;

import java.util.HashMap;

public class CatId extends HashMap<String, String> {
}
