/*
 * Sends the current user's phone number, read from the User singleton, to the server's customer
 * status check through the MapRouter service. The request runs on the io scheduler and its result
 * is delivered on the Android main thread. Either CustomerRequestSuccess or CustomerRequestError
 * then receives it, and each holds this object.
 */
package com.pritatra.app.vm;

import android.annotation.SuppressLint;
import android.content.Context;

import com.pritatra.app.model.CustomerRequest;
import com.pritatra.app.model.RequestModel;
import com.pritatra.app.model.User;
import com.pritatra.app.network.RetrofitBuilder;
import com.pritatra.app.network.routes.MapRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.CustomerRequestError;
import unnamed.CustomerRequestSuccess;

public class MainActivityViewModel {
    public final Context context;

    public MainActivityViewModel(Context context) {
        this.context = context;
    }

    @SuppressLint("CheckResult")
    public void sendCustomerRequest() {
        CustomerRequest customerRequest = new CustomerRequest();
        customerRequest.setCellPhone(User.getInstance(context).getPhoneNo());
        MapRouter service = RetrofitBuilder.getService(context, MapRouter.class);
        // The returned Disposable is discarded, so this request cannot be cancelled from here.
        service.checkCustomerStatus(new RequestModel<>(customerRequest)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomerRequestSuccess(this), new CustomerRequestError(this));
    }
}
