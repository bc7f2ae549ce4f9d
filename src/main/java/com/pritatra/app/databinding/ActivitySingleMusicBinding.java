/*
 * Declares the views and two bindable values for a detail screen with a toolbar, a player frame,
 * text views and a related list; a portrait binding and a landscape binding both share it.
 * Subclasses pass in the views. The landscape binding passes null for the action and share
 * buttons, which is why those two fields are nullable. The view model is applied through the
 * abstract setViewModel, whose implementations here mark the binding dirty and schedule a rebind.
 */
package com.pritatra.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritatra.app.ui.customView.MyToolbar;
import com.pritatra.app.vm.DetailViewModel;

public abstract class ActivitySingleMusicBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout categoryLayout;
    @Nullable
    public final ImageView actionButton;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView relatedList;
    @NonNull
    public final FrameLayout playerWrapper;
    @NonNull
    public final LinearLayout relatedLayout;
    @Nullable
    public final ImageView shareButton;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final MyToolbar toolbar;
    @NonNull
    public final TextView typeText;
    /**
     * This is the source for the title text and, depending on the layout, for either the comment
     * click handler or the like and comment counts.
     */
    @Bindable
    public DetailViewModel viewModel;
    /**
     * This is a bindable flag set through setVariable with the BR.active id.
     */
    @Bindable
    public Boolean active;

    public ActivitySingleMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout
            , LinearLayout categoryLayout
            , ImageView actionButton
            , TextView contentText
            , RelativeLayout rootLayout
            , RecyclerView relatedList
            , FrameLayout playerWrapper
            , LinearLayout relatedLayout
            , ImageView shareButton
            , LinearLayout titleLayout
            , MyToolbar toolbar
            , TextView typeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.categoryLayout = categoryLayout;
        this.actionButton = actionButton;
        this.contentText = contentText;
        this.rootLayout = rootLayout;
        this.relatedList = relatedList;
        this.playerWrapper = playerWrapper;
        this.relatedLayout = relatedLayout;
        this.shareButton = shareButton;
        this.titleLayout = titleLayout;
        this.toolbar = toolbar;
        this.typeText = typeText;
    }

    public abstract void setViewModel(@Nullable DetailViewModel viewModel);

}
