/*
 * Landscape binding for the detail screen. It maps thirteen view slots, passes null for the two
 * button views the parent declares and keeps three text views of its own. setViewModel records
 * dirty bit 0x2 and requests a rebind, while construction sets bit 0x4. On each pass with either
 * bit set, executeBindings reads the like count, the comment count and the title from the model,
 * turns both counts into strings and writes all three texts. No click listener is attached in this
 * layout.
 */
package com.pritatra.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritatra.app.BR;
import com.pritatra.app.R;
import com.pritatra.app.ui.customView.MyToolbar;
import com.pritatra.app.vm.DetailViewModel;

/**
 * Landscape binding: shows title plus favorite and comment counts and has no action or share button.
 */
public class ActivitySingleMusicBindingLandImpl extends ActivitySingleMusicBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids begin at slot 4 because slots 0 to 3 are the root, the two count texts and the
        // title, none of which has an id entry.
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.playerWrapper, 6);
        sViewsWithIds.put(R.id.categoryLayout, 7);
        sViewsWithIds.put(R.id.typeText, 8);
        sViewsWithIds.put(R.id.titleLayout, 9);
        sViewsWithIds.put(R.id.contentText, 10);
        sViewsWithIds.put(R.id.relatedLayout, 11);
        sViewsWithIds.put(R.id.listRelated, 12);
    }
    // views
    @NonNull
    public final TextView secondaryCountText;
    @NonNull
    public final TextView primaryCountText;
    @NonNull
    public final TextView titleText;

    public ActivitySingleMusicBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has thirteen slots, 0 through 12, the same count as the portrait binding,
        // although the id slots differ.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivitySingleMusicBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] roots) {
        // The third and ninth arguments are null, so the parent's actionButton and shareButton are
        // null on this binding and give null to any code that reads them.
        super(bindingComponent, root, 0
                , (AppBarLayout) roots[4]
                , (LinearLayout) roots[7]
                , null
                , (TextView) roots[10]
                , (RelativeLayout) roots[0]
                , (RecyclerView) roots[12]
                , (FrameLayout) roots[6]
                , (LinearLayout) roots[11]
                , null
                , (LinearLayout) roots[9]
                , (MyToolbar) roots[5]
                , (TextView) roots[8]
        );
        // rootLayout is the parent's field, already set from slot 0 by the super call, so its tag
        // can be cleared before this class assigns its own views.
        this.rootLayout.setTag(null);
        // secondaryCountText shows the comment count and primaryCountText the favorite count.
        this.secondaryCountText = (TextView) roots[1];
        this.secondaryCountText.setTag(null);
        this.primaryCountText = (TextView) roots[2];
        this.primaryCountText.setTag(null);
        this.titleText = (TextView) roots[3];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // This is the same refresh bit 0x4 as in the portrait binding, inside the 0x6
                // mask. The first pass shows "0", "0" and an empty title until a model arrives.
                mDirtyFlags = 4L;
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
     * Ids other than BR.active and 31 return false and change nothing. Id 31 goes to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        if (BR.active == variableId) {
            setActive((Boolean) object);
        }
        else if (31 == variableId) {
            setViewModel((DetailViewModel) object);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This stores the flag only. With no dirty bit and no rebind, the view texts are not
     * refreshed.
     */
    public void setActive(@Nullable Boolean active) {
        this.active = active;
    }

    @Override
    public void setViewModel(@Nullable DetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The bit is set under the lock so that a concurrent executeBindings clearing the
            // flags can't drop it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommentCountString = null;
        DetailViewModel viewModel = this.viewModel;
        java.lang.String viewModelFavoriteCountString = null;
        java.lang.String viewModelTitle = null;

        // Example: flags 0x2 and a model with a like count of 12 and a comment count of 3 give a
        // favorite string of "12", a comment string of "3", and the title from getTitle.
        if ((dirtyFlags & 0x6L) != 0) {
                // counts fall back to 0 when there is no view model
                int viewModelFavoriteCount = 0;
                int viewModelCommentCount = 0;
                if (viewModel != null) {
                    viewModelFavoriteCount = viewModel.getLikeCount();
                    viewModelCommentCount = viewModel.getCommentCount();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // The conversion happens outside the null check, so a missing model still yields
                // the string "0" rather than null for both counts.
                viewModelFavoriteCountString = String.valueOf(viewModelFavoriteCount);
                viewModelCommentCountString = String.valueOf(viewModelCommentCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryCountText, viewModelCommentCountString);
            TextViewBindingAdapter.setText(this.primaryCountText, viewModelFavoriteCountString);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
