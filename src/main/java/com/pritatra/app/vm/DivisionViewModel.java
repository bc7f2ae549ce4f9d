/*
 * Binds one DataCategory with its list position and forwards clicks to the context, which must
 * implement ItemClickListener.
 */
package com.pritatra.app.vm;

import android.content.Context;
import android.view.View;

import com.pritatra.app.model.DataCategory;

public class DivisionViewModel {
    public DataCategory category;
    public int position;
    public ItemClickListener listener;
    public Context context;

    public DivisionViewModel(Context context, DataCategory category, int position) {
        this.category = category;
        this.position = position;
        this.context = context;
        // Casting here makes a context without ItemClickListener fail at construction with
        // ClassCastException rather than on the first click.
        listener = (ItemClickListener) context;
    }

    public String getThumbnailPath() {
        return category.getThumbnailPath();
    }

    public String getTitle() {
        return category.getTitle();
    }

    public int getId() {
        return category.getId();
    }

    public void notifyClick(View view) {
        listener.onItemClick(view);
    }

    public interface ItemClickListener {
        void onItemClick(View view);
    }
}
