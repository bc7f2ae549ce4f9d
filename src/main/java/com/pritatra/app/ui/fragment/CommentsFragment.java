/*
 * A bottom sheet listing the comments of the provider whose id comes from the "providerId"
 * argument. The view model is created directly, asked to load, and its comments and errors streams
 * are subscribed. Each comments delivery hides the loader and grows the recycler through the
 * comments list that the adapter was given.
 */
package com.pritatra.app.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.pritatra.app.R;
import com.pritatra.app.databinding.CommentFragmentBinding;
import com.pritatra.app.model.Comment;
import com.pritatra.app.ui.adapter.MyBindingAdapter;
import com.pritatra.app.ui.viewHolder.CommentViewHolder;
import com.pritatra.app.vm.CommentsGrabberViewModel;

import java.util.ArrayList;
import java.util.List;

public class CommentsFragment extends BottomSheetDialogFragment {

 public CommentFragmentBinding binding;

 public CommentsGrabberViewModel viewModel;

 public List<Comment> comments = new ArrayList<>();

 public MyBindingAdapter adapter;

 public int providerId;

 @Nullable
 @Override
 public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
  binding = DataBindingUtil.inflate(inflater, R.layout.comment_fragment, container, false);
  // Read in onCreateView, before onViewCreated starts the load that uses it.
  providerId = getArguments().getInt("providerId");
  binding.loadingView.show();
  return binding.getRoot();
 }

 @Override
 public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
  super.onViewCreated(view, savedInstanceState);
  binding.commentsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
  // The adapter is given the comments list that the subscription below appends to, so new rows
  // need both the append and the matching notify call.
  adapter = new MyBindingAdapter(getActivity(), comments, CommentViewHolder.class, new int[]{R.layout.item_comment});
  binding.commentsRecycler.setAdapter(adapter);

  viewModel = new CommentsGrabberViewModel();
  viewModel.loadComments(getActivity(),providerId);
  // Each delivery is appended as new rows.
  viewModel.getComments().subscribe(commentList -> {
      binding.loadingView.hide();
      comments.addAll(commentList);
      // The start position is the size before the append: 10 rows plus a delivery of 5 make 15, so
      // positions 10 to 14 are announced.
      adapter.notifyItemRangeInserted(comments.size() - commentList.size(), commentList.size());
      // The empty text shows only while no comments have arrived in any delivery so far; an empty
      // first delivery shows it.
      binding.emptyText.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
  });
  viewModel.getErrors().subscribe(error -> {
      // Errors hide the loader but keep any rows already shown.
      binding.loadingView.hide();
      Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
  });
 }
}
