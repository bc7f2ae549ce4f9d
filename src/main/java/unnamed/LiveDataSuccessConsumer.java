package unnamed;

import android.arch.lifecycle.MutableLiveData;
import android.view.View;

import com.pritatra.app.model.ResponseModel;
import com.pritatra.app.network.RetrofitBuilder;

import io.reactivex.functions.Consumer;

/**
 * Hides the progress view and, on a successful status, posts the Result read as the given class.
 */
public class LiveDataSuccessConsumer<T> implements Consumer<ResponseModel> {

    public final View parent;
    public final MutableLiveData<T> liveData;
    public final Class<T> responseClass;

    public LiveDataSuccessConsumer(View parent, MutableLiveData<T> liveData, Class<T> responseClass) {
        this.parent = parent;
        this.liveData = liveData;
        this.responseClass = responseClass;
    }

    @Override
    public void accept(ResponseModel responseModel) throws Exception {
        // Hidden before the status check, so a failed status also removes the progress view.
        RetrofitBuilder.hideView(parent);
        // A failed status posts nothing, so observers keep the previous value; setValue must run
        // on the main thread.
        if (responseModel.isSuccessful())
            liveData.setValue(responseModel.getObject(responseClass));
    }
}
