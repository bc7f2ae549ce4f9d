/*
 * Shows the search view model's providers as a scrolling list with pull-to-refresh and endless
 * loading, and lets the toolbar open them on a map. onCreateView builds the list and then
 * subscribes to two view model streams. The providers stream refills the list in place and
 * notifies the adapter, while the result stream only stops the refresh spinner. Scrolling near the
 * end asks the view model for more data, and a pull reloads page 0. On every resume the fragment
 * points the shared toolbar at the map action.
 */
package com.pritatra.app.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pritatra.app.R;
import com.pritatra.app.databinding.ListLayoutBinding;
import com.pritatra.app.model.Provider;
import com.pritatra.app.ui.activity.MapActivity;
import com.pritatra.app.ui.adapter.MyBindingAdapter;
import com.pritatra.app.ui.base.BaseFragment;
import com.pritatra.app.ui.viewHolder.ProviderViewHolder;
import com.pritatra.app.util.Constants;
import com.pritatra.app.util.EndlessRecyclerOnScrollListener;
import com.pritatra.app.vm.SearchViewModel;
import com.pritatra.app.vm.ToolbarViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProvidersListFragment extends BaseFragment<ListLayoutBinding> {

    /**
     * Taken from the activity's ViewModelProvider, so it outlives this fragment's view and is the
     * same instance that any other caller scoped to that activity gets.
     */
    public SearchViewModel        searchViewModel;
    /**
     * The same object is cleared and refilled on each update and never reassigned, which is why
     * the map intent can cast it to ArrayList.
     */
    private   List<Provider>                providers = new ArrayList<>();
    private   EndlessRecyclerOnScrollListener scrollListener;
    private   MyBindingAdapter              adapter;
    private   ToolbarViewModel              toolbarViewModel;
    /**
     * Passes the current list as parcelables; providers is an ArrayList.
     */
    private   View.OnClickListener          clickListener = v -> {
        Intent mIntent = new Intent(getActivity(), MapActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(Constants.CATEGORY_LIST,
                               (ArrayList<Provider>) providers);
        mIntent.putExtras(bundle);
        // Request code 12; onActivityResult below only forwards to the superclass, so no result is
        // acted on here.
        startActivityForResult(mIntent, 12);
    };

    public static ProvidersListFragment newInstance() {
        return new ProvidersListFragment();
    }

    @Override
    public void onActivityResult(final int requestCode,
                                 final int resultCode,
                                 final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.list_layout, container, false);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.list.setLayoutManager(manager);
        // onLoadMore can only fire once the list is scrolled, and by then searchViewModel has been
        // assigned a few lines below.
        scrollListener = new EndlessRecyclerOnScrollListener(manager) {
            @Override
            public void onLoadMore(final int page) {
                //my list is ready. load more!
                searchViewModel.loadData();
            }
        };
        binding.list.addOnScrollListener(scrollListener);
        adapter = new MyBindingAdapter(getContext(), providers,
                                       ProviderViewHolder.class,
                                       new int[]{ R.layout.provider_item });
        binding.list.setAdapter(adapter);
        searchViewModel = ViewModelProviders.of(getActivity())
                                            .get(SearchViewModel.class);
        searchViewModel.getProvidersResult().observe(ProvidersListFragment.this, data -> {
            binding.swipeRefresh.setRefreshing(false);
        });
        // The scroll listener is reset before the contents are swapped, so endless loading starts
        // from a fresh state for the new list.
        searchViewModel.getProviders().observe(this,
                                        receivedProviders -> {
                                            scrollListener.reset();
                                            providers.clear();
                                            providers.addAll(receivedProviders);
                                            adapter.notifyDataSetChanged();
                                            binding.swipeRefresh.setRefreshing(
                                                    false);
                                        });
        // Pull to refresh loads the first page again; the observer above stops the spinner.
        binding.swipeRefresh.setOnRefreshListener(
                () -> searchViewModel.getProvidersResult().loadPage(0));
        return binding.getRoot();
    }

    /**
     * ToolbarViewModel is one shared instance, and whichever fragment resumed last holds its icon
     * and click listener. Calling this from onResume lets this fragment take the toolbar back
     * after another fragment has set it.
     */
    private void setupToolbar() {
        toolbarViewModel = ToolbarViewModel.getInstance();
        toolbarViewModel.setIndex(R.drawable.ic_map);
        toolbarViewModel.setClickListener(clickListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any running refresh when the fragment leaves the foreground, so the spinner is not
        // still showing when it comes back.
        if (binding.swipeRefresh != null) {
            binding.swipeRefresh.setRefreshing(false);
            binding.swipeRefresh.destroyDrawingCache();
            binding.swipeRefresh.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setupToolbar();
    }
}
