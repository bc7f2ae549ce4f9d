package com.pritatra.app.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.v4.util.ObjectsCompat;

import com.pritatra.app.liveData.SearchLiveData;
import com.pritatra.app.model.DataCategory;
import com.pritatra.app.model.Location;
import com.pritatra.app.model.Provider;
import com.pritatra.app.network.API;
import com.pritatra.app.network.Pagination;
import com.pritatra.app.network.routes.CategoryRoute;
import com.pritatra.app.util.LocationHandler;
import com.pritatra.app.vm.base.BaseViewModel;

import java.util.Arrays;
import java.util.List;

/**
 * Providers of one category, or of all, nearest to the device (Tehran while it is not known) first,
 * page by page, and the categories to search in.
 */
public class SearchViewModel extends BaseViewModel {

    public MutableLiveData<List<DataCategory>> categories = new MutableLiveData<>();
    public SearchLiveData providersResult;
    public int categoryId;
    /**
     * Compared by content with the search's array, which becomes this same object after a restart.
     * To change the filter, replace the array rather than edit it in place.
     */
    public int[] genderTypes = {1, 2, 3};

    public SearchViewModel(Application application) {
        super(application);
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * The search starts with all categories; another category (0 is none) or gender starts it over
     * at its first page.
     */
    public LiveData<List<Provider>> getProviders() {
        if (providersResult == null)
            providersResult = new SearchLiveData(getApplication(), 0, Location.from(LocationHandler.getInstance().location.getValue()));
        // 0 maps to null, so "no category" compares equal to the search's own null.
        Integer category = categoryId == 0 ? null : categoryId;
        if (!ObjectsCompat.equals(category, providersResult.categoryId) || !Arrays.equals(genderTypes, providersResult.genderTypes)) {
            providersResult.categoryId = category;
            providersResult.genderTypes = genderTypes;
            providersResult.loadPage(0);
        }
        return providersResult;
    }

    public SearchLiveData getProvidersResult() {
        return providersResult;
    }

    public LiveData<List<DataCategory>> getCategories() {
        return categories;
    }

    /**
     * Loads the next page of providers once a search is open, while the last page came full, and
     * the categories before that; the result tells when the page has come.
     */
    public LiveData<List<Provider>> loadData() {
        if (providersResult != null) {
            Pagination pagination = providersResult.pagination;
            // For example, with page index 1 and size 20, a full page means 40 items. 39 means the
            // last page came short, and nothing more is loaded.
            if (providersResult.providers.size() == (pagination.index + 1) * pagination.size)
                providersResult.loadPage(pagination.index + 1);
        } else
            execute(categories, API.toListObservable(API.getInstance().createService(getApplication(), CategoryRoute.class)
                    .getCategoryPage(new Pagination(100, 0)), DataCategory.class));
        return providersResult;
    }
}
