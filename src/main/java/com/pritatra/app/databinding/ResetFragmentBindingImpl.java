/*
 * Connects the reset layout's views to typed fields without binding any data: all six non-root
 * views are found by id and none carries an expression. invalidateAll, hasPendingBindings and
 * executeBindings deal only with the single rebind-all bit 0x1, and executeBindings clears it
 * without touching a view.
 */
package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pritatra.app.R;

public class ResetFragmentBindingImpl extends ResetFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        // Slots 1 to 6 by id; with slot 0 the root, the constructor maps seven slots.
        sViewsWithIds.put(R.id.codeVerify, 1);
        sViewsWithIds.put(R.id.baseView, 2);
        sViewsWithIds.put(R.id.newPassword, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.verify, 5);
        sViewsWithIds.put(R.id.loading, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ResetFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ResetFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the base constructor's parameter order: slot 2 is the LinearLayout passed
        // as baseView and slot 1 is the code EditText.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.pritatra.app.ui.customView.Loading) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set, while storing nothing; this class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        // A pass only clears the pending bit, which makes hasPendingBindings return false again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: rebind all
    flag mapping end*/
}
