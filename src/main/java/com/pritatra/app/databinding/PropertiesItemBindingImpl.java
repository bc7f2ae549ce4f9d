package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pritatra.app.BR;

/**
 * Binds one list row: title and body texts and a root LinearLayout whose background and click
 * handler depend on a PropertyViewModel. setViewModel registers the model in observed slot 0, so
 * its property changes come back through onFieldChange and onChangeViewModel as single dirty bits.
 * executeBindings snapshots the flags, rereads only the values whose mask is hit, and then applies
 * each one. The row's clicks go through a reused OnClickListenerImpl that forwards to the model.
 */
public class PropertiesItemBindingImpl extends PropertiesItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id lookups: the three views fill slots 0 to 2 by tag.
        sViewsWithIds = null;
    }
    // listeners
    public OnClickListenerImpl mViewModelOnItemClickListener;

    public PropertiesItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PropertiesItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot, index 0, which setViewModel fills through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags once the views are in the array, then registers the binding on root.
        this.bodyText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is invalidate all. It falls inside every test mask in executeBindings(), so each binding
            // runs.
            mDirtyFlags = 0x10L;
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
        // Only slot 0 is observed, so any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.pritatra.app.vm.PropertyViewModel) object, fieldId);
        }
        return false;
    }
    // field id 0 marks the whole view model as changed, the others single bindable properties
    public final boolean onChangeViewModel(com.pritatra.app.vm.PropertyViewModel ViewModel, int fieldId) {
        // Maps each change to its own dirty bit: the whole model to 0x1, propertyHidden to 0x2,
        // propertyName to 0x4 and propertyBody to 0x8. Any other field id returns false, so no
        // rebind is asked for.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Shares bit 0x1 with setting a new model, so every value derived from the
                        // model is reread.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.propertyHidden: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.propertyName: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.propertyBody: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false without touching the binding.
        if (BR.viewModel == variableId) {
            setViewModel((com.pritatra.app.vm.PropertyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pritatra.app.vm.PropertyViewModel ViewModel) {
        // Points slot 0's listener at the new model, or clears it for null, before the field is
        // replaced. Later property changes then reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetPropertyBody = null;
        com.pritatra.app.vm.PropertyViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnItemClickListener = null;
        int viewModelPropertyBackgroundColorAndroidColorWhiteAndroidColorDarkerGray = 0;
        java.lang.String viewModelGetPropertyName = null;
        boolean viewModelPropertyHidden = false;

        // 0x1f is the union of bits 0 to 4, so every read below is skipped when none of the low
        // bits is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The listener depends on no single property, so it is refreshed only on a new model
            // or invalidate all (0x11). A null model leaves it null, which removes the click
            // handler.
            if ((dirtyFlags & 0x11L) != 0 && viewModel != null) {
                if (mViewModelOnItemClickListener == null) {
                    mViewModelOnItemClickListener = new OnClickListenerImpl();
                }
                viewModelOnItemClickListener = mViewModelOnItemClickListener.setValue(viewModel);
            }
            // 0x15 is model, propertyName or invalidate all. Example: a propertyName change sets
            // 0x4. Since 0x4 & 0x15 is nonzero, the title is reread; since 0x4 & 0x19 is 0, the
            // body is left alone.
            if ((dirtyFlags & 0x15L) != 0 && viewModel != null) {
                // read viewModel.getPropertyName
                viewModelGetPropertyName = viewModel.getPropertyName();
            }
            // Runs even with a null model. In that case hidden stays false and the row gets
            // darker_gray.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.propertyHidden
                    viewModelPropertyHidden = viewModel.isPropertyHidden();
                }
                if(viewModelPropertyHidden) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // Hidden rows get white and visible rows get darker_gray. The color is resolved
                // from the root layout's resources.
                if (viewModelPropertyHidden) {
                    // read viewModel.propertyHidden ? @android:color/white : @android:color/darker_gray
                    viewModelPropertyBackgroundColorAndroidColorWhiteAndroidColorDarkerGray = ViewDataBinding.getColorFromResource(this.rootLayout, android.R.color.white);
                }
                else {
                    // read viewModel.propertyHidden ? @android:color/white : @android:color/darker_gray
                    viewModelPropertyBackgroundColorAndroidColorWhiteAndroidColorDarkerGray = ViewDataBinding.getColorFromResource(this.rootLayout, android.R.color.darker_gray);
                }
            }
            // 0x19 is model, propertyBody or invalidate all.
            if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                // read viewModel.getPropertyBody
                viewModelGetPropertyBody = viewModel.getPropertyBody();
            }
        }
        // The views are updated outside the read block, so a null model still sets null text and
        // the default background.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, viewModelGetPropertyBody);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelGetPropertyName);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The color int is turned into a drawable before it becomes the root's background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, android.databinding.adapters.Converters.convertColorToDrawable(viewModelPropertyBackgroundColorAndroidColorWhiteAndroidColorDarkerGray));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.rootLayout.setOnClickListener(viewModelOnItemClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public com.pritatra.app.vm.PropertyViewModel value;
        /**
         * One instance is reused across rebinds. It stores the model and returns itself, or null
         * for a null model, so setOnClickListener removes the handler.
         */
        public OnClickListenerImpl setValue(com.pritatra.app.vm.PropertyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Hands the click and its view to the model stored by the last setValue.
            value.onItemClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.propertyHidden
        flag 2 (0x4L): viewModel.propertyName
        flag 3 (0x8L): viewModel.propertyBody
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.propertyHidden ? @android:color/white : @android:color/darker_gray
        flag 6 (0x40L): viewModel.propertyHidden ? @android:color/white : @android:color/darker_gray
    flag mapping end*/
}
