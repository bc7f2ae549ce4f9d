/*
 * Binds one row card to a RelatedContentViewModel. The constructor casts four mapped views, and
 * setViewModel stores the model, sets bit 0x1 and schedules a rebind. executeBindings reads the
 * photo, title, badge state and click handler from the model and pushes them to the image, the
 * title text, the badge image's visibility and the card's click listener. One OnClickListenerImpl
 * is kept and repointed at the current model on each pass, so card clicks go to whichever model
 * was bound last.
 */
package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RelativeRowBindingImpl extends RelativeRowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: all four views carry binding expressions and are found by their tags, not by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.support.v7.widget.CardView mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    // listeners
    public OnClickListenerImpl mViewModelOnItemClickAndroidViewViewOnClickListener;

    public RelativeRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the card, 1 the photo image, 2 the title text, 3 the badge image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RelativeRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask in executeBindings, so every view is rebound on
                // the next pass.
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
            // 9 must match the id setViewModel passes to notifyPropertyChanged.
            if (9 == variableId) {
                setViewModel((com.pritatra.app.vm.RelatedContentViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pritatra.app.vm.RelatedContentViewModel ViewModel) {
        // Writes the base class's bindable field, the same one executeBindings copies into a
        // local.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelPhoto = null;
        com.pritatra.app.vm.RelatedContentViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;
        // With no model this false default survives and the badge image is set to GONE.
        boolean viewModelBadgeVisible = false;
        int viewModelBadgeVisibleViewVISIBLEViewGONE = 0;
        // Stays null when there is no model, which removes any click handler the card had.
        android.view.View.OnClickListener viewModelOnItemClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // Without a model every getter is skipped and the defaults above are bound as they
                // stand; with one, the shared listener is created on first use and given this
                // model.
                if (viewModel != null) {
                    // read viewModel.isBadgeVisible
                    viewModelBadgeVisible = viewModel.isBadgeVisible();
                    // read viewModel.getPhoto
                    viewModelPhoto = viewModel.getPhoto();
                    // read viewModel.getTitle
                    viewModelTitle = viewModel.getTitle();
                    // read (viewModel::onItemClick).(Android.view.View)->void
                    viewModelOnItemClickAndroidViewViewOnClickListener = ((mViewModelOnItemClickAndroidViewViewOnClickListener == null) ? (mViewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnItemClickAndroidViewViewOnClickListener).setViewModel(viewModel);
                }


                // Records the badge branch in the local flag copy, 0x8 shown and 0x4 hidden.
                // Example: isBadgeVisible true gives View.VISIBLE; false gives View.GONE, which
                // also takes the badge out of layout.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelBadgeVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

            // read viewModel.isBadgeVisible ? View.VISIBLE : View.GONE
            viewModelBadgeVisibleViewVISIBLEViewGONE = ((viewModelBadgeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A model change (0x1) or rebind-all (0x2) refreshes all four views together; there is no
        // per-property bit.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener here clears the handler left by an earlier model.
            this.mboundView0.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
            com.pritatra.app.util.LoadImage.loadImage(this.mboundView1, viewModelPhoto);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            this.mboundView3.setVisibility(viewModelBadgeVisibleViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that clicks are forwarded to; overwritten on each bind pass.
         */
        public com.pritatra.app.vm.RelatedContentViewModel value;
        /**
         * Returns null for a null model, so the card is given no listener when nothing is bound.
         */
        public OnClickListenerImpl setViewModel(com.pritatra.app.vm.RelatedContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model set in the latest pass.
            this.value.onItemClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: rebind all
        0x4L: badge hidden
        0x8L: badge shown
    flag mapping end*/
}
