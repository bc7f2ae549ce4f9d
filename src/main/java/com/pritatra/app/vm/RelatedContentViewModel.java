package com.pritatra.app.vm;

import android.content.Intent;
import android.view.View;

import com.pritatra.app.model.RelativeContent;
import com.pritatra.app.ui.activity.SingleVideoActivity;

/**
 * Binding model for one related item under a content page; the badge marks paid items.
 */
public class RelatedContentViewModel {
    public RelativeContent content;

    public RelatedContentViewModel(RelativeContent content) {
        this.content = content;
    }

    public String getPhoto() {
        return content.getThumbnail();
    }

    public String getTitle() {
        return content.getTitle();
    }

    public boolean isBadgeVisible() {
        return content.getPrice() != null && content.getPrice() > 0;
    }

    public void onItemClick(View view) {
        Intent intent = new Intent(view.getContext(), SingleVideoActivity.class);
        intent.putExtra("id", (int) content.getId());
        view.getContext().startActivity(intent);
    }
}
