/*
 * Plain class that loads and posts comments for one content item through the CommentsRoute service
 * and publishes outcomes on two RxJava PublishProcessors, which do not replay to late subscribers.
 * loadComments asks for Pagination(10, 0) tied to the content id and parses replies as
 * CommentBase. postComment sends the TextView's current text and maps the reply through a
 * PostCommentMapper that also holds the view. The same view is also given to the error handler.
 */
package com.pritatra.app.vm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.pritatra.app.model.Comment;
import com.pritatra.app.model.CommentBase;
import com.pritatra.app.network.API;
import com.pritatra.app.network.Pagination;
import com.pritatra.app.network.routes.CommentsRoute;

import io.reactivex.processors.PublishProcessor;

import java.util.List;

import unnamed.LoadCommentsError;
import unnamed.LoadCommentsSuccess;
import unnamed.PostCommentError;
import unnamed.PostCommentMapper;
import unnamed.PostCommentSuccess;

public class ContentCommentsGrabberViewModel {
    public PublishProcessor<List<Comment>> comments = PublishProcessor.create();
    public PublishProcessor<Throwable> errors = PublishProcessor.create();

    public PublishProcessor<List<Comment>> getComments() {
        return comments;
    }

    public PublishProcessor<Throwable> getErrors() {
        return errors;
    }

    /**
     * The Disposable from subscribe is discarded, so the request cannot be cancelled from here.
     */
    @SuppressLint("CheckResult")
    public void loadComments(Context context, int contentId) {
        API.toModelObservable(API.getInstance().createService(context, CommentsRoute.class)
                .getCommentsPage( new Pagination(10, 0).withContentId(contentId)), CommentBase.class)
                .subscribe(new LoadCommentsSuccess(this), new LoadCommentsError(this));
    }

    public void postComment(TextView view, int contentId) {
        API.toModelObservable(API.getInstance().createService(view.getContext(), CommentsRoute.class)
                .postComment(view.getText().toString(), null, contentId), CommentBase.class)
                .map(new PostCommentMapper(this, view))
                .subscribe(new PostCommentSuccess(this), new PostCommentError(this, view));
    }
}
