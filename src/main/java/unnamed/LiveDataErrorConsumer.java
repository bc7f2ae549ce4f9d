package unnamed;

import android.view.View;

import com.pritatra.app.network.RetrofitBuilder;

import io.reactivex.functions.Consumer;

/**
 * Hides the progress view when the request fails.
 */
public class LiveDataErrorConsumer implements Consumer<Throwable> {

    public final View parent;

    public LiveDataErrorConsumer(View parent) {
        this.parent = parent;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Only the progress view is hidden; the LiveData is not told and keeps its last value.
        RetrofitBuilder.hideView(parent);
    }
}
