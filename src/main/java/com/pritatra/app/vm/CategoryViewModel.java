/*
 * Android view model that fetches one page of content categories and exposes the results and
 * failures as LiveData. loadCategories builds a paging request sorted by id in descending order
 * and sends it through the MapRouter service. The reply, parsed as ListOfCategories, goes to a
 * CategoriesCallback that holds this view model. The getters return the public mutable fields
 * typed as read-only LiveData.
 */
package com.pritatra.app.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.pritatra.app.model.ContentCategory;
import com.pritatra.app.model.ListOfCategories;
import com.pritatra.app.model.RequestModel;
import com.pritatra.app.network.RetrofitBuilder;
import com.pritatra.app.network.routes.MapRouter;
import com.pritatra.app.network.services.PageCounter;
import com.pritatra.app.vm.base.BaseViewModel;

import java.util.List;

import unnamed.CategoriesCallback;

public class CategoryViewModel extends BaseViewModel {
    public MutableLiveData<List<ContentCategory>> categories = new MutableLiveData<>();
    public MutableLiveData<Throwable> _error = new MutableLiveData<>();

    public CategoryViewModel(Application application) {
        super(application);
    }

    public LiveData<List<ContentCategory>> getCategories() { return categories; }

    public void loadCategories(Context context){
        PageCounter pg = new PageCounter(20, 0);
        pg.setOrder("desc");
        pg.setOrderBy("id");
        pg.setRequestId(null);

        RequestModel<PageCounter> model = new RequestModel<>(pg);
        MapRouter api = RetrofitBuilder.getService(context, MapRouter.class);

        RetrofitBuilder.requestWithListener(api.getCategoryList(model), ListOfCategories.class, null,
                new CategoriesCallback(this));
    }


    @Override
    public LiveData<Throwable> getError() {
        return _error;
    }
}
