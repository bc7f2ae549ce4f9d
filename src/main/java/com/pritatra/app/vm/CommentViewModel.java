/*
 * Android view model that requests a page of comments for a given id and exposes the list as
 * LiveData. loadPage fills a PageCounter and wraps it in a RequestModel, then sends it through the
 * MapRouter service. The reply, parsed as ListOfComments, goes to a CommentsPageCallback that
 * holds this view model.
 */
package com.pritatra.app.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.pritatra.app.model.CommentItem;
import com.pritatra.app.model.ListOfComments;
import com.pritatra.app.model.RequestModel;
import com.pritatra.app.network.RetrofitBuilder;
import com.pritatra.app.network.routes.MapRouter;
import com.pritatra.app.network.services.PageCounter;
import com.pritatra.app.vm.base.BaseViewModel;

import java.util.List;

import unnamed.CommentsPageCallback;

public class CommentViewModel extends BaseViewModel {
    public MutableLiveData<List<CommentItem>> comments = new MutableLiveData<>();
    public Context context;

    public CommentViewModel(Application application) {
        super(application);
        // The application context outlives any activity, so keeping it here does not hold a screen
        // in memory.
        context = application.getApplicationContext();
    }

    public LiveData<List<CommentItem>> getComments() {
        return comments;
    }

    /**
     * Requests the first 20 comments for the given id with request type 0.
     */
    public void loadPage(int id) {
        PageCounter pc = new PageCounter();
        pc.setPageSize(20);
        pc.setRequestId(id);
        pc.setRequestType(0);

        RequestModel<PageCounter> request = new RequestModel<>(pc);
        MapRouter service = RetrofitBuilder.getService(context, MapRouter.class);

        RetrofitBuilder.requestWithListener(service.getCommentList(request), ListOfComments.class, null,
                new CommentsPageCallback(this));
    }
}
