package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pritatra.app.network.RetrofitBuilder;
import com.pritatra.app.ui.activity.MainActivity;

/**
 * Login is complete either way; a failed push registration only loses notifications.
 */
public class RegisterDeviceCallback implements RetrofitBuilder.DataObjectListener<String> {
    public final Context context;

    public RegisterDeviceCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(String result) {
        // Both outcomes open MainActivity and close this screen. The context must be an Activity,
        // or the cast throws.
        context.startActivity(new Intent(context, MainActivity.class));
        ((Activity) context).finish();
    }

    @Override
    public void onError(String message) {
        // Same as onSuccess; the message is dropped.
        context.startActivity(new Intent(context, MainActivity.class));
        ((Activity) context).finish();
    }
}
