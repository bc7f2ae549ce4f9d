package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pritatra.app.BR;

/**
 * One tile per division; image, title and click target come from the view model set through
 * setViewModel.
 */
public class DivisionRowBindingImpl extends DivisionRowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null, because all three views are found by their binding tags rather than by ids.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView thumbImage;
    @NonNull
    public final android.widget.TextView titleText;
    // cached click listener
    public OnClickListenerImpl clickListener;
    /**
     * Bit 0x1 marks a viewModel change and 0x2 a full invalidation. executeBindings reacts to
     * either one through mask 0x3.
     */
    public long mDirtyFlags = -1L;

    public DivisionRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the card as root at 0, the image at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DivisionRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.thumbImage = (android.widget.ImageView) bindings[1];
        this.thumbImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, kept apart from the viewModel bit 0x1.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.pritatra.app.vm.DivisionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pritatra.app.vm.DivisionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending 0x2 invalidation instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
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
            // The flags are read and reset under the lock, so a change made during the binding
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelThumbnailPath = null;
        java.lang.String viewModelTitle = null;
        android.view.View.OnClickListener viewModelNotifyClickAndroidViewViewOnClickListener = null;
        com.pritatra.app.vm.DivisionViewModel viewModel = mViewModel;

        // Either bit rewrites all three views. With a null model, they get a null listener, a null
        // image path and a null title.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel::notifyClick
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                    }
                    viewModelNotifyClickAndroidViewViewOnClickListener = clickListener.setValue(viewModel);
                    // read viewModel.thumbnailPath
                    viewModelThumbnailPath = viewModel.getThumbnailPath();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setOnClickListener(viewModelNotifyClickAndroidViewViewOnClickListener);
            com.pritatra.app.util.LoadImage.loadImage(this.thumbImage, viewModelThumbnailPath);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.pritatra.app.vm.DivisionViewModel value;
        public OnClickListenerImpl setValue(com.pritatra.app.vm.DivisionViewModel value) {
            this.value = value;
            // A null model gives a null listener, which removes the card's click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null here, because this listener is attached only when setValue
            // returned it for a model that was not null.
            this.value.notifyClick(arg0); 
        }
    }
}
