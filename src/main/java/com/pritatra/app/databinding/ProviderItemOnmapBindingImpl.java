/*
 * Binds a provider card for the map. A LinearLayout root holds an image and title, description and
 * distance texts, all filled from a ProviderViewModel. The logic matches the list row but with a
 * different slot order. The model is stored without observation, so only setProviderViewModel sets
 * bit 0x1 and triggers a rebind. executeBindings then reads all values when bit 0x1 or 0x2 is set
 * and applies all five, routing clicks to the model.
 */
package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pritatra.app.BR;

public class ProviderItemOnmapBindingImpl extends ProviderItemOnmapBinding  {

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
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    public OnClickListenerImpl mProviderViewModelOnItemClickListener;

    public ProviderItemOnmapBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 is the image, and 2, 3 and 4 are the distance, description
        // and title texts. None is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ProviderItemOnmapBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed slots, so changes inside the model never reach onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Invalidate all. It is matched by the 0x3 mask in executeBindings().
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
        // Stored without registration. The rebind requested below is the only refresh path.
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
        com.pritatra.app.vm.ProviderViewModel providerViewModel = mProviderViewModel;
        OnClickListenerImpl providerViewModelOnItemClickListener = null;
        java.lang.String providerViewModelGetDescription = null;
        java.lang.String providerViewModelDistance = null;
        java.lang.String providerViewModelGetTitle = null;
        java.lang.String providerViewModelGetImageUrl = null;

        // A null model skips all reads, leaving every value and the listener null.
        if ((dirtyFlags & 0x3L) != 0 && providerViewModel != null) {
            // read providerViewModel.getTitle
            providerViewModelGetTitle = providerViewModel.getTitle();
            // Created on first use and reused afterwards, with only its model replaced.
            if(mProviderViewModelOnItemClickListener == null) {
                mProviderViewModelOnItemClickListener = new OnClickListenerImpl();
            }
            providerViewModelOnItemClickListener = mProviderViewModelOnItemClickListener.setValue(providerViewModel);
            // read providerViewModel.distance
            providerViewModelDistance = providerViewModel.getDistance();
            // read providerViewModel.getImageUrl
            providerViewModelGetImageUrl = providerViewModel.getImageUrl();
            // read providerViewModel.getDescription
            providerViewModelGetDescription = providerViewModel.getDescription();
        }
        // Also runs for a null model, which clears the texts and click handler and passes a null
        // URL to LoadImage.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(providerViewModelOnItemClickListener);
            com.pritatra.app.util.LoadImage.loadImage(this.mboundView1, providerViewModelGetImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, providerViewModelDistance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, providerViewModelGetDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, providerViewModelGetTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public com.pritatra.app.vm.ProviderViewModel value;
        /**
         * Returns null for a null model so setOnClickListener detaches the handler.
         */
        public OnClickListenerImpl setValue(com.pritatra.app.vm.ProviderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the stored model.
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
