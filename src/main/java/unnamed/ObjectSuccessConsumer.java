package unnamed;

import android.view.View;

import com.pritatra.app.model.ResponseModel;
import com.pritatra.app.network.RetrofitBuilder;

import io.reactivex.functions.Consumer;

/**
 * Hides the progress view, then hands the Result read as the given class to the listener, or the
 * server's message when the status is not a success.
 */
public class ObjectSuccessConsumer<T> implements Consumer<ResponseModel> {

    public final View parent;
    public final RetrofitBuilder.DataObjectListener<T> listener;
    public final Class<T> responseClass;

    public ObjectSuccessConsumer(View parent, RetrofitBuilder.DataObjectListener<T> listener, Class<T> responseClass) {
        this.parent = parent;
        this.listener = listener;
        this.responseClass = responseClass;
    }

    @Override
    public void accept(ResponseModel responseModel) throws Exception {
        // Hidden first, so every outcome removes the progress view.
        RetrofitBuilder.hideView(parent);
        // A failed status arrives here as a normal value, not an error, so it goes to onError with
        // the server's message.
        if (responseModel.isSuccessful())
            listener.onSuccess(responseModel.getObject(responseClass));
        else
            listener.onError(responseModel.getMessage());
    }
}
