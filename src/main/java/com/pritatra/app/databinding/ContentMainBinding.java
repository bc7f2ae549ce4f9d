package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Main screen binding with no variables; it exposes the toolbar and the bottom navigation.
 */
public abstract class ContentMainBinding extends ViewDataBinding {
    @NonNull
    public final com.pritatra.app.ui.customView.MyToolbar toolbar;
    @NonNull
    public final com.pritatra.app.ui.customView.MyBottomNavigation bottomNavigation;

    /**
     * localFieldCount counts the observed fields; the Impl passes 0, because nothing in this
     * layout is observed.
     */
    public ContentMainBinding(Object bindingComponent, View root, int localFieldCount
        , com.pritatra.app.ui.customView.MyToolbar toolbar
        , com.pritatra.app.ui.customView.MyBottomNavigation bottomNavigation
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.bottomNavigation = bottomNavigation;
    }
}
