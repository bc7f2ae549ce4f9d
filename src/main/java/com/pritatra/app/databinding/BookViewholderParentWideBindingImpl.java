/*
 * Binds a wide content card to an observable ContentViewModel. It sets the title, the display
 * title and the thumbnail, controls the visibility of the video icon, the main-category badge and
 * the price badge, and installs a click handler that opens the content. The view model is
 * registered as observed object 0, so each property change arrives in onFieldChange, and
 * updateDirtyFlag turns the property id into one bit of mDirtyFlags. executeBindings then calls
 * only the getters whose own bit, the view-model bit 0x1 or the full-rebind bit 0x40 is set, and
 * it updates only the matching views.
 */
package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pritatra.app.BR;
import com.pritatra.app.util.LoadImage;

public class BookViewholderParentWideBindingImpl extends BookViewholderParentWideBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: all eight slots are found through layout tags, with no id lookup and no
        // included layouts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final android.widget.ImageView videoIcon;
    // cached click listener
    public OnClickListenerImpl clickListener;
    /**
     * Bits: 0x1 means the view model was replaced or all properties changed, 0x2 coverImage, 0x4
     * mainCategory, 0x8 displayTitle, 0x10 price, 0x20 title, and 0x40 a full rebind. The field
     * starts as all ones until the constructor's invalidateAll sets 0x40.
     */
    public long mDirtyFlags = -1L;

    public BookViewholderParentWideBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public BookViewholderParentWideBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single slot that updateRegistration(0, ...) uses.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.pritatra.app.ui.customView.WideImageView) bindings[2]
            );
        this.displayTitle.setTag(null);
        this.priceView.setTag(null);
        this.mainCategoryView.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.videoIcon = (android.widget.ImageView) bindings[7];
        this.videoIcon.setTag(null);
        this.thumbImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so this refreshes every
                // bound view.
                mDirtyFlags = 0x40L;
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
            setViewModel((com.pritatra.app.vm.ContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pritatra.app.vm.ContentViewModel ViewModel) {
        // Moves the property-change observer from the old view model to the new one, or drops it
        // for null. This must run so that later property changes reach onFieldChange as slot 0.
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
                // Slot 0 is the only registered object, and returning true tells the library a
                // rebind is needed.
                return updateDirtyFlag((com.pritatra.app.vm.ContentViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean updateDirtyFlag(com.pritatra.app.vm.ContentViewModel viewModel, int fieldId) {
        // BR._all means every property changed, so it gets the same bit as a new view model, which
        // every mask includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // The coverImage id refreshes the thumbnail, and executeBindings reads that thumbnail from
        // getThumbImage.
        if (fieldId == BR.coverImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            switch (fieldId) {
                case BR.mainCategory: {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                case BR.displayTitle: {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                case BR.price: {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                case BR.title: {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
            }
        // Property ids not listed above return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelTitle = null;
        int viewModelIsVideoVisibility = 0;
        int viewModelPriceVisibility = 0;
        java.lang.String viewModelDisplayTitle = null;
        java.lang.String viewModelCoverImage = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        int viewModelMainCategoryVisibility = 0;
        boolean viewModelIsVideo = false;
        boolean viewModelMainCategory = false;
        int viewModelPrice = 0;
        com.pritatra.app.vm.ContentViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits defined for this binding.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: dirty flags of 0x10 (price only) fail the 0x41 test, so the listener and
            // the video icon are left untouched, while the 0x51 test passes and only the price
            // badge is recomputed.
            if ((dirtyFlags & 0x41L) != 0) {
                if (viewModel != null) {
                    // read viewModel::openContent
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                    }
                    viewModelOnClickListener = clickListener.setValue(viewModel);
                    // read viewModel.isVideo
                    viewModelIsVideo = viewModel.isVideoType();
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (viewModelIsVideo) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read viewModel.isVideo ? View.VISIBLE : View.GONE
                viewModelIsVideoVisibility = ((viewModelIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (viewModel != null) {
                    // read viewModel.displayTitle
                    viewModelDisplayTitle = viewModel.getDisplayTitle();
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (viewModel != null) {
                    // read viewModel.coverImage
                    viewModelCoverImage = viewModel.getThumbImage();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mainCategory
                    viewModelMainCategory = viewModel.isMainCategory();
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    if (viewModelMainCategory) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.mainCategory ? View.VISIBLE : View.INVISIBLE
                    viewModelMainCategoryVisibility = ((viewModelMainCategory) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModelPrice > 0) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.price > 0 ? View.VISIBLE : View.INVISIBLE
                    viewModelPriceVisibility = ((viewModelPrice > 0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {
            // A null view model yields a null listener here, which removes click handling from the
            // card.
            this.contentLayout.setOnClickListener(viewModelOnClickListener);
            this.videoIcon.setVisibility(viewModelIsVideoVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.mainCategoryView.setVisibility(viewModelMainCategoryVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.displayTitle, viewModelDisplayTitle);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.priceView.setVisibility(viewModelPriceVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // A null thumbnail string is passed to LoadImage.loadImage unchanged.
            LoadImage.loadImage(this.thumbImage, viewModelCoverImage);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.pritatra.app.vm.ContentViewModel value;
        public OnClickListenerImpl setValue(com.pritatra.app.vm.ContentViewModel value) {
            this.value = value;
            // A null view model gives a null listener, so no handler is installed that could
            // dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to openContent.
            this.value.openContent(arg0); 
        }
    }
}
