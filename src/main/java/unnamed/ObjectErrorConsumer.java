package unnamed;

import android.view.View;

import com.pritatra.app.network.RetrofitBuilder;

import io.reactivex.functions.Consumer;

/**
 * Hides the progress view and passes the failure's message to the listener.
 */
public class ObjectErrorConsumer implements Consumer<Throwable> {

    public final View parent;
    public final RetrofitBuilder.DataObjectListener listener;

    public ObjectErrorConsumer(View parent, RetrofitBuilder.DataObjectListener listener) {
        this.parent = parent;
        this.listener = listener;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        RetrofitBuilder.hideView(parent);
        // getMessage() can be null for exceptions built without a message, so the listener must
        // accept null.
        listener.onError(throwable.getMessage());
    }
}
