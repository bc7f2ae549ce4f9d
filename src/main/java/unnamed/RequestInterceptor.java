package unnamed;

import com.pritatra.app.network.builder.RequestBuilder;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the builder's headers to each request it sees.
 */
public class RequestInterceptor implements Interceptor {

    public final RequestBuilder builder;

    public RequestInterceptor(RequestBuilder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        // The map is read on every request, so later changes apply to later calls. header()
        // replaces any value already set under that name.
        for (Map.Entry<String, String> header : builder.headers.entrySet())
            request.header(header.getKey(), header.getValue());
        return chain.proceed(request.build());
    }
}
