/*
 * Declares the abstract data binding for category_fragment_active_webview. It keeps final
 * references to the layout's views (the WebView, the navigation and action buttons, two progress
 * bars, the error container and the retry button) and seven nullable bindable values for the top
 * bar. The setters are abstract, so a subclass decides how each value reaches the views, while the
 * getters only return the stored field. Instances come from the static inflate and bind factories,
 * and each of them ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id.
 */
package com.pelvivio.link.category.databinding;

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

import com.pelvivio.link.category.R;
import com.google.android.material.button.MaterialButton;

public abstract class CategoryFragmentActiveWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBackward;

  @NonNull
  public final ImageView btnCart;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnForward;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final RelativeLayout errorContainer;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final WebView webView;

  /**
   * The bindable state uses boxed Boolean and Integer types, so each value stays null until its
   * setter stores one. Readers must check for null before unboxing, or a NullPointerException
   * follows.
   */
  @Bindable
  protected Boolean mBackEnabled;

  @Bindable
  protected Integer mCartCount;

  @Bindable
  protected Boolean mForwardEnabled;

  @Bindable
  protected Boolean mHomeEnabled;

  @Bindable
  protected Boolean mIsOnConfirmPage;

  @Bindable
  protected Boolean mShowCart;

  @Bindable
  protected Boolean mShowShare;

  /**
   * The component, root and local field count go to ViewDataBinding unchanged. Each view argument
   * is stored as given, so a subclass must pass the views in the order of the parameters.
   */
  protected CategoryFragmentActiveWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBackward, ImageView btnCart, ImageView btnClose,
      ImageView btnForward, ImageView btnHome, ImageView btnRefresh, ImageView btnShare,
      RelativeLayout errorContainer, ProgressBar loadingProgress, ProgressBar progressBar,
      MaterialButton retryButton, LinearLayout topBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackward = btnBackward;
    this.btnCart = btnCart;
    this.btnClose = btnClose;
    this.btnForward = btnForward;
    this.btnHome = btnHome;
    this.btnRefresh = btnRefresh;
    this.btnShare = btnShare;
    this.errorContainer = errorContainer;
    this.loadingProgress = loadingProgress;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.topBar = topBar;
    this.webView = webView;
  }

  /**
   * Only the subclass implementation writes mBackEnabled. This class holds no logic for how a
   * change reaches btnBackward or any other view, and the same holds for the other abstract
   * setters below.
   */
  public abstract void setBackEnabled(@Nullable Boolean backEnabled);

  @Nullable
  public Boolean getBackEnabled() {
    return mBackEnabled;
  }

  public abstract void setCartCount(@Nullable Integer cartCount);

  @Nullable
  public Integer getCartCount() {
    return mCartCount;
  }

  public abstract void setForwardEnabled(@Nullable Boolean forwardEnabled);

  @Nullable
  public Boolean getForwardEnabled() {
    return mForwardEnabled;
  }

  public abstract void setHomeEnabled(@Nullable Boolean homeEnabled);

  @Nullable
  public Boolean getHomeEnabled() {
    return mHomeEnabled;
  }

  public abstract void setIsOnConfirmPage(@Nullable Boolean isOnConfirmPage);

  @Nullable
  public Boolean getIsOnConfirmPage() {
    return mIsOnConfirmPage;
  }

  public abstract void setShowCart(@Nullable Boolean showCart);

  @Nullable
  public Boolean getShowCart() {
    return mShowCart;
  }

  public abstract void setShowShare(@Nullable Boolean showShare);

  @Nullable
  public Boolean getShowShare() {
    return mShowShare;
  }

  @NonNull
  public static CategoryFragmentActiveWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, then delegates to the deprecated
    // four-argument overload, which still does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryFragmentActiveWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id under root, attaching it when attachToRoot is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.<CategoryFragmentActiveWebviewBinding>inflateInternal(inflater, R.layout.category_fragment_active_webview, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryFragmentActiveWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryFragmentActiveWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same inflation with no parent and no attaching, so the caller must add getRoot()
    // to a view hierarchy itself.
    return ViewDataBinding.<CategoryFragmentActiveWebviewBinding>inflateInternal(inflater, R.layout.category_fragment_active_webview, null, false, component);
  }

  @NonNull
  public static CategoryFragmentActiveWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryFragmentActiveWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this view and layout id to this class.
    return (CategoryFragmentActiveWebviewBinding)bind(component, view, R.layout.category_fragment_active_webview);
  }
}
