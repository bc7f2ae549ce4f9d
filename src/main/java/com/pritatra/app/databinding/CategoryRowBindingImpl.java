/*
 * Binds one category row: the text shows the category title, and tapping the row calls
 * openCategory on the ContentCategoryViewModel. setCategory sets bit 0x1 and invalidateAll sets
 * 0x2, and executeBindings acts on either (mask 0x3). The category is not observed, so a changed
 * title appears only after setCategory or invalidateAll runs again.
 */
package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pritatra.app.BR;

public class CategoryRowBindingImpl extends CategoryRowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: the three views are all found through layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final android.widget.LinearLayout rowLayout;
    @NonNull
    public final android.widget.TextView titleText;
    // cached click listener
    public OnClickListenerImpl clickListener;
    /**
     * 0x1 marks a new category and 0x2 a full rebind. The initial all-ones value is replaced by
     * the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public CategoryRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CategoryRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 registers no observed objects, so nothing reaches onFieldChange.
        super(bindingComponent, root, 0
            );
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.rowLayout = (android.widget.LinearLayout) bindings[1];
        this.rowLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Other ids than category are rejected with false.
        if (BR.category == variableId) {
            setCategory((com.pritatra.app.vm.ContentCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable com.pritatra.app.vm.ContentCategoryViewModel Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.category listeners on this binding, then schedules executeBindings.
        notifyPropertyChanged(BR.category);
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String categoryTitle = null;
        android.view.View.OnClickListener categoryOnClickListener = null;
        com.pritatra.app.vm.ContentCategoryViewModel category = mCategory;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null category, the row gets a null click listener and null text.
                if (category != null) {
                    // read category::openCategory
                    if (clickListener == null) {
                        // Created on the first bind with a category, then reused and retargeted by
                        // setValue.
                        clickListener = new OnClickListenerImpl();
                    }
                    categoryOnClickListener = clickListener.setValue(category);
                    // read category.title
                    categoryTitle = category.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.rowLayout.setOnClickListener(categoryOnClickListener);
            TextViewBindingAdapter.setText(this.titleText, categoryTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.pritatra.app.vm.ContentCategoryViewModel value;
        public OnClickListenerImpl setValue(com.pritatra.app.vm.ContentCategoryViewModel value) {
            this.value = value;
            // Returns null for a null category, so the row gets no click handler instead of one
            // that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to openCategory.
            this.value.openCategory(arg0); 
        }
    }
}
