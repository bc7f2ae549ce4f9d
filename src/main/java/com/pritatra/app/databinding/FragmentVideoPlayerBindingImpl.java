/*
 * Locates the fifteen identified views of the video player layout, plus its root RelativeLayout,
 * and hands them to the base class. mapBindings fills a 16-slot array indexed by the id table
 * below, and the constructor casts each slot to the type the base constructor expects. The only
 * variable it accepts is playing, which setPlaying stores. executeBindings does nothing beyond
 * clearing the dirty flags, so binding changes no view.
 */
package com.pritatra.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pritatra.app.BR;
import com.pritatra.app.R;

public class FragmentVideoPlayerBindingImpl extends FragmentVideoPlayerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to its slot in the bindings array. Slots run from 1 to 15 and slot 0 is the
    // root, which is why mapBindings is asked for 16 entries. Adding a view means adding an id
    // here, raising that count and adding a matching cast.
    sViewsWithIds.put(R.id.surfaceView, 1);
    sViewsWithIds.put(R.id.surfaceBack, 2);
    sViewsWithIds.put(R.id.loading, 3);
    sViewsWithIds.put(R.id.playBtn, 4);
    sViewsWithIds.put(R.id.fullScreen, 5);
    sViewsWithIds.put(R.id.playerControl, 6);
    sViewsWithIds.put(R.id.musicSeekBar, 7);
    sViewsWithIds.put(R.id.control, 8);
    sViewsWithIds.put(R.id.music_play, 9);
    sViewsWithIds.put(R.id.quality, 10);
    sViewsWithIds.put(R.id.next, 11);
    sViewsWithIds.put(R.id.prev, 12);
    sViewsWithIds.put(R.id.volume, 13);
    sViewsWithIds.put(R.id.timeElapsed, 14);
    sViewsWithIds.put(R.id.timeLength, 15);
  }

  public long mDirtyFlags = -1L;

  public FragmentVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public FragmentVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not in slot order; for example,
    // control comes from slot 8 and the root layout from slot 0.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.SeekBar) bindings[7]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[10]
        , (com.pritatra.app.ui.customView.WideImageView) bindings[2]
        , (android.view.SurfaceView) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[13]
        );
    this.rootLayout.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
    }

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
            return true;
          }

    }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the full-invalidation bit. Any nonzero value makes hasPendingBindings return
      // true until executeBindings clears it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object object) {
    boolean variableSet = true;
    // 27 is the variable id of "playing"
    if (BR.playing == variableId) {
      setPlaying((Boolean) object);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPlaying(@Nullable Boolean Playing) {
    this.mPlaying = Playing;
  }
}
