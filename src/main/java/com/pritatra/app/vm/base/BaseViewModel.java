/*
 * A base for view models that run RxJava requests. It provides an error LiveData, and execute
 * subscribes to an Observable right away, giving SuccessConsumer the view model and the target
 * LiveData and giving ErrorConsumer the view model.
 */
package com.pritatra.app.vm.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.Observable;

import unnamed.ErrorConsumer;
import unnamed.SuccessConsumer;

public class BaseViewModel extends AndroidViewModel {

    public MutableLiveData<Throwable> error;

    public BaseViewModel(Application application) {
        super(application);

        this.error = new MutableLiveData<>();
    }

    /**
     * Subclasses that declare their own error field override this to return it.
     */
    public LiveData<Throwable> getError() {
        return error;
    }

    public <T> void execute(MutableLiveData<T> data, Observable<T> observable) {
        // Subscription happens during this call, and no scheduler is set here.
        observable.subscribe(new SuccessConsumer(this, data), new ErrorConsumer(this));
    }

}
