package com.pritatra.app.util;

import android.support.design.widget.Snackbar;
import android.view.View;

public class Snack {

    public static void showShortSnack(View view, String text) {
        // Snackbar.make needs a view that sits inside an attached layout.
        Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show();
    }
}
