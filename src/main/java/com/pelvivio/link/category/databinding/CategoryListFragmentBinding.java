/*
 * Declares the public views of category_list_fragment: a page title, a list, an empty view with
 * error text, a retry button and a nested loading-view binding. The concrete subclass fills these
 * fields in its constructor. The static inflate and bind methods go through the data binding
 * library, which chooses that subclass for this layout. Overloads without a binding component pass
 * DataBindingUtil's default component on.
 */
package com.pelvivio.link.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.link.category.R;
import com.google.android.material.button.MaterialButton;

public abstract class CategoryListFragmentBinding extends ViewDataBinding {
  /**
   * Binding for the included loading layout, built by the subclass from the included root view.
   */
  @NonNull
  public final CategoryLoadingViewBinding categoryLoadingView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final ConstraintLayout selectCategory;

  /**
   * _localFieldCount is the number of observable fields tracked for change events, and the
   * subclass passes 0.
   */
  protected CategoryListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CategoryLoadingViewBinding categoryLoadingView, LinearLayout emptyView, TextView errorTextView,
      RecyclerView list, TextView pageTitle, MaterialButton retryButton,
      ConstraintLayout selectCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLoadingView = categoryLoadingView;
    this.emptyView = emptyView;
    this.errorTextView = errorTextView;
    this.list = list;
    this.pageTitle = pageTitle;
    this.retryButton = retryButton;
    this.selectCategory = selectCategory;
  }

  @NonNull
  public static CategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates category_list_fragment and returns the binding created for it,
    // attaching it to root only if attachToRoot is true.
    return ViewDataBinding.<CategoryListFragmentBinding>inflateInternal(inflater, R.layout.category_list_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<CategoryListFragmentBinding>inflateInternal(inflater, R.layout.category_list_fragment, null, false, bindingComponent);
  }

  public static CategoryListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryListFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view of this layout. The cast assumes the view came from
    // category_list_fragment.
    return (CategoryListFragmentBinding)bind(bindingComponent, view, R.layout.category_list_fragment);
  }
}
