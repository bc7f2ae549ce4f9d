package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Contact screen binding with no variables; it exposes the two text views.
 */
public abstract class ContactUsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView contactText;
    @NonNull
    public final android.widget.TextView bodyText;

    /**
     * localFieldCount is the number of observed fields; the Impl passes 0, because nothing is
     * observed.
     */
    public ContactUsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView contactText
        , android.widget.TextView bodyText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contactText = contactText;
        this.bodyText = bodyText;
    }
}
