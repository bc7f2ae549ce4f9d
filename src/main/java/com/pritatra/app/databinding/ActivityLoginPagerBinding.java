/*
 * Holds typed references to the views of a login pager screen: the pager, two frame layouts, and
 * back and next buttons. Subclasses locate the views and pass them in, and the constructor sets
 * each final field once.
 */
package com.pritatra.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

public abstract class ActivityLoginPagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainFrame;
  @NonNull
  public final FrameLayout mainFrameButtons;
  @NonNull
  public final ViewPager pager;
  @NonNull
  public final Button slideBackButton;
  @NonNull
  public final Button slideNextButton;

  /**
   * The base receives the component, the root and the observed-field count first. The five views
   * follow in the order the fields are declared.
   */
  public ActivityLoginPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainFrame, FrameLayout mainFrameButtons, ViewPager pager, Button slideBackButton,
      Button slideNextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFrame = mainFrame;
    this.mainFrameButtons = mainFrameButtons;
    this.pager = pager;
    this.slideBackButton = slideBackButton;
    this.slideNextButton = slideNextButton;
  }
}
