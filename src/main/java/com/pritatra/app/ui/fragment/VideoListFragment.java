/*
 * Shows one category's content items in a single-column list, loading them through a
 * VideoListViewModel, with an adapter built over the contents list. onCreateView reads the
 * optional categoryId argument, hides the activity's back control and starts loading. It then
 * attaches page and error observers plus scroll and swipe-refresh listeners, each constructed with
 * this fragment. newInstance records the latest fragment in a static field. On each resume, the
 * shared ToolbarViewModel is given this fragment's click listener and the primary color.
 */
package com.pritatra.app.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pritatra.app.R;
import com.pritatra.app.databinding.ListLayoutBinding;
import com.pritatra.app.model.Content;
import com.pritatra.app.ui.activity.MainActivity;
import com.pritatra.app.ui.adapter.MyBindingAdapter;
import com.pritatra.app.ui.base.BaseFragment;
import com.pritatra.app.ui.viewHolder.ContentViewHolder;
import com.pritatra.app.vm.ToolbarViewModel;
import com.pritatra.app.vm.VideoListViewModel;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import unnamed.VideoListPageObserver;
import unnamed.VideoListErrorObserver;
import unnamed.VideoListScrollListener;
import unnamed.VideoListRefreshListener;
import unnamed.VideoListClickListener;

public class VideoListFragment extends BaseFragment<ListLayoutBinding> implements VideoListViewModel.DataListener {
    /**
     * Static, and overwritten by every newInstance call, so it refers to the most recently created
     * fragment.
     */
    public static VideoListFragment instance;
    public VideoListViewModel viewModel;
    public List<Content> contents;
    public MyBindingAdapter adapter;
    /**
     * Used when no arguments bundle is set; with a bundle that lacks the key, getInt returns 0
     * instead of 30.
     */
    public int categoryId = 30;

    public View.OnClickListener clickListener;

    /**
     * The listener is made in the constructor so it exists before onResume hands it to the
     * toolbar.
     */
    public VideoListFragment() {
        clickListener = new VideoListClickListener(this);
    }

    public static VideoListFragment newInstance() {
        instance = new VideoListFragment();
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(getArguments() != null)
            categoryId = getArguments().getInt("categoryId");

        ((MainActivity)getActivity()).setBackVisible(false);

        binding = DataBindingUtil.inflate(inflater, R.layout.list_layout, container, false);
        // A fresh list on every view creation; the adapter is constructed over this same instance.
        contents = new ArrayList<>();
        // Each item is shown with ContentViewHolder and the single wide book layout.
        adapter = new MyBindingAdapter(getContext(), contents, ContentViewHolder.class, new int[]{R.layout.book_viewholder_parent_wide});
        binding.loadingView.show();
        viewModel = ViewModelProviders.of(this).get(VideoListViewModel.class);

        // load runs before the observers are attached; LiveData still delivers its latest value
        // when an observer becomes active, so a value set early is not missed.
        viewModel.load(getActivity(), categoryId);

        viewModel.getVideos().observe(this, new VideoListPageObserver(this));
        viewModel.getError().observe(this, new VideoListErrorObserver(this));

        ScaleInAnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        animationAdapter.setFirstOnly(false);
        // A GridLayoutManager with a span count of 1 lays the items out as a single column.
        binding.list.setLayoutManager(new GridLayoutManager(getContext(), 1));
        binding.list.setAdapter(adapter);
        binding.list.addOnScrollListener(new VideoListScrollListener(this));
        binding.swipeRefresh.setOnRefreshListener(new VideoListRefreshListener(this));

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is set up again on every resume, so returning to this fragment restores its
        // listener and color.
        setupToolbar();
    }

    public final void setupToolbar(){
        // Whichever fragment last resumed sets the click listener on this shared toolbar view
        // model.
        ToolbarViewModel toolbarViewModel = ToolbarViewModel.getInstance();
        toolbarViewModel.setClickListener(clickListener);
        toolbarViewModel.setIndex(R.color.colorPrimary);
    }
}
