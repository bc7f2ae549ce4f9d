/*
 * Glue for the code-verification layout. It maps the inflated views into the binding, attaches a
 * generated listener to the verify button and, on click, passes the typed code to the bound
 * NewVerifyViewModel. Bit 0x1 of the dirty flags marks a new view model and bit 0x2 a full
 * invalidation. executeBindings consumes both bits, but only 0x2 changes a view.
 */
package com.pritatra.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.pritatra.app.BR;
import com.pritatra.app.R;
import com.pritatra.app.generated.callback.OnClickListener;
import com.pritatra.app.ui.customView.Loading;
import com.pritatra.app.vm.NewVerifyViewModel;

public class VerifyFragmentBindingImpl extends VerifyFragmentBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with an id get an index here: the code field at 2 and the loading view at 3.
        // The root (0) and the button (1) are found through their binding tags, which makes the 4
        // slots given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.code, 2);
        sViewsWithIds.put(R.id.loading, 3);
    }
    // views
    @NonNull
    public final RelativeLayout mRootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public VerifyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VerifyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (Loading) bindings[3]
            , (Button) bindings[1]
            );
        this.verifyButton.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Field initializers have already run, so this replaces the all-ones start value with 0x2.
        // The first executeBindings then attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 29 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((NewVerifyViewModel) variable);
        }
        else {
            // Any other variable id is rejected with false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewVerifyViewModel ViewModel) {
        // Registers the model under local field id 0, the id onFieldChange switches on, so
        // notifications from the model reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NewVerifyViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(NewVerifyViewModel ViewModel, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // A change to a single property returns false and schedules no rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock keeps any bit another thread sets
            // after this point for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewVerifyViewModel viewModel = mViewModel;

        // A new view model alone (bit 0x1) updates no view, because the model is read only at
        // click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.verifyButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        NewVerifyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // The check uses the local copy taken once, so a concurrent setViewModel(null) cannot slip
        // in between the check and the call. sourceId is never read, so any callback of this
        // binding takes this path.
        if (viewModelJavaLangObjectNull) {
            if (codeInput != null && codeInput.getText() != null) {
                // If the field shows 123456, verifyCode receives "123456". Nothing is sent when
                // the field or its text is null.
                viewModel.verifyCode(codeInput.getText().toString());
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
