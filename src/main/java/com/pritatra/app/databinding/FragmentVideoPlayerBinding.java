/*
 * Exposes the views of a video player screen as final fields set once in the constructor. These
 * are a surface view with a backdrop image, a loading spinner, a seek bar, elapsed and total time
 * labels, and buttons for play, next, previous, quality, volume and full screen. The subclass
 * finds each view in the inflated layout and passes them in a fixed parameter order, so that order
 * must match the casts there. mPlaying is a bindable Boolean that callers set through the
 * subclass, and nothing in this class reads it.
 */
package com.pritatra.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.pritatra.app.ui.customView.WideImageView;

public abstract class FragmentVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout control;

  @NonNull
  public final ImageView fullScreenButton;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final ImageView musicPlayButton;

  @NonNull
  public final SeekBar musicSeekBar;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final RelativeLayout playerControlLayout;

  @NonNull
  public final ImageView prevButton;

  @NonNull
  public final ImageView qualityButton;

  @NonNull
  public final WideImageView surfaceBackView;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView timeElapsedText;

  @NonNull
  public final TextView timeLengthText;

  @NonNull
  public final ImageView volumeButton;

  /**
   * This is a nullable Boolean, so it is null rather than false until setPlaying is called.
   */
  @Bindable
  public Boolean mPlaying;

  public FragmentVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout control, ImageView fullScreenButton, RelativeLayout rootLayout,
      SpinKitView loadingView, ImageView musicPlayButton, SeekBar musicSeekBar,
      ImageView nextButton, ImageView playButton, RelativeLayout playerControlLayout,
      ImageView prevButton, ImageView qualityButton, WideImageView surfaceBackView,
      SurfaceView surfaceView, TextView timeElapsedText, TextView timeLengthText,
      ImageView volumeButton) {
    // The local field count goes to the base class, which sizes its table of observed objects by
    // it; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.control = control;
    this.fullScreenButton = fullScreenButton;
    this.rootLayout = rootLayout;
    this.loadingView = loadingView;
    this.musicPlayButton = musicPlayButton;
    this.musicSeekBar = musicSeekBar;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.playerControlLayout = playerControlLayout;
    this.prevButton = prevButton;
    this.qualityButton = qualityButton;
    this.surfaceBackView = surfaceBackView;
    this.surfaceView = surfaceView;
    this.timeElapsedText = timeElapsedText;
    this.timeLengthText = timeLengthText;
    this.volumeButton = volumeButton;
  }
}
