/*
 * Holds the growing list of providers for a paged business search and pushes that list to
 * observers. The constructor sets distance ordering and calls subscribe, which hooks loadProviders
 * to pageProcessor and fetches the first page at once. loadPage sets the pagination index and
 * emits on pageProcessor, and each emission runs loadProviders. loadProviders sends categoryId,
 * searchType, pagination, genderTypes and the location map to SearchRouter.searchBusinesses,
 * appends the results to providers and republishes that same list. Failures go to errorLiveData
 * instead of to this LiveData.
 */
package com.pritatra.app.liveData;

import android.annotation.SuppressLint;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.pritatra.app.model.Location;
import com.pritatra.app.model.Provider;
import com.pritatra.app.network.API;
import com.pritatra.app.network.Pagination;
import com.pritatra.app.network.routes.SearchRouter;

import io.reactivex.disposables.Disposable;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.List;

public class SearchLiveData extends MutableLiveData<List<Provider>> {
    public String cityName = "تهران";
    public Location location = new Location();
    public Pagination pagination = new Pagination();

    public final Context context;
    public Disposable disposable;
    public Integer searchType;
    /**
     * Sent as is with every request. It is still null for the load the constructor starts, since
     * callers can only assign it afterwards.
     */
    public Integer categoryId;
    public Integer sortMode = -1;
    /**
     * The gender types asked for; all three unless the filter chose one.
     */
    public int[] genderTypes = {1, 2, 3};


    public PublishProcessor<Integer> pageProcessor = PublishProcessor.create();

    public MutableLiveData<Integer> pageLiveData = new MutableLiveData<>();


    public List<Provider> providers = new ArrayList<>();
    public MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();


    /**
     * The first page is requested here, ordered by distance.
     */
    public SearchLiveData(Context context, int searchType, Location location) {
        this.context = context;
        this.searchType = searchType;
        // Must be assigned before subscribe, because the immediate first load reads
        // location.getAsMap().
        this.location = location;
        pagination.setOrderBy("distance");
        subscribe(context);
    }

    public LiveData<Integer> getPageLiveData() {
        return pageLiveData;
    }

    @Override
    public void onActive() {
        super.onActive();
        // Re-emits the accumulated list, possibly empty, so an observer that becomes active gets
        // the current results without a new request.
        setValue(providers);
    }

    @Override
    public void onInactive() {
        super.onInactive();
    }


    /**
     * Replaces the subscriber of pageProcessor, so each page event triggers one load.
     */
    public final void subscribe(Context context) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = pageProcessor.subscribe(x -> {
            loadProviders();
        });

        loadProviders();
    }

    @SuppressLint("CheckResult")
    public final void loadProviders() {
        API.toListObservable(API.getInstance().createService(context,
                SearchRouter.class).searchBusinesses(
                categoryId,
                searchType,
                pagination,
                genderTypes,
                location.getAsMap()
        ), Provider.class).subscribe(items -> {
            // Results are appended, not replaced; only loadPage(0) clears the list.
            providers.addAll(items);
            setValue(providers);
        }, throwable -> {
            errorLiveData.setValue(throwable);

        });
    }

    public void loadPage(int i) {

        // Page 0 means a fresh search, so the list is cleared first.
        if (i == 0) {
            providers.clear();
        }
        // Set before emitting because loadProviders reads pagination when it runs. For example,
        // loadPage(2) after pages 0 and 1 appends page 2's results to the list, and repeating a
        // nonzero index appends that page again.
        pagination.setIndex(i);
        pageProcessor.onNext(i);
    }
}
