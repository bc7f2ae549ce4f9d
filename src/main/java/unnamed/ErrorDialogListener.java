package unnamed;

import android.content.DialogInterface;

import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;

/**
 * After a failed payment, closes the purchase screen with its result (cancelled unless paid).
 */
public class ErrorDialogListener implements DialogInterface.OnDismissListener {

    public final InAppFacadeActivity.PurchaseTask task;

    public ErrorDialogListener(InAppFacadeActivity.PurchaseTask task) {
        this.task = task;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on any dismissal of the error dialog, so closing it with back also ends the screen.
        InAppFacadeActivity.finishWithResult(task.getActivity());
    }
}
