/*
 * Gives typed access to the web screen's close button, title, progress bar and web view, and
 * creates the binding by inflating R.layout.common_activity_web_view or by attaching to an
 * existing view. Overloads without a component substitute DataBindingUtil's default component and
 * forward to the component-taking versions, which call into ViewDataBinding. No variables are
 * declared, so callers drive the views directly through the four public fields.
 * CommonActivityWebViewBindingImpl fills those fields via the protected constructor.
 */
package com.pelvivio.link.common.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.feature.R;

/**
 * Binding for R.layout.common_activity_web_view: a close button and title over a progress bar and the web view. No variables.
 */
public abstract class CommonActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView webTitle;

  @NonNull
  public final WebView webView;

  /**
   * Parameters come in field-name order, not layout order; CommonActivityWebViewBindingImpl
   * reorders its mapped slots to match.
   */
  protected CommonActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, ProgressBar progressBar, TextView webTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.progressBar = progressBar;
    this.webTitle = webTitle;
    this.webView = webView;
  }

  @NonNull
  public static CommonActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwarding with the default component makes this path end in inflateInternal with the same
    // layout id as the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the tree to root only when root is non-null, as with LayoutInflater.
    return ViewDataBinding.<CommonActivityWebViewBinding>inflateInternal(inflater, R.layout.common_activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller must place the returned root.
    return ViewDataBinding.<CommonActivityWebViewBinding>inflateInternal(inflater, R.layout.common_activity_web_view, null, false, component);
  }

  public static CommonActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is picked from the layout id, so the view must be this layout's root.
    return (CommonActivityWebViewBinding)bind(component, view, R.layout.common_activity_web_view);
  }

}
