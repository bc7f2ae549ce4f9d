/*
 * Binds the profile layout and fills the first-name, last-name and phone views from a User.
 * Construction maps fourteen slots, some by layout id and some by tag, and hands thirteen of them
 * to the base class. setUser stores the user, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings then snapshots the flags and, if bit 0x1 or the invalidate-all bit 0x2 is set,
 * reads the three strings and sets them on the views.
 */
package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pritatra.app.BR;
import com.pritatra.app.R;
import com.pritatra.app.model.User;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Covers slots 4 to 13 only. Slots 1 to 3 (the two name edits and the phone text) are
        // absent here, and they are the views whose tags the constructor clears, along with the
        // root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topImage, 4);
        sViewsWithIds.put(R.id.selectImage, 5);
        sViewsWithIds.put(R.id.dataLayout, 6);
        sViewsWithIds.put(R.id.male, 7);
        sViewsWithIds.put(R.id.female, 8);
        sViewsWithIds.put(R.id.update, 9);
        sViewsWithIds.put(R.id.contact, 10);
        sViewsWithIds.put(R.id.unsubscribe, 11);
        sViewsWithIds.put(R.id.logOut, 12);
        sViewsWithIds.put(R.id.progress, 13);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public ProfileFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 is the ScrollView root, 1 to 3 are the bound text views, and 4 to 13 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ProfileFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, contactButton is slot 10 and
        // updateButton is slot 9.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[12]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (developer.shivam.crescento.CrescentoImageView) bindings[4]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[9]
            );
        this.firstNameEdit.setTag(null);
        this.lastNameEdit.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit. It falls inside the 0x3 mask in executeBindings, so
            // all three texts are rebound.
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
        // Only BR.user is accepted. Any other id returns false and leaves the binding unchanged.
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        // The user is not registered for observation and onFieldChange always returns false. Only
        // a new call here refreshes the views; changes made inside the same User object do not.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's user property before the rebind is requested.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        java.lang.String userFirstName = null;
        java.lang.String userLastName = null;
        java.lang.String userPhoneNo = null;

        // Mask 0x3 covers the user bit and invalidate all. With a null user, all three strings
        // stay null and null text is set on each view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read User.firstName
                    userFirstName = user.getFirstName();
                    // read User.lastName
                    userLastName = user.getLastName();
                    // read User.phoneNo
                    userPhoneNo = user.getPhoneNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEdit, userFirstName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEdit, userLastName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, userPhoneNo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
