package com.pritatra.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Name editing dialog binding with no variables; it exposes both input layouts and their fields.
 */
public abstract class EditNameInputBinding extends ViewDataBinding {
    /**
     * Non-null once the binding exists: each of the four views carries an id in edit_name_input,
     * so the mapping always finds it.
     */
    @NonNull
    public final android.support.design.widget.TextInputLayout inputLayoutFirstName;
    @NonNull
    public final android.support.design.widget.TextInputEditText firstName;
    @NonNull
    public final android.support.design.widget.TextInputLayout inputLayoutLastName;
    @NonNull
    public final android.support.design.widget.TextInputEditText lastName;

    /**
     * Each field is assigned once here from the mapped views. localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public EditNameInputBinding(Object bindingComponent, View root, int localFieldCount
        , android.support.design.widget.TextInputLayout inputLayoutFirstName
        , android.support.design.widget.TextInputEditText firstName
        , android.support.design.widget.TextInputLayout inputLayoutLastName
        , android.support.design.widget.TextInputEditText lastName
        ) {
        super(bindingComponent, root, localFieldCount);
        this.inputLayoutFirstName = inputLayoutFirstName;
        this.firstName = firstName;
        this.inputLayoutLastName = inputLayoutLastName;
        this.lastName = lastName;
    }

    @NonNull
    public static EditNameInputBinding bind(@NonNull View view) {
        // Uses the default binding component. The view must be the root of edit_name_input,
        // because the result is cast to this type.
        return (EditNameInputBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.pritatra.app.R.layout.edit_name_input);
    }
}
