/*
 * Exposes counts and title from a ContentResponse for binding and opens CommentListActivity with
 * the whole response as the "obj" extra.
 */
package com.pritatra.app.vm;

import android.content.Intent;
import android.view.View;

import com.pritatra.app.model.ContentResponse;
import com.pritatra.app.ui.activity.CommentListActivity;

public class DetailViewModel {
    public ContentResponse response;

    public DetailViewModel(ContentResponse response) {
        this.response = response;
    }

    public int getCommentCount() {
        return response.getCommentCount();
    }

    public int getLikeCount() {
        return response.getLikeCount();
    }

    public String getTitle() {
        return response.getTitle();
    }

    public void openComments(View view) {
        Intent intent = new Intent(view.getContext(), CommentListActivity.class);
        // putExtra accepts this only because ContentResponse is Serializable or Parcelable, so
        // that type must stay one of them.
        intent.putExtra("obj", response);
        view.getContext().startActivity(intent);
    }


}
