package unnamed;

import com.pritatra.app.network.ApiResponse;
import com.pritatra.app.network.builder.ProgressRequestFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dismisses the factory's progress indicator, then forwards the outcome to the caller's callback.
 */
public class ResponseCallbackAdapter implements Callback<ApiResponse> {

    public final ProgressRequestFactory factory;
    public final Callback<ApiResponse> callback;

    public ResponseCallbackAdapter(ProgressRequestFactory factory, Callback<ApiResponse> callback) {
        this.factory = factory;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // The handler is read at each call, not at construction. Null means no indicator is shown.
        if (factory.handler != null)
            factory.handler.dismiss();
        // Dismissed first, so the callback runs with the indicator already gone.
        callback.onResponse(call, response);
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        if (factory.handler != null)
            factory.handler.dismiss();
        callback.onFailure(call, t);
    }
}
