/*
 * Base binding for a layout with two buttons, a container LinearLayout, two EditTexts and a
 * loading view, keeping each as a final public field. The subclass constructor passes the views
 * in, and nothing is bound to them.
 */
package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ResetFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button backButton;
    @NonNull
    public final android.widget.LinearLayout baseView;
    @NonNull
    public final android.widget.EditText codeInput;
    @NonNull
    public final com.pritatra.app.ui.customView.Loading loading;
    @NonNull
    public final android.widget.EditText newPasswordInput;
    @NonNull
    public final android.widget.Button verifyButton;
    public ResetFragmentBinding(Object o, View root, int localFieldCount
        , android.widget.Button backButton
        , android.widget.LinearLayout baseView
        , android.widget.EditText codeInput
        , com.pritatra.app.ui.customView.Loading loading
        , android.widget.EditText newPasswordInput
        , android.widget.Button verifyButton
    ) {
        // Views are stored only after the base constructor returns; the subclass relies on this
        // parameter order, so any change here must be matched in its super call.
        super(o, root, localFieldCount);
        this.backButton = backButton;
        this.baseView = baseView;
        this.codeInput = codeInput;
        this.loading = loading;
        this.newPasswordInput = newPasswordInput;
        this.verifyButton = verifyButton;
    }
}
