package com.pritatra.app.util;

/**
 * Keys shared between screens.
 */
public class Constants {

    /**
     * Bundle key of the provider list handed to MapActivity.
     */
    public static final String CATEGORY_LIST = "categoryList";
}
