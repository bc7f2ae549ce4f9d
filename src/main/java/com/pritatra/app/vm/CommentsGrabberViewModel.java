/*
 * Plain class, not an Android view model, that loads reviews for a content id through the
 * CommentsRoute service with Pagination(10, 0). Results parsed as CommentBase go to
 * CommentsSuccess and failures go to CommentsError, each holding this object, and outcomes are
 * published on two RxJava PublishProcessors. PublishProcessors do not replay, so subscribers must
 * attach before loadComments is called to see its result.
 */
package com.pritatra.app.vm;

import android.content.Context;

import com.pritatra.app.model.Comment;
import com.pritatra.app.model.CommentBase;
import com.pritatra.app.network.API;
import com.pritatra.app.network.Pagination;
import com.pritatra.app.network.routes.CommentsRoute;

import io.reactivex.processors.PublishProcessor;

import java.util.List;

import unnamed.CommentsError;
import unnamed.CommentsSuccess;

public class CommentsGrabberViewModel {
    public PublishProcessor<List<Comment>> comments = PublishProcessor.create();
    public PublishProcessor<Throwable> errors = PublishProcessor.create();

    public PublishProcessor<List<Comment>> getComments() {
        return comments;
    }

    public PublishProcessor<Throwable> getErrors() {
        return errors;
    }

    public void loadComments(Context context, int contentId) {
        API.toModelObservable(API.getInstance().createService(context, CommentsRoute.class)
                .getBusinessReviews(contentId, new Pagination(10, 0)), CommentBase.class)
                .subscribe(new CommentsSuccess(this), new CommentsError(this));
    }
}
