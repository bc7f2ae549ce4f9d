/*
 * Portrait binding for the detail screen. It finds thirteen views, binds the view model's title
 * into a text view and wires the action button to open comments. setViewModel stores the model,
 * sets dirty bit 0x2 and requests a rebind, and invalidateAll at construction sets bit 0x4.
 * executeBindings takes the flags under the lock and, if either bit is set, reads the title and a
 * listener from the model and applies both. One listener object is cached and repointed at each
 * new model instead of being created on every pass.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritatra.app.BR;
import com.pritatra.app.R;
import com.pritatra.app.ui.customView.MyToolbar;
import com.pritatra.app.vm.DetailViewModel;

public class ActivitySingleMusicBindingImpl extends ActivitySingleMusicBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 3 because slots 0 to 2 are the root, the action button and the title
        // text, none of which has an id entry.
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.playerWrapper, 5);
        sViewsWithIds.put(R.id.share, 6);
        sViewsWithIds.put(R.id.titleLayout, 7);
        sViewsWithIds.put(R.id.categoryLayout, 8);
        sViewsWithIds.put(R.id.typeText, 9);
        sViewsWithIds.put(R.id.contentText, 10);
        sViewsWithIds.put(R.id.relatedLayout, 11);
        sViewsWithIds.put(R.id.listRelated, 12);
    }
    // views
    @NonNull
    public final TextView titleText;
    // listeners
    public OnClickListenerImpl mViewModelOpenCommentsAndroidViewViewOnClickListener;

    public ActivitySingleMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivitySingleMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] roots) {
        // Slot 0 is the root relative layout and slot 1 is the action button. Slot 2 is kept below
        // as titleText, a field the parent does not declare.
        super(bindingComponent, root, 0
                , (AppBarLayout) roots[3]
                , (LinearLayout) roots[8]
                , (ImageView) roots[1]
                , (TextView) roots[10]
                , (RelativeLayout) roots[0]
                , (RecyclerView) roots[12]
                , (FrameLayout) roots[5]
                , (LinearLayout) roots[11]
                , (ImageView) roots[6]
                , (LinearLayout) roots[7]
                , (MyToolbar) roots[4]
                , (TextView) roots[9]
        );
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText = (TextView) roots[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 falls inside the 0x6 mask tested in executeBindings. The first pass
                // therefore runs even before a view model is set, which leaves the title and the
                // listener null.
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
     * Any id other than BR.active and 31 returns false. Id 31 is routed to setViewModel, and an
     * object of the wrong type fails on the cast.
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
     * This only stores the value: no dirty bit is set and no rebind is requested, so the views do
     * not change.
     */
    public void setActive(@Nullable Boolean active) {
        this.active = active;
    }

    @Override
    public void setViewModel(@Nullable DetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed. It is set under the lock so that
            // executeBindings clearing the flags at the same moment can't lose it.
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified with id 31, the same id setVariable routes to the view model,
        // before executeBindings is scheduled.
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
        DetailViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;
        android.view.View.OnClickListener viewModelOpenCommentsAndroidViewViewOnClickListener = null;

        // The 0x6 mask covers the model bit 0x2 and the refresh bit 0x4. After setViewModel the
        // flags are 0x2, and 0x2 & 0x6 = 2, so the model is read. With a null model, the title and
        // listener stay null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // The cached listener is created once and repointed at this model. setValue
                    // returns the listener itself because the model is non-null here.
                    viewModelOpenCommentsAndroidViewViewOnClickListener = (((mViewModelOpenCommentsAndroidViewViewOnClickListener == null) ? (mViewModelOpenCommentsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOpenCommentsAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener removes the click handler from the action button, and a null title
            // clears the text.
            this.actionButton.setOnClickListener(viewModelOpenCommentsAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public DetailViewModel value;
        /**
         * This returns null for a null model so the caller attaches no listener, although the
         * value field is still overwritten.
         */
        public OnClickListenerImpl setValue(DetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is forwarded to the model's openComments, using whatever model
            // setValue last stored.
            this.value.openComments(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
