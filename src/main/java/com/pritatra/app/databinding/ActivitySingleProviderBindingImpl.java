/*
 * Binds a single provider's screen to a SingleProviderViewModel. It copies the title, address,
 * rating and cover image URL into views, and it wires three click areas to the view model's call,
 * SMS and next-page handlers. Setters record a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and pushes the values
 * to the views. The view model itself is not observed, so changes inside it reach the views only
 * after setViewModel or invalidateAll runs again.
 */
package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pritatra.app.BR;
import com.pritatra.app.R;
import com.pritatra.app.util.LoadImage;
import com.pritatra.app.vm.SingleProviderViewModel;

public class ActivitySingleProviderBindingImpl extends ActivitySingleProviderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 8 to 13 of the 14-slot
        // array that mapBindings fills, so the constructor can hand them to the superclass.
        // sIncludes is null because no included layouts are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataLayout, 8);
        sViewsWithIds.put(R.id.rateView, 9);
        sViewsWithIds.put(R.id.description, 10);
        sViewsWithIds.put(R.id.back_button, 11);
        sViewsWithIds.put(R.id.loading, 12);
        sViewsWithIds.put(R.id.bottomLayout, 13);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout callLayout;
    @NonNull
    public final android.widget.LinearLayout smsLayout;
    @NonNull
    public final android.widget.LinearLayout nextPageLayout;
    // cached click listeners
    public OnClickListenerImpl nextPageListener;
    public OnClickListenerImpl1 callListener;
    public OnClickListenerImpl2 smsListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4. Bit 0x1
     * marks a new view model and 0x4 marks a full rebind, and executeBindings acts when either is
     * set (mask 0x5).
     */
    public long mDirtyFlags = -1L;

    public ActivitySingleProviderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 14 slots, placing each view by its layout tag
        // or by its id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivitySingleProviderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no object is observed. Slot 0 is the root, and slots 1 to 7 hold
        // the views that have expressions.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.support.v7.widget.CardView) bindings[13]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (developer.shivam.crescento.CrescentoImageView) bindings[1]
            , (com.pritatra.app.ui.customView.Loading) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Each view with a binding expression has its tag cleared after mapping, and the root gets
        // its own tag through setRootTag.
        this.titleText.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.callLayout = (android.widget.LinearLayout) bindings[5];
        this.callLayout.setTag(null);
        this.smsLayout = (android.widget.LinearLayout) bindings[6];
        this.smsLayout.setTag(null);
        this.nextPageLayout = (android.widget.LinearLayout) bindings[7];
        this.nextPageLayout.setTag(null);
        this.ratingText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings, so the views get
        // initial values even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits collapse into 0x4, which
                // still passes the 0x5 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setter or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The literal id 16 selects the view model, and setViewModel notifies that same id. Any id
        // that is neither this nor page returns false, so the caller knows the variable does not
        // belong to this layout.
        if (16 == variableId) {
            setViewModel((com.pritatra.app.vm.SingleProviderViewModel) variable);
        }
        else if (BR.page == variableId) {
            // A value that is not an Integer makes this cast throw ClassCastException.
            setPage((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pritatra.app.vm.SingleProviderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners registered on this binding, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setPage(@Nullable Integer Page) {
        this.mPage = Page;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount 0), so no field change can mark
        // anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SingleProviderViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelRating = null;
        java.lang.String viewModelRatingText = null;
        java.lang.String viewModelCoverImage = null;
        java.lang.String viewModelAddress = null;
        OnClickListenerImpl viewModelNextPageListener = null;
        OnClickListenerImpl1 viewModelCallListener = null;
        OnClickListenerImpl2 viewModelSmsListener = null;

        // With a null view model all locals stay null: the three click areas lose their listeners,
        // and the title, address and image get null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // Each listener object is created once and reused, and setValue retargets it
                    // to the current view model.
                    if (nextPageListener == null) {
                        nextPageListener = new OnClickListenerImpl();
                    }
                    viewModelNextPageListener = nextPageListener.setValue(viewModel);
                    viewModelAddress = viewModel.getAddress();
                    if (callListener == null) {
                        callListener = new OnClickListenerImpl1();
                    }
                    viewModelCallListener = callListener.setValue(viewModel);
                    if (smsListener == null) {
                        smsListener = new OnClickListenerImpl2();
                    }
                    viewModelSmsListener = smsListener.setValue(viewModel);
                    viewModelRating = viewModel.getRating();
                    viewModelCoverImage = viewModel.getCoverImage();
                    viewModelTitle = viewModel.getTitle();
                }
            // shows "null" while no view model is set
            viewModelRatingText = String.valueOf(viewModelRating);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            LoadImage.loadImage(this.coverImage, viewModelCoverImage);
            this.callLayout.setOnClickListener(viewModelCallListener);
            this.smsLayout.setOnClickListener(viewModelSmsListener);
            this.nextPageLayout.setOnClickListener(viewModelNextPageListener);
            TextViewBindingAdapter.setText(this.ratingText, viewModelRatingText);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelAddress);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.pritatra.app.vm.SingleProviderViewModel value;
        public OnClickListenerImpl setValue(com.pritatra.app.vm.SingleProviderViewModel value) {
            this.value = value;
            // Returns null for a null view model, so setOnClickListener(null) clears the click
            // handler instead of installing one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only on an installed listener, and one is installed only when setValue received
            // a non-null view model.
            this.value.onNextPage(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.pritatra.app.vm.SingleProviderViewModel value;
        public OnClickListenerImpl1 setValue(com.pritatra.app.vm.SingleProviderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCall(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.pritatra.app.vm.SingleProviderViewModel value;
        public OnClickListenerImpl2 setValue(com.pritatra.app.vm.SingleProviderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSms(arg0); 
        }
    }
}
