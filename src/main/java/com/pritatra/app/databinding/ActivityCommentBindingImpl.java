/*
 * Concrete binding for the comment screen that finds its views, exposes them through the parent's
 * fields and runs an empty bind pass. Construction maps the view tree into a slot array, casts
 * each slot to its view type and then marks the binding dirty so a rebind is scheduled.
 * executeBindings only clears the dirty flags, because no values are bound to any view.
 */
package com.pritatra.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pritatra.app.R;

public class ActivityCommentBindingImpl extends ActivityCommentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is left for the
        // root layout, which has no id entry, so the array size passed below is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.str, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.addComment, 3);
        sViewsWithIds.put(R.id.noCommentLayout, 4);
    }
    // views
    @NonNull
    public final CoordinatorLayout rootLayout;

    public ActivityCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] roots) {
        // Slot order differs from argument order: slot 1 (R.id.str) becomes swipeRefresh and slot
        // 3 becomes the add button.
        super(bindingComponent, root, 0
                , (FloatingActionButton) roots[3]
                , (RecyclerView) roots[2]
                , (LinearLayout) roots[4]
                , (SwipeRefreshLayout) roots[1]
        );
        this.rootLayout = (CoordinatorLayout) roots[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 is the only dirty bit and replaces the all-ones start value.
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every variable id is accepted and its value dropped, so this reports true without changing
     * any state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
