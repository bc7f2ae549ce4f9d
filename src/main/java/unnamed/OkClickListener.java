package unnamed;

import android.view.View;

import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;

/**
 * OK button of the purchase screen: submits the number, the code, or (with a verified number) goes
 * on to pay.
 */
public class OkClickListener implements View.OnClickListener {

    public final InAppFacadeActivity activity;

    public OkClickListener(InAppFacadeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A String switch compares with equals: other states ignore the click, and a null state
        // throws NullPointerException.
        switch (InAppFacadeActivity.getState(activity)) {
            case "STATE_INSERT_TELL":
                InAppFacadeActivity.checkPermissionsAndSubmitMobile(activity);
                break;
            // Both code-entry states submit the code the same way.
            case "STATE_INSERT_VERIFY":
            case "STATE_INSERT_VERIFY_USER":
                InAppFacadeActivity.submitVerifyCode(activity);
                break;
            case "STATE_VERIFY":
                InAppFacadeActivity.fetchContent(activity);
                break;
        }
    }
}
