/*
 * Concrete login pager binding that resolves six view slots from the inflated tree, hands five of
 * them to the parent's fields and keeps the root frame itself. It carries one dirty bit.
 * Construction sets that bit and requests a rebind, and executeBindings clears it without touching
 * any view, because nothing is bound to data.
 */
package com.pritatra.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.pritatra.app.R;

public class ActivityLoginPagerBindingImpl extends ActivityLoginPagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 5. Slot 0 holds the root frame, which mapBindings finds without an
        // id entry, so the array size passed below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.mainFrame, 2);
        sViewsWithIds.put(R.id.mainFrameButtons, 3);
        sViewsWithIds.put(R.id.slideBack, 4);
        sViewsWithIds.put(R.id.slideNext, 5);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public ActivityLoginPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityLoginPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] roots) {
        // Slots are reordered to match the parent's parameters: 2 and 3 are the frames, 1 is the
        // pager, and 4 and 5 are the back and next buttons.
        super(bindingComponent, root, 0
                , (FrameLayout) roots[2]
                , (FrameLayout) roots[3]
                , (ViewPager) roots[1]
                , (Button) roots[4]
                , (Button) roots[5]
        );
        this.rootLayout = (FrameLayout) roots[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the writers use. Any set bit means a rebind is
        // still pending.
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
     * Every id is accepted and its value ignored, so this returns true for any input.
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
