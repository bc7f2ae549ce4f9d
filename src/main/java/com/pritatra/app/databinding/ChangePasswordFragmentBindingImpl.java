/*
 * Pushes three password strings into the three EditTexts of the change-password screen. Each
 * string setter sets its own bit (0x1 password, 0x2 new password, 0x8 confirm), notifies its id
 * and requests a rebind, and invalidateAll sets 0x10. executeBindings writes a field only when
 * that field's bit or 0x10 is set. Binding is one-way: text typed into the fields is not copied
 * back into mPassword, mNewPassword or mConfirmPassword.
 */
package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pritatra.app.BR;
import com.pritatra.app.R;

public class ChangePasswordFragmentBindingImpl extends ChangePasswordFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.passLayout, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.changePassBtn, 6);
        // Slots 4 to 7 hold views with no binding expression, looked up by id. Slots 1 to 3 are
        // the edit fields, found by tags.
        sViewsWithIds.put(R.id.loading, 7);
    }
    /**
     * Starts as all ones until the constructor's invalidateAll sets 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ChangePasswordFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ChangePasswordFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes passwordEdit and bindings[1] becomes confirmPasswordEdit, following
        // the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.pritatra.app.ui.customView.Loading) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordEdit.setTag(null);
        this.confirmPasswordEdit.setTag(null);
        this.newPasswordEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.password == variableId) {
            setPassword((String) variable);
        }
        else if (BR.newPassword == variableId) {
            setNewPassword((String) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.pritatra.app.vm.ChangePassViewModel) variable);
        }
        else if (BR.confirmPassword == variableId) {
            setConfirmPassword((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPassword(@Nullable java.lang.String Password) {
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.password);
        super.requestRebind();
    }
    public void setNewPassword(@Nullable java.lang.String NewPassword) {
        this.mNewPassword = NewPassword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.newPassword);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pritatra.app.vm.ChangePassViewModel ViewModel) {
        // Only stores the view model: no dirty bit, notification or rebind follows, and
        // executeBindings does not read it.
        this.mViewModel = ViewModel;
    }
    public void setConfirmPassword(@Nullable java.lang.String ConfirmPassword) {
        this.mConfirmPassword = ConfirmPassword;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.confirmPassword);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under the lock, so setters that run during binding
            // trigger another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String password = mPassword;
        java.lang.String newPassword = mNewPassword;
        java.lang.String confirmPassword = mConfirmPassword;

        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // Example: after only setConfirmPassword the flags are 0x8, so only the 0x18 test
            // passes and the other two fields keep whatever text they hold.
            TextViewBindingAdapter.setText(this.passwordEdit, password);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordEdit, confirmPassword);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.newPasswordEdit, newPassword);
        }
    }
}
