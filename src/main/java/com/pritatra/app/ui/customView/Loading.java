/*
 * An ImageView that plays the app's loading GIF through Glide and starts hidden; callers toggle it
 * with show and hide.
 */
package com.pritatra.app.ui.customView;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pritatra.app.R;

public class Loading extends ImageView {
 public Loading(Context context) {
  this(context, null);
 }

 public Loading(Context context, @Nullable AttributeSet attrs) {
  this(context, attrs, 0);
 }

 public Loading(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
  super(context, attrs, defStyleAttr);
  // Every constructor chains to this one, so each instance starts the GIF load and ends up GONE,
  // taking no layout space until show is called.
  loadLoadingImage(context);
 }

 public final void loadLoadingImage(Context context) {
  Glide.with(context).asGif().load(R.drawable.ic_loading).into(this);
  hide();
 }

 public void show() {
  setVisibility(View.VISIBLE);
 }

 public void hide() {
  setVisibility(View.GONE);
 }
}
