/*
 * Concrete comment-posting binding. mapBindings fills five slots from the inflated tree, four of
 * them are cast and passed to the parent, and slot 0 is kept as the root linear layout. A single
 * dirty bit is set at construction to schedule one pass. executeBindings only resets that bit,
 * because no data reaches the views.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pritatra.app.R;

public class ActivityPostCommentBindingImpl extends ActivityPostCommentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow layout order, with the title first and send last. Slot 0 is the
        // root, which has no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.comment, 3);
        sViewsWithIds.put(R.id.send, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityPostCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityPostCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] roots) {
        // The parent expects input, progress, send and title in that order, so the slots are
        // passed as 3, 2, 4, 1.
        super(bindingComponent, root, 0
                , (EditText) roots[3]
                , (ProgressBar) roots[2]
                , (Button) roots[4]
                , (TextView) roots[1]
        );
        this.rootLayout = (LinearLayout) roots[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every view field is assigned, so a rebind is requested only
        // once the binding is complete.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock, so a bit set by another thread during
        // the pass stays for the next one. The copied value is not used afterward.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
