package com.pritatra.app.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.pritatra.app.liveData.SearchLiveData;
import com.pritatra.app.model.DataCategory;
import com.pritatra.app.model.Location;
import com.pritatra.app.model.Provider;
import com.pritatra.app.network.API;
import com.pritatra.app.network.Pagination;
import com.pritatra.app.network.routes.CategoryRoute;
import com.pritatra.app.vm.base.BaseViewModel;

import java.util.List;

/**
 * Providers of one category around Tehran, page by page, and the categories to search in.
 */
public class SearchViewModel extends BaseViewModel {

    public MutableLiveData<List<DataCategory>> categories = new MutableLiveData<>();
    public SearchLiveData providersResult;
    public int categoryId;

    public SearchViewModel(Application application) {
        super(application);
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * A search for another category starts over at its first page.
     */
    public LiveData<List<Provider>> getProviders() {
        if (providersResult == null || providersResult.searchType != categoryId)
            providersResult = new SearchLiveData(getApplication(), categoryId, new Location());
        return providersResult;
    }

    public SearchLiveData getProvidersResult() {
        return providersResult;
    }

    public LiveData<List<DataCategory>> getCategories() {
        return categories;
    }

    /**
     * Loads the next page of providers once a search is open, and the categories before that; the
     * result tells when the page has come.
     */
    public LiveData<List<Provider>> loadData() {
        if (providersResult != null)
            providersResult.loadPage(providersResult.pagination.index + 1);
        else
            execute(categories, API.toListObservable(API.getInstance().createService(getApplication(), CategoryRoute.class)
                    .getCategoryPage(new Pagination(100, 0)), DataCategory.class));
        return providersResult;
    }
}
