/*
 * Lists content categories through a single shared fragment instance from getInstance. Each new
 * view clears the list, builds a fresh adapter and asks CategoryViewModel to load, and the
 * observed result fills the list. Every onResume also points the shared ToolbarViewModel at this
 * screen.
 */
package com.pritatra.app.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.pritatra.app.R;
import com.pritatra.app.databinding.ContentCategoryFragmentBinding;
import com.pritatra.app.model.ContentCategory;
import com.pritatra.app.ui.adapter.MyBindingAdapter;
import com.pritatra.app.ui.base.BaseFragment;
import com.pritatra.app.ui.viewHolder.ContentCategoryViewHolder;
import com.pritatra.app.vm.CategoryViewModel;
import com.pritatra.app.vm.ToolbarViewModel;

import java.util.ArrayList;
import java.util.List;

public class ContentCategoryListFragment extends BaseFragment<ContentCategoryFragmentBinding> {

 public CategoryViewModel viewModel;

 public List<ContentCategory> categories = new ArrayList<>();

 public MyBindingAdapter adapter;

 public int selectedIndex = -1;

 public static ContentCategoryListFragment instance;

 public static ContentCategoryListFragment getInstance() {
  // Created once and then returned on every call, so fields such as categories persist between
  // uses.
  if (instance == null) {
   instance = new ContentCategoryListFragment();
  }
  return instance;
 }

 @Nullable
 @Override
 public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
  inflateBinding(inflater, R.layout.content_category_fragment, container);
  viewModel = ViewModelProviders.of(this).get(CategoryViewModel.class);
  binding.loading.show();
  return binding.getRoot();
 }

 @Override
 public void onResume() {
  super.onResume();
  // Runs on every resume, so the toolbar is set up again after another screen changed the shared
  // ToolbarViewModel.
  configureToolbar();
 }

 @Override
 public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
  super.onViewCreated(view, savedInstanceState);
  // The instance is reused, so rows of an earlier view are dropped before the new load.
  categories.clear();
  adapter = new MyBindingAdapter(getActivity(), categories, ContentCategoryViewHolder.class, new int[]{R.layout.category_row});
  binding.contentList.setLayoutManager(new LinearLayoutManager(getActivity()));
  binding.contentList.setAdapter(adapter);
  viewModel.loadCategories(getActivity());
  viewModel.getCategories().observe(this, categoryList -> {
   binding.loading.hide();
   categories.addAll(categoryList);
   // The list was cleared in onViewCreated, so a first delivery of 6 categories fills positions 0
   // to 5 and is announced from 0 with a count of 6.
   adapter.notifyItemRangeInserted(0, categories.size());
  });

  viewModel.getError().observe(this, error -> {
   // Errors stop the loader and leave the list as it was.
   binding.loading.hide();
   Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
  });
 }

 public View.OnClickListener clickListener = view -> {
 };

 public final void configureToolbar(){
  // ToolbarViewModel is itself a shared instance, so these settings replace whatever the
  // previously resumed screen set.
  ToolbarViewModel toolbarViewModel = ToolbarViewModel.getInstance();

  toolbarViewModel.setClickListener(clickListener);
  // The colorPrimary resource id is passed as is, not resolved to a color value.
  toolbarViewModel.setIndex(R.color.colorPrimary);
 }
}
