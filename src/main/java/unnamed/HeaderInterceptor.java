package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.firebase.iid.FirebaseInstanceId;
import com.pritatra.app.R;
import com.pritatra.app.util.Utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the client and device headers, and the user's token once there is one, to every CMS
 * request.
 */
public class HeaderInterceptor implements Interceptor {

    public final Context context;

    public HeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The original request is left as it is; a copy carrying the headers is sent.
        Request.Builder request = chain.request().newBuilder();
        request.addHeader("OS", "Android");
        request.addHeader("DeviceId", FirebaseInstanceId.getInstance().getId());
        request.addHeader("DeviceName", Build.MODEL);
        request.addHeader("clientId", context.getString(R.string.clientId));
        request.addHeader("ClientSecret", context.getString(R.string.ClientSecret));
        String token = Utils.getToken(context);
        // An empty stored token means signed out, so the header is left off rather than sent
        // empty.
        if (!token.equals(""))
            request.addHeader("Token", token);
        return chain.proceed(request.build());
    }
}
