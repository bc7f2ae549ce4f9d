/*
 * Base binding for a search layout that holds eleven typed view references: a RecyclerView, two
 * card-and-image pairs, two LinearLayouts, a search button, a loading view, a progress bar and a
 * retry text. It also holds a bindable SearchViewModel. The view fields are final and set once in
 * the constructor, in the order the subclass passes them; the model field is public and written by
 * the subclass setter.
 */
package com.pritatra.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class SearchFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView categoryList;
    @NonNull
    public final android.widget.ImageView femaleImage;
    @NonNull
    public final android.support.v7.widget.CardView femaleCard;
    @NonNull
    public final android.widget.LinearLayout genderLayout;
    @NonNull
    public final android.widget.LinearLayout introduction;
    @NonNull
    public final com.pritatra.app.ui.customView.Loading loading;
    @NonNull
    public final android.widget.ImageView maleImage;
    @NonNull
    public final android.support.v7.widget.CardView maleCard;
    @NonNull
    public final android.widget.Button searchButton;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.TextView retry;
    /**
     * Not final: null until the subclass setter runs and replaced on each later call.
     */
    @Bindable
    public com.pritatra.app.vm.SearchViewModel viewModel;
    public SearchFragmentBinding(Object o, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView categoryList
        , android.widget.ImageView femaleImage
        , android.support.v7.widget.CardView femaleCard
        , android.widget.LinearLayout genderLayout
        , android.widget.LinearLayout introduction
        , com.pritatra.app.ui.customView.Loading loading
        , android.widget.ImageView maleImage
        , android.support.v7.widget.CardView maleCard
        , android.widget.Button searchButton
        , android.widget.ProgressBar progress
        , android.widget.TextView retry
    ) {
        // Parameters follow field order, not layout slot order; the subclass maps slots onto them.
        super(o, root, localFieldCount);
        this.categoryList = categoryList;
        this.femaleImage = femaleImage;
        this.femaleCard = femaleCard;
        this.genderLayout = genderLayout;
        this.introduction = introduction;
        this.loading = loading;
        this.maleImage = maleImage;
        this.maleCard = maleCard;
        this.searchButton = searchButton;
        this.progress = progress;
        this.retry = retry;
    }
}
