package com.pritatra.app;

/**
 * Carries no members here, so nothing in this package can read binding ids from it.
 */
public class BR {
}
