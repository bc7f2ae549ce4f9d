/*
 * Shows alert dialogs by posting a DialogRunnable, built from the caller's title, message, button
 * text, cancel flag and dismiss listener, to a Handler on the context's main looper, so showDialog
 * can be called from any thread; the theme and layout ids are public static fields that callers
 * can replace.
 */
package net.melsafen.jhub.util;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

import net.melsafen.jhub.inappsdk.R;

import unnamed.DialogRunnable;

public class DialogPal {
    public static int theme = R.style.dialogpal_theme;
    public static int layout = R.layout.dialogpal_alert;

    public static Context lastContext = null;

    /**
     * @return the layout to use for showing the dialogpal
     */
    public static int getLayout() {
        return layout;
    }

    public static void showDialog(Context context, String title, String message, String btnText, final Boolean cancelable,
            DialogInterface.OnDismissListener dismissListener) {
        getMainHandler(context).post(new DialogRunnable(context, cancelable, title, message, btnText, dismissListener));
    }

    public static void showDialog(Context context, String title, String message, DialogInterface.OnDismissListener dismissListener) {
        showDialog(context, title, message, null, null, dismissListener);
    }

    /**
     * Each call also records the context in lastContext, so every showDialog updates it.
     */
    public static Handler getMainHandler(Context context) {
        lastContext = context;

        return new Handler(context.getMainLooper());
    }

}
