package com.pritatra.app.vm;

import android.content.Intent;
import android.view.View;

import com.pritatra.app.model.ContentResponse;
import com.pritatra.app.ui.activity.SingleVideoActivity;

/**
 * Binding model for one related item under a content page; the badge marks paid items.
 */
public class RelatedContentViewModel {
    public ContentResponse content;

    public RelatedContentViewModel(ContentResponse content) {
        this.content = content;
    }

    public String getPhoto() {
        return content.getThumbImage();
    }

    public String getTitle() {
        return content.getTitle();
    }

    public boolean isBadgeVisible() {
        // A price of 0 or less hides the badge.
        return content.getPrice() > 0;
    }

    public void onItemClick(View view) {
        Intent intent = new Intent(view.getContext(), SingleVideoActivity.class);
        intent.putExtra("id", content.getContentID());
        // The first category's title is sent as the type. An item with no categories sends an
        // empty type.
        intent.putExtra("type", content.getCategories().isEmpty() ? "" : content.getCategories().get(0).getTitle());
        view.getContext().startActivity(intent);
    }
}
