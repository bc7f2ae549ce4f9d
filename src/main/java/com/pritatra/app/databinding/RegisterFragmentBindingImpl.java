/*
 * Binds the registration layout: the constructor casts seven mapped views into typed fields, and
 * three strings (username, password, email) are copied into three EditTexts. Each string setter
 * stores its value, sets its own bit in mDirtyFlags under this object's lock, notifies its
 * property id and schedules a rebind. executeBindings then takes and clears the bits and updates
 * only the text fields whose bit, or the rebind-all bit 0x10, is set. The view model is stored but
 * never read when binding.
 */
package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pritatra.app.BR;
import com.pritatra.app.R;

public class RegisterFragmentBindingImpl extends RegisterFragmentBinding {

    /**
     * No included layouts, so mapping creates no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id table for the views without expressions; slots 1 to 3 are absent because they are the
     * three bound EditTexts.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.registerUser, 5);
        sViewsWithIds.put(R.id.loading, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public RegisterFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root RelativeLayout, 1 to 3 are the EditTexts and 4 to 6 come from
        // the id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RegisterFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.pritatra.app.ui.customView.Loading) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that located the root and the bound fields during mapping, before
        // setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.emailField.setTag(null);
        this.passwordField.setTag(null);
        this.phoneField.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x10 and schedules the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x10 alone satisfies all three masks in executeBindings
                // (0x11, 0x12, 0x18), so any pending field bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or invalidateAll sets a bit until executeBindings zeroes the
     * flags.
     */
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
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout; the literal 6 must stay equal to the id setPassword notifies with.
        boolean variableSet = true;
            if (BR.username == variableId) {
                setUsername((String) variable);
            }
            else if (6 == variableId) {
                setPassword((String) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.pritatra.app.vm.RegisterViewModel) variable);
            }
            else if (BR.email == variableId) {
                setEmail((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setUsername(@Nullable String Username) {
        this.mUsername = Username;
        synchronized(this) {
            // OR keeps the bits of other pending variables; the lock pairs with the one
            // executeBindings takes when it reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.username);
        super.requestRebind();
    }
    public void setPassword(@Nullable String Password) {
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Only stores the model: no bit is set, no property is notified and no rebind is scheduled,
     * and executeBindings never reads it.
     */
    public void setViewModel(@Nullable com.pritatra.app.vm.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setEmail(@Nullable String Email) {
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock; a setter that runs after this point sets its bit
        // again and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String username = mUsername;
        // Each field is read once into a local, so every setText below uses one value for the
        // whole pass.
        java.lang.String password = mPassword;
        java.lang.String email = mEmail;

            // 0x11 is username 0x1 or rebind-all 0x10. Example: after only setPassword the
            // snapshot is 0x2, so 0x2 & 0x11 and 0x2 & 0x18 are 0 and only the 0x12 branch runs.
            if ((dirtyFlags & 0x11L) != 0) {

                    android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneField, username);
            }
            if ((dirtyFlags & 0x12L) != 0) {

                    android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField, password);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    android.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, email);
            }
    }

    /**
     * Always false: the base was built with zero observed local fields, so no field change can
     * require a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: username
        0x2L: password
        0x8L: email
        0x10L: rebind all
    flag mapping end*/
}
