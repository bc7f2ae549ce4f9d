package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;

/**
 * Receives the code that net.melsafen.jhub.receiver.SmsReceiver read from the operator's SMS, puts
 * it in the code field and submits it.
 */
public class SmsReceiver extends BroadcastReceiver {

    public final InAppFacadeActivity activity;

    public SmsReceiver(InAppFacadeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String verifyCode = intent.getStringExtra("verifyCode");
        // Without the verifyCode extra nothing happens: the field and the loading state stay as
        // they were.
        if (verifyCode != null) {
            InAppFacadeActivity.getVerifyEditText(activity).setText(verifyCode);
            InAppFacadeActivity.setLoading(activity, true);
            // The code is submitted at once, without the user pressing anything.
            InAppFacadeActivity.submitVerifyCode(activity);
        }
    }
}
