package unnamed;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

/**
 * Handles message code 2 by resuming fragments and then running the follow-up call on the fragment
 * host.
 */
public class FragmentResumeHandler extends Handler {

    public final FragmentActivity activity;

    public FragmentResumeHandler(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                activity.onResumeFragments();
                activity.mFragments.i();
                break;
            // Other codes go to the base handler.
            default:
                super.handleMessage(msg);
        }
    }
}
