/*
 * Binds a provider list row. A LinearLayout root holds distance, description and title texts and
 * an image, all filled from a ProviderViewModel. setProviderViewModel stores the model, sets bit
 * 0x1 and asks for a rebind. The model is not observed, so changes inside it do not refresh the
 * row. executeBindings reads every value whenever bit 0x1 or 0x2 is set, then applies all five at
 * once, with clicks forwarded to the model through a reused listener.
 */
package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pritatra.app.BR;

public class ProviderItemBindingImpl extends ProviderItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    // listeners
    public OnClickListenerImpl mProviderViewModelOnItemClickListener;

    public ProviderItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the LinearLayout root, 1 to 3 are the distance, description and title
        // texts, and 4 is the image. None is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ProviderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, so onFieldChange never sees the model's property changes.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Invalidate-all bit. Mask 0x3 in executeBindings() also covers it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.providerViewModel is accepted. Other ids return false.
        if (BR.providerViewModel == variableId) {
            setProviderViewModel((com.pritatra.app.vm.ProviderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProviderViewModel(@Nullable com.pritatra.app.vm.ProviderViewModel ProviderViewModel) {
        this.mProviderViewModel = ProviderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.providerViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String providerViewModelGetImageUrl = null;
        OnClickListenerImpl providerViewModelOnItemClickListener = null;
        java.lang.String providerViewModelGetTitle = null;
        com.pritatra.app.vm.ProviderViewModel providerViewModel = mProviderViewModel;
        java.lang.String providerViewModelGetDescription = null;
        java.lang.String providerViewModelDistance = null;

        // A null model skips every read, so each value and the listener stay null.
        if ((dirtyFlags & 0x3L) != 0 && providerViewModel != null) {
            // read providerViewModel.getTitle
            providerViewModelGetTitle = providerViewModel.getTitle();
            // The listener is created on first use and then reused, with only its stored model
            // swapped.
            if(mProviderViewModelOnItemClickListener == null) {
                mProviderViewModelOnItemClickListener = new OnClickListenerImpl();
            }
            providerViewModelOnItemClickListener = mProviderViewModelOnItemClickListener.setValue(providerViewModel);
            // read providerViewModel.distance
            providerViewModelDistance = providerViewModel.getDistance();
            // read providerViewModel.getDescription
            providerViewModelGetDescription = providerViewModel.getDescription();
            // read providerViewModel.getImageUrl
            providerViewModelGetImageUrl = providerViewModel.getImageUrl();
        }
        // Runs for either bit even with a null model. That clears the texts, removes the click
        // listener and passes a null URL to LoadImage.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(providerViewModelOnItemClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, providerViewModelDistance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, providerViewModelGetDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, providerViewModelGetTitle);
            // Image loading is handed to LoadImage with the model's URL.
            com.pritatra.app.util.LoadImage.loadImage(this.mboundView4, providerViewModelGetImageUrl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public com.pritatra.app.vm.ProviderViewModel value;
        /**
         * Returns itself for a model and null for null, so a null model attaches no handler.
         */
        public OnClickListenerImpl setValue(com.pritatra.app.vm.ProviderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the model held from the last setValue.
            this.value.onItemClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): providerViewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
