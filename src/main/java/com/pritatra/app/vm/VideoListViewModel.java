/*
 * Pages through a list of content, optionally filtered by category. The constructor builds one
 * PageCounter, ordered by id descending with request type 2. load records the context and
 * category, copies page and pageSize into the counter, and sends a getContentList request whose
 * result VideoListResponseListener handles. loadNextPage and refresh reuse the stored context and
 * category, so load must have run first.
 */
package com.pritatra.app.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.pritatra.app.model.Content;
import com.pritatra.app.model.ContentList;
import com.pritatra.app.model.RequestModel;
import com.pritatra.app.network.RetrofitBuilder;
import com.pritatra.app.network.routes.MapRouter;
import com.pritatra.app.network.services.PageCounter;
import com.pritatra.app.vm.base.BaseViewModel;

import java.util.List;

import unnamed.VideoListResponseListener;

public class VideoListViewModel extends BaseViewModel {

    public MutableLiveData<List<Content>> videos;
    public MutableLiveData<Throwable> error;

    public Context context;
    public PageCounter pageCounter;
    /**
     * categoryId -1 stands for no filter; page starts at 0 with 10 items per page.
     */
    public int page, pageSize, categoryId;

    public VideoListViewModel(Application application) {
        super(application);

        this.videos = new MutableLiveData<>();
        this.error = new MutableLiveData<>();

        this.page = 0;
        this.pageSize = 10;
        this.categoryId = -1;
        // The values passed here are set again on every load.
        this.pageCounter = new PageCounter(page, pageSize);

        pageCounter.setOrder("desc");
        pageCounter.setOrderBy("id");
        pageCounter.setRequestType(2);
    }

    public static MutableLiveData getVideosLiveData(VideoListViewModel model) {
        return model.videos;
    }

    public LiveData<List<Content>> getVideos() {
        return videos;
    }

    @Override
    public LiveData<Throwable> getError() {
        return error;
    }

    public void loadNextPage() {
        // For example, after load requests page 0, this requests page 1 with the same category.
        page++;

        load(context, categoryId);
    }

    public void refresh() {
        // Resetting to 0 requests the first page again with the stored category.
        page = 0;

        load(context, categoryId);
    }

    public void load(Context context, int categoryId) {
        this.context = context;

        pageCounter.setPageSize(pageSize);
        pageCounter.setPageIndex(page);
        this.categoryId = categoryId;
        // -1 means no category filter
        pageCounter.setRequestId(categoryId == -1 ? null : categoryId);
        RetrofitBuilder.requestWithListener(RetrofitBuilder.getService(context, MapRouter.class).getContentList(new RequestModel(pageCounter)),
                ContentList.class, null, new VideoListResponseListener(this));
    }

    public interface DataListener {
    }
}
