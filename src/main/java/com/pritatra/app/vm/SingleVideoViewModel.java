/*
 * Loads the data for one video page and the related items shown with it. loadPage asks
 * MapRouter.getContent for the content with the given id, and SingleVideoResponseListener handles
 * the response. loadRelated asks for a content list of the item's first category, and
 * RelatedContentListener handles that result. Observers read the results through content, contents
 * and error, which are exposed as read-only LiveData.
 */
package com.pritatra.app.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.pritatra.app.model.ContentList;
import com.pritatra.app.model.ContentResponse;
import com.pritatra.app.model.RequestModel;
import com.pritatra.app.network.RetrofitBuilder;
import com.pritatra.app.network.routes.MapRouter;
import com.pritatra.app.network.services.PageCounter;
import com.pritatra.app.vm.base.BaseViewModel;

import java.util.List;

import unnamed.RelatedContentListener;
import unnamed.SingleVideoResponseListener;

public class SingleVideoViewModel extends BaseViewModel {

    public MutableLiveData<List<ContentResponse>> contents;
    public MutableLiveData<ContentResponse> content;
    /**
     * This is separate from BaseViewModel's error field, and the overriding getError returns this
     * one.
     */
    public MutableLiveData<Throwable> error;

    /**
     * The application context is kept, so the view model holds no activity.
     */
    public Context context;

    public SingleVideoViewModel(Application application) {
        super(application);

        this.contents = new MutableLiveData<>();
        this.content = new MutableLiveData<>();
        this.error = new MutableLiveData<>();
        this.context = application.getApplicationContext();
    }

    /**
     * A raw mutable handle that lets code outside the class post the loaded content.
     */
    public static MutableLiveData getContentLiveData(SingleVideoViewModel model) {
        return model.content;
    }

    public LiveData<ContentResponse> getContent() {
        return content;
    }

    public LiveData<List<ContentResponse>> getContents() {
        return contents;
    }

    @Override
    public LiveData<Throwable> getError() {
        return error;
    }

    /**
     * A default PageCounter with request type 2, with the movie id as its request id.
     */
    public void loadPage(int movieId) {

        PageCounter pageCounter = new PageCounter();
        pageCounter.setRequestId(movieId);
        pageCounter.setRequestType(2);

        RetrofitBuilder.requestWithListener(RetrofitBuilder.getService(context, MapRouter.class).getContent(new RequestModel(pageCounter)),
                ContentResponse.class, null, new SingleVideoResponseListener(this));
    }

    /**
     * Requests the first page of the item's category; the listener puts the other items of it
     * into contents, the related items of the page.
     */
    public void loadRelated(ContentResponse content) {

        PageCounter pageCounter = new PageCounter(10, 0);
        // Only the first category is used, so the content must have at least one.
        pageCounter.setRequestId(content.getCategories().get(0).getCategoryID());
        pageCounter.setRequestType(2);

        RetrofitBuilder.requestWithListener(RetrofitBuilder.getService(context, MapRouter.class).getContentList(new RequestModel(pageCounter)),
                ContentList.class, null, new RelatedContentListener(this, content));
    }

    public interface DataListener {}
}
