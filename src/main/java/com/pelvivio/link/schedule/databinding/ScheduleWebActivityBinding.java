/*
 * Declares the binding for the schedule_web_activity layout: nine non-null fields for the web
 * page, its top bar buttons and the progress and error views, plus two nullable Boolean variables,
 * backEnabled and forwardEnabled. The static inflate and bind methods create an instance from that
 * layout. The concrete subclass supplies the setters, which store each variable and schedule a
 * rebind; the getters only return the stored value.
 */
package com.pelvivio.link.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.schedule.R;
import com.google.android.material.button.MaterialButton;

public abstract class ScheduleWebActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBackward;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnForward;

  @NonNull
  public final ImageView btnRefresh;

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
   * Stays null until setBackEnabled is called. getBackEnabled returns it unchanged, and the
   * binding code treats null as false.
   */
  @Bindable
  protected Boolean mBackEnabled;

  @Bindable
  protected Boolean mForwardEnabled;

  /**
   * Receives views the subclass has already found in the layout and stores them. _localFieldCount
   * is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ScheduleWebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBackward, ImageView btnClose, ImageView btnForward, ImageView btnRefresh,
      RelativeLayout errorContainer, ProgressBar progressBar, MaterialButton retryButton,
      LinearLayout topBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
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

  public abstract void setBackEnabled(@Nullable Boolean backEnabled);

  @Nullable
  public Boolean getBackEnabled() {
    return mBackEnabled;
  }

  public abstract void setForwardEnabled(@Nullable Boolean forwardEnabled);

  @Nullable
  public Boolean getForwardEnabled() {
    return mForwardEnabled;
  }

  @NonNull
  public static ScheduleWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleWebActivityBinding>inflateInternal(inflater, R.layout.schedule_web_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<ScheduleWebActivityBinding>inflateInternal(inflater, R.layout.schedule_web_activity, null, false, component);
  }

  @NonNull
  public static ScheduleWebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleWebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from schedule_web_activity. The cast assumes the
    // mapper returns this binding type for that layout.
    return (ScheduleWebActivityBinding)bind(component, view, R.layout.schedule_web_activity);
  }
}
