package unnamed;

import com.google.gson.Gson;
import com.pritatra.app.network.ApiResponse;
import com.pritatra.app.network.builder.ListRequestFactory;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Response;

/**
 * Runs the factory's call and emits the list that the Result holds under the given key.
 */
public class ListRequestSource implements SingleOnSubscribe<List> {

    public final ListRequestFactory factory;
    public final String url;
    public final Type type;

    public ListRequestSource(ListRequestFactory factory, String url, Type type) {
        this.factory = factory;
        this.url = url;
        this.type = type;
    }

    @Override
    public void subscribe(SingleEmitter<List> emitter) throws Exception {
        // execute() blocks the calling thread, so this must be subscribed on a background
        // scheduler; a thrown network error reaches the subscriber as onError.
        Response<ApiResponse> response = factory.makeRequest().execute();
        ApiResponse result = response.body();
        if (result != null && result.isSuccess()) {
            Gson gson = new Gson();
            // The entry under the key is written to JSON and parsed again so Gson builds a list of
            // the requested type.
            emitter.onSuccess((List) gson.fromJson(gson.toJson(result.result.get(url)), type));
        } else {
            // Without a body, the HTTP status message is used instead.
            emitter.onError(new Exception(result != null ? result.getMessage() : response.message()));
        }
    }
}
