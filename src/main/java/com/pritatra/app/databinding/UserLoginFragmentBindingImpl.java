/*
 * Binds the sign-in layout: the constructor maps seven slots, and the username and password
 * strings are written into the two EditTexts. Each string setter stores the value, sets its bit
 * (0x2 username, 0x4 password), notifies its property id and schedules a rebind. executeBindings
 * takes and clears the bits and updates only the inputs whose bit, or the rebind-all bit 0x8, is
 * set. The view model setter stores the reference without marking anything dirty.
 */
package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pritatra.app.BR;
import com.pritatra.app.R;

public class UserLoginFragmentBindingImpl extends UserLoginFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        // Only slots 3 to 6 are found by id; slots 1 and 2 are the two inputs with text
        // expressions.
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.enterAccount, 4);
        sViewsWithIds.put(R.id.forgotText, 5);
        sViewsWithIds.put(R.id.loading, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public UserLoginFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public UserLoginFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes usernameInput and slot 1 passwordInput, per the base constructor's last
        // two parameters.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.pritatra.app.ui.customView.Loading) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the locating tags on the root and the bound inputs before setRootTag attaches
        // this binding to the root.
        this.usernameInput.setTag(null);
        this.passwordInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x8 satisfies both masks 0xa and 0xc, so no separate
                // field bits are needed.
                mDirtyFlags = 0x8L;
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
            if (BR.viewModel == variableId) {
                setViewModel((com.pritatra.app.vm.UserSigninViewModel) variable);
            }
            else if (23 == variableId) {
                setUsername((String) variable);
            }
            else if (12 == variableId) {
                setPassword((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pritatra.app.vm.UserSigninViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    public void setUsername(@Nullable String Username) {
        this.username = Username;
        synchronized(this) {
            // OR keeps a pending password bit. Example: setUsername then setPassword before a pass
            // gives 0x6, and one pass updates both inputs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setPassword(@Nullable String Password) {
        this.password = Password;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a setter running during the pass re-flags itself
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String username = this.username;
        java.lang.String password = this.password;

            // 0xa is username 0x2 or rebind-all 0x8. Example: a snapshot of 0x4 gives 0x4 & 0xa =
            // 0, so only the password branch below runs.
            if ((dirtyFlags & 0xaL) != 0) {

                    android.databinding.adapters.TextViewBindingAdapter.setText(this.usernameInput, username);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, password);
            }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: username
        0x4L: password
        0x8L: rebind all
    flag mapping end*/
}
