package com.pritatra.app.model;

import android.os.Parcel;

/**
 * One category of GetCategoryList.
 */
public class ContentCategory extends Category {

    public ContentCategory(Parcel in) {
        // Category reads every field from the parcel.
        super(in);
    }
}
