/*
 * Data-binding wrapper around one Content item for a list row, whose getters read the wrapped
 * content on each call. A RecyclerItemClick listener and row position set through setItemClick
 * take over clicks. Without a listener, openContent starts SingleVideoActivity with the content id
 * and first category title as extras.
 */
package com.pritatra.app.vm;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.pritatra.app.model.Content;
import com.pritatra.app.model.ContentType;
import com.pritatra.app.ui.activity.SingleVideoActivity;
import com.pritatra.app.ui.adapter.MyBindingAdapter;

public class ContentViewModel extends BaseObservable {
    public Content content;
    public MyBindingAdapter.RecyclerItemClick itemClickListener;
    public int position;

    public ContentViewModel(Content content) {
        this.content = content;
    }

    public void setItemClick(MyBindingAdapter.RecyclerItemClick itemClick, int position) {
        itemClickListener = itemClick;
        this.position = position;
    }

    @Bindable
    public String getTitle() {
        return content.getTitle();
    }

    @Bindable
    public String getThumbImage() {
        return content.getThumbImage();
    }

    @Bindable
    public int getPrice() {
        return content.getPrice();
    }

    @Bindable
    public String getDisplayTitle() {
        return content.getTitle();
    }

    public boolean isVideoType() {
        return content.getType() == ContentType.VIDEO.getValue();
    }

    @Bindable
    public boolean isMainCategory() {
        // With no categories the result is false; otherwise only the first category's parent id
        // decides, so parent 2 gives true and parent 3 gives false.
        if (content.getCategories().size() != 0) {
            int mainID = content.getCategories().get(0).getParentID();
            if (mainID == 1 || mainID == 2)
                return true;
        }
        return false;
    }

    /**
     * Without a listener, opens the detail screen under its first category, if it has one.
     */
    public void openContent(View view) {
        Context context = view.getContext();
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
            return;
        }
        Intent intent = new Intent(context, SingleVideoActivity.class);
        intent.putExtra("id", content.getContentID());
        // The "type" extra carries a category title, not the numeric content type.
        intent.putExtra("type", content.getCategories().isEmpty() ? "" : content.getCategories().get(0).getTitle());
        context.startActivity(intent);
    }
}
