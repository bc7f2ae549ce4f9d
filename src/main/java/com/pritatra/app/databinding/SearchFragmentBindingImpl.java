/*
 * Connects the search layout to typed view fields and accepts a SearchViewModel, but binds no
 * data. The constructor maps every non-root view by id and schedules a first pass, and the model
 * setter only stores the reference. executeBindings clears the dirty flags and updates no view.
 */
package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pritatra.app.BR;
import com.pritatra.app.R;

public class SearchFragmentBindingImpl extends SearchFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        // Each non-root view is reached through this table; the slot numbers here must match the
        // bindings indexes used in the constructor.
        sViewsWithIds.put(R.id.categoryLayout, 1);
        sViewsWithIds.put(R.id.genderLayout, 2);
        sViewsWithIds.put(R.id.femaleCard, 3);
        sViewsWithIds.put(R.id.female, 4);
        sViewsWithIds.put(R.id.maleCard, 5);
        sViewsWithIds.put(R.id.male, 6);
        sViewsWithIds.put(R.id.searchButton, 7);
        sViewsWithIds.put(R.id.loading, 8);
        sViewsWithIds.put(R.id.introduction, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.retry, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public SearchFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root and 1 to 11 come from the id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public SearchFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, so indexes jump: femaleImage is
        // slot 4 while femaleCard is slot 3.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.pritatra.app.ui.customView.Loading) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.support.v7.widget.CardView) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root has its tag cleared; every other view was found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets.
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
            // Returns false for any other id so the caller knows the variable is not part of this
            // layout.
            if (BR.viewModel == variableId) {
                setViewModel((com.pritatra.app.vm.SearchViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the model only: no dirty bit, no property notification and no rebind, in line with
     * executeBindings, which reads nothing.
     */
    public void setViewModel(@Nullable com.pritatra.app.vm.SearchViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock is all a pass does, which is enough to make
        // hasPendingBindings false.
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
        0x2L: rebind all
    flag mapping end*/
}
