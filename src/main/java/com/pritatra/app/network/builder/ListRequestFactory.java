/*
 * Adds list fetching to RequestFactory: getList wraps a ListRequestSource over this factory, the
 * URL and the element type in a Single that runs on the io scheduler and is observed on the main
 * thread.
 */
package com.pritatra.app.network.builder;

import android.content.Context;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.ListRequestSource;

public abstract class ListRequestFactory extends RequestFactory {
    public ListRequestFactory(Context context) {
        super(context);
    }

    public Single<List> getList(String url, Type type) {
        return Single.create(new ListRequestSource(this, url, type)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
