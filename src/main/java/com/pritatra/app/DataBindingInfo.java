/*
 * Declares an empty public class with no fields or methods.
 */
package com.pritatra.app;

public class DataBindingInfo {
}
