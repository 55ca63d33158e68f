/*
 * Declares the binding for the schedule_web_view layout: ten non-null view fields covering a top
 * and a bottom bar, four icon text buttons, the progress and error views, a retry button and the
 * WebView. It declares no bindable variables, so code drives these views directly through the
 * fields. The static inflate and bind methods build or attach an instance from that layout.
 */
package com.pelvivio.link.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.schedule.R;
import com.google.android.material.button.MaterialButton;
import com.joanzapata.iconify.widget.IconTextView;

/**
 * Unlike the activity binding, its arrow, close and refresh buttons are IconTextView rather than
 * ImageView, and it adds bottomBar.
 */
public abstract class ScheduleWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final IconTextView btnBackward;

  @NonNull
  public final IconTextView btnClose;

  @NonNull
  public final IconTextView btnForward;

  @NonNull
  public final IconTextView btnRefresh;

  @NonNull
  public final RelativeLayout errorContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final WebView webView;

  /**
   * Each view argument is stored in a final field, so the views cannot be replaced after
   * construction.
   */
  protected ScheduleWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, IconTextView btnBackward, IconTextView btnClose,
      IconTextView btnForward, IconTextView btnRefresh, RelativeLayout errorContainer,
      ProgressBar progressBar, MaterialButton retryButton, LinearLayout topBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.btnBackward = btnBackward;
    this.btnClose = btnClose;
    this.btnForward = btnForward;
    this.btnRefresh = btnRefresh;
    this.errorContainer = errorContainer;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.topBar = topBar;
    this.webView = webView;
  }

  @NonNull
  public static ScheduleWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleWebViewBinding>inflateInternal(inflater, R.layout.schedule_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container until it is added
    // to one.
    return ViewDataBinding.<ScheduleWebViewBinding>inflateInternal(inflater, R.layout.schedule_web_view, null, false, component);
  }

  @NonNull
  public static ScheduleWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from schedule_web_view. The cast assumes the result is of
    // this type.
    return (ScheduleWebViewBinding)bind(component, view, R.layout.schedule_web_view);
  }
}
