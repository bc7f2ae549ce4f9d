/*
 * Binds the verification layout: the constructor maps six slots and the verifyCode string is
 * written into the code input. setVerifyCode stores the string, sets bit 0x1, notifies its id and
 * schedules a rebind. executeBindings takes and clears the flags and sets the input's text when
 * bit 0x1 or the rebind-all bit 0x4 is set. The view model is only stored.
 */
package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pritatra.app.BR;
import com.pritatra.app.R;

public class VerificationFragmentBindingImpl extends VerificationFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        // Slot 1 is absent because the code input carries the text expression; slots 2 to 5 are
        // found by id.
        sViewsWithIds.put(R.id.baseView, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.verify, 4);
        sViewsWithIds.put(R.id.loading, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public VerificationFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public VerificationFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // baseView is taken from slot 2 as a plain View, so only View methods are available on it.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.pritatra.app.ui.customView.Loading) bindings[5]
            , (android.widget.Button) bindings[4]
            );
        // Clears the locating tags on the bound input and the root before setRootTag runs.
        this.codeInput.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x5 mask in executeBindings, so the first pass writes
                // whatever verifyCode holds at that point.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
            // Returns false for unknown ids so the caller knows the variable is not part of this
            // layout.
            if (BR.verifyCode == variableId) {
                setVerifyCode((String) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.pritatra.app.vm.VerificationViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setVerifyCode(@Nullable String VerifyCode) {
        this.verifyCode = VerifyCode;
        synchronized(this) {
            // OR keeps a pending rebind-all bit; the lock pairs with the one in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.verifyCode);
        super.requestRebind();
    }
    /**
     * Stores only; executeBindings never reads the model, so no bit is set.
     */
    public void setViewModel(@Nullable com.pritatra.app.vm.VerificationViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String verifyCode = this.verifyCode;

            // 0x5 is verifyCode 0x1 or rebind-all 0x4. Example: after setVerifyCode the snapshot
            // is 0x1, 0x1 & 0x5 = 1, so the input is updated.
            if ((dirtyFlags & 0x5L) != 0) {

                    android.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, verifyCode);
            }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: verifyCode
        0x4L: rebind all
    flag mapping end*/
}
