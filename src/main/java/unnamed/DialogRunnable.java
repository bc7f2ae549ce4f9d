package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import net.melsafen.jhub.inappsdk.R;
import net.melsafen.jhub.util.DialogPal;

/**
 * Shows a DialogPal alert when posted; its button dismisses it. A null cancelable means cancelable
 * and a null button text keeps the layout's own.
 */
public class DialogRunnable implements Runnable, View.OnClickListener {

    public final Context context;
    public final Boolean cancelable;
    public final String title, message, btnText;
    public final DialogInterface.OnDismissListener dismissListener;
    public Dialog dialog;

    public DialogRunnable(Context context, Boolean cancelable, String title, String message, String btnText,
            DialogInterface.OnDismissListener dismissListener) {
        this.context = context;
        this.cancelable = cancelable;
        this.title = title;
        this.message = message;
        this.btnText = btnText;
        this.dismissListener = dismissListener;
    }

    /**
     * Builds a new dialog on every run and keeps only the latest in dialog, which onClick
     * dismisses.
     */
    @Override
    public void run() {
        dialog = new Dialog(context, DialogPal.theme);
        dialog.setContentView(DialogPal.getLayout());
        ((TextView) dialog.findViewById(R.id.dialogTitle)).setText(title);
        ((TextView) dialog.findViewById(R.id.dialogMessage)).setText(message);
        // A null btnText leaves the button's text from the layout.
        Button button = (Button) dialog.findViewById(R.id.dialogButton);
        if (btnText != null) {
            button.setText(btnText);
        }
        button.setOnClickListener(this);
        // Null counts as true, so only Boolean.FALSE makes the dialog non-cancelable.
        dialog.setCancelable(cancelable == null || cancelable);
        // Fires on every dismissal, whether by the button, back or a touch outside.
        dialog.setOnDismissListener(dismissListener);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
