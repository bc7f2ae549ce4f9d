/*
 * Shows a loader, loads comments for the content id read from the arguments, and appends each
 * delivery from the view model's comments stream to the list behind the recycler. The view model
 * is created in onCreateView, so each view gets a new one rather than a retained one. Sending
 * passes the input view itself and the content id to postComment, so any reading of the text
 * happens in the view model.
 */
package com.pritatra.app.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.pritatra.app.R;
import com.pritatra.app.databinding.ContentCommentsFragmentBinding;
import com.pritatra.app.model.Comment;
import com.pritatra.app.ui.adapter.MyBindingAdapter;
import com.pritatra.app.ui.viewHolder.CommentViewHolder;
import com.pritatra.app.vm.ContentCommentsGrabberViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog listing comments for the content given in the "idContent" argument; a sent comment
 * is added at the end.
 */
public class ContentCommentsFragment extends DialogFragment{

 public ContentCommentsFragmentBinding binding;
 public ContentCommentsGrabberViewModel viewModel;
 public List<Comment> commentList = new ArrayList<>();
 public MyBindingAdapter adapter;
 /**
  * Starts at -1 and is replaced from the arguments before any load or send uses it.
  */
 public int contentId = -1;


 @Nullable
 @Override
 public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
  binding = DataBindingUtil.inflate(inflater, R.layout.content_comments_fragment, container, false);
  viewModel = new ContentCommentsGrabberViewModel();
  Bundle bundle = getArguments();
  // Bundle.getInt returns 0 when the "idContent" key is absent.
  contentId = bundle.getInt("idContent");
  return binding.getRoot();
 }

 @Override
 public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
  super.onViewCreated(view, savedInstanceState);

  binding.loading.show();

  binding.commentsList.setLayoutManager(new LinearLayoutManager(getActivity()));
  adapter = new MyBindingAdapter(getActivity(), commentList, CommentViewHolder.class, new int[]{R.layout.item_comment});
  binding.commentsList.setAdapter(adapter);

  viewModel.loadComments(getActivity(), contentId);

  viewModel.getComments().subscribe(commentsList -> {
   binding.loading.hide();
   commentList.addAll(commentsList);
   // The start position is the size before the append: with 8 rows and a delivery of 3, positions
   // 8 to 10 are announced.
   adapter.notifyItemRangeInserted(commentList.size() - commentsList.size(), commentsList.size());
  });

  viewModel.getErrors().subscribe(error -> {
   // Hides the loader on failure too so it does not keep spinning; earlier rows stay.
   binding.loading.hide();
   Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
  });

  binding.sendButton.setOnClickListener(view1 -> {
   // No loader is shown while sending.
   viewModel.postComment(binding.commentInput, contentId);
  });

 }
}
