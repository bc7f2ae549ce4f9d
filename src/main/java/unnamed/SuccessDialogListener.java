package unnamed;

import android.content.DialogInterface;

import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;

/**
 * After the payment dialog, asks the hub again so that the result carries the paid purchase.
 */
public class SuccessDialogListener implements DialogInterface.OnDismissListener {

    public final InAppFacadeActivity.PurchaseTask task;

    public SuccessDialogListener(InAppFacadeActivity.PurchaseTask task) {
        this.task = task;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Fires on every dismissal, by button, back or outside touch, so the purchase is always
        // checked again.
        InAppFacadeActivity.checkPurchase(task.getActivity());
    }
}
