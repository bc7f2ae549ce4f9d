/*
 * Shows and dismisses a public Dialog as progress; the dialog must be assigned before show or
 * dismiss is called.
 */
package com.pritatra.app.network.base;

import android.app.Dialog;

public class DialogProgressHandler implements ProgressHandler {
    public Dialog dialog;

    @Override
    public void show() {
        dialog.show();
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }
}
