/*
 * Shows a three-column grid of categories from SearchViewModel with a gender choice, and opens
 * MapActivity's drawers when the search button is tapped. The first onCreateView inflates the
 * layout, wires the views and starts a load. Later calls return the cached root, so the built
 * views survive view recreation. refreshResults starts a load and re-attaches the category and
 * error observers; it also runs when the toolbar is tapped. A static instance field and two static
 * helpers give other classes the binding and a way to trigger a refresh.
 */
package com.pritatra.app.ui.fragment;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.pritatra.app.R;
import com.pritatra.app.databinding.SearchFragmentBinding;
import com.pritatra.app.model.DataCategory;
import com.pritatra.app.ui.activity.MapActivity;
import com.pritatra.app.ui.adapter.MyBindingAdapter;
import com.pritatra.app.ui.base.BaseFragment;
import com.pritatra.app.ui.viewHolder.DivisionViewHolder;
import com.pritatra.app.vm.SearchViewModel;
import com.pritatra.app.vm.ToolbarViewModel;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment
        extends BaseFragment<SearchFragmentBinding> {
    /**
     * Set by newInstance, so it refers to the most recently created fragment, which is not
     * necessarily the one on screen.
     */
    public static        SearchFragment instance;
    public    List<DataCategory>  categories   = new ArrayList<>();
    private   MyBindingAdapter    adapter;
    public    SearchViewModel     searchViewModel;
    /**
     * The card last picked through setSelectedView, or null before any pick.
     */
    private   View                selectedView = null;
    private   ToolbarViewModel    toolbarViewModel;
    private   View                rootView     = null;
    public    int                 selectedPosition = -1;
    /**
     * The gender card chosen: 1 men, 2 women, 0 none.
     */
    public    int                 gender;
    private   View.OnClickListener clickListener = view -> refreshResults(false);

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // rootView is kept across view destruction, so the binding, adapter and observers from the
        // first call are reused instead of being built again.
        if (rootView == null) {
            inflateBinding(inflater, R.layout.search_fragment, container);
            setupViews();
            refreshResults(false);
        }
        rootView = binding.getRoot();
        return rootView;
    }

    public static SearchFragment newInstance() {
        instance = new SearchFragment();
        return instance;
    }

    @SuppressLint("CheckResult")
    private void setupViews() {
        adapter =
                new MyBindingAdapter(getContext(), categories,
                                     DivisionViewHolder.class,
                                     new int[]{ R.layout.division_row });
        // Three columns; the adapter exists before the first load, so notifyDataSetChanged in the
        // observer has a target.
        binding.categoryList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.categoryList.setAdapter(adapter);
        // The click subscriptions are not stored; the CheckResult lint warning on the discarded
        // results is suppressed for this method.
        RxView.clicks(binding.searchButton)
              .subscribe(data -> ((MapActivity) getActivity()).toggleDrawers());
        RxView.clicks(binding.femaleImage)
              .subscribe(aVoid -> {
                  binding.femaleImage.setImageResource(R.drawable.ic_female_blue);
                  gender = 2;
              });
        RxView.clicks(binding.maleImage)
              .subscribe(aVoid -> {
                  binding.maleImage.setImageResource(R.drawable.ic_male_blue);
                  gender = 1;
              });
        // Scoped to this fragment, while ProvidersListFragment asks the activity, so the two get
        // separate instances.
        searchViewModel = ViewModelProviders.of(this)
                                            .get(SearchViewModel.class);

    }

    /**
     * The observers of an earlier call are removed first, so each refresh is handled once.
     */
    private void refreshResults(final boolean isAll) {
        // The gender row and introduction stay hidden and the loader shown until the categories
        // observer receives data.
        binding.genderLayout.setVisibility(View.GONE);
        binding.loading.show();
        binding.introduction.setVisibility(View.GONE);
        binding.categoryList.removeAllViews();
        // loadData runs before the observers are attached again. A value the LiveData already
        // holds still reaches the new observer, because LiveData delivers its latest value to each
        // new active observer.
        searchViewModel.loadData();
        searchViewModel.getCategories().removeObservers(this);
        searchViewModel.getError().removeObservers(this);
        searchViewModel.getCategories().observe(SearchFragment.this, data -> {
            // A null update is ignored, which leaves the loader showing.
            if (data != null) {
                categories.clear();
                categories.addAll(data);
                adapter.notifyDataSetChanged();
                binding.loading.hide();
                binding.genderLayout.setVisibility(View.VISIBLE);
            }
        });
        searchViewModel.getError()
                       .observe(SearchFragment.this, object -> {
                           binding.loading.hide();
                           binding.progress.setVisibility(View.GONE);
                           //Other error
                           binding.categoryList.removeAllViews();
                           binding.retry.setVisibility(View.VISIBLE);
                       });
    }

    @Override
    public void onResume() {
        super.onResume();
        toolbarViewModel = ToolbarViewModel.getInstance();
        toolbarViewModel.setClickListener(clickListener);
        toolbarViewModel.setIndex(R.color.colorPrimary);
    }

    /**
     * Drops the new card to elevation 0 and raises the previous one back to 5, so only one card
     * looks pressed. The search button appears after the first pick.
     */
    public void setSelectedView(final View view) {
        if (selectedView != null) {
            ViewCompat.setElevation(selectedView, 5);
        }
        ViewCompat.setElevation(view, 0);
        selectedView = view;
        binding.searchButton.setVisibility(View.VISIBLE);
    }

    /**
     * The binding, for use by the listener classes.
     */
    public static ViewDataBinding getBinding(SearchFragment fragment) {
        return fragment.binding;
    }

    public static void refreshResultsOf(SearchFragment fragment, boolean isAll) {
        fragment.refreshResults(isAll);
    }
}
