/*
 * Binds one ContentCategory to a list item, exposing its title and opening its page on click.
 */
package com.pritatra.app.vm;

import android.view.View;

import com.pritatra.app.model.ContentCategory;
import com.pritatra.app.ui.activity.MainActivity;

public class ContentCategoryViewModel {
    public ContentCategory category;

    public ContentCategoryViewModel(ContentCategory category) {
        this.category = category;
    }

    public String getTitle() {
        return category.getTitle();
    }

    /**
     * The view's context must be a MainActivity or the cast throws; the category id is set before
     * the page switch.
     */
    public void openCategory(View view) {
        ((MainActivity)view.getContext()).setCategoryId(category.getCategoryID());
        ((MainActivity)view.getContext()).showPage(4);
    }
}
