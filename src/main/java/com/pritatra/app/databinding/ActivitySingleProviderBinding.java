/*
 * Declares the views of a provider detail screen: title, subtitle, description and rating texts,
 * back and icon images, a card, a content frame, a cover image and a loading view. Subclasses find
 * these views and pass them to the constructor, which assigns each one to a final field. Two
 * bindable values sit alongside the views: a page number and a SingleProviderViewModel. The model
 * is applied through the abstract setViewModel.
 */
package com.pritatra.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritatra.app.ui.customView.Loading;
import com.pritatra.app.vm.SingleProviderViewModel;

import developer.shivam.crescento.CrescentoImageView;

public abstract class ActivitySingleProviderBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final CrescentoImageView coverImage;
    @NonNull
    public final Loading loadingView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView ratingText;
    /**
     * Bindable page; no setter is declared here, so how it is applied depends on the
     * implementation.
     */
    @Bindable
    public Integer mPage;
    @Bindable
    public SingleProviderViewModel mViewModel;

    public ActivitySingleProviderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , ImageView backButton
            , CardView cardContainer
            , FrameLayout contentFrame
            , TextView descriptionText
            , CrescentoImageView coverImage
            , Loading loadingView
            , TextView subtitleText
            , ImageView iconImage
            , TextView ratingText
    ) {
        // The base constructor runs first with the component, the root and the observed-field
        // count. The ten views follow in field order.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.backButton = backButton;
        this.cardContainer = cardContainer;
        this.contentFrame = contentFrame;
        this.descriptionText = descriptionText;
        this.coverImage = coverImage;
        this.loadingView = loadingView;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.ratingText = ratingText;
    }

    /**
     * The parameter is nullable, so every implementation has to accept a null model.
     */
    public abstract void setViewModel(@Nullable SingleProviderViewModel viewModel);

}
