/*
 * Declares the typed holder for a category list row: a card, a description text and a title text,
 * plus two bindable variables, a category entity and a click listener. The static inflate and bind
 * factories create or attach the row from the category_list_item layout through the data binding
 * library and return it typed as this class. Changing the views is left to the subclass setters.
 */
package com.pelvivio.link.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.category.R;
import com.pelvivio.link.category.api.domain.CategoryEntity;
import com.google.android.material.card.MaterialCardView;

public abstract class CategoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView content;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Holds the last category passed to setCategory. The getter only reads it back, and the views
   * change only when a rebind runs.
   */
  @Bindable
  protected CategoryEntity mCategory;

  @Bindable
  protected View.OnClickListener mOnClicked;

  /**
   * Receives the three views already located in the inflated layout. _localFieldCount goes
   * straight to the superclass.
   */
  protected CategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView content, TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.description = description;
    this.title = title;
  }

  public abstract void setCategory(@Nullable CategoryEntity category);

  @Nullable
  public CategoryEntity getCategory() {
    return mCategory;
  }

  public abstract void setOnClicked(@Nullable View.OnClickListener onClicked);

  @Nullable
  public View.OnClickListener getOnClicked() {
    return mOnClicked;
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. The overload that takes an explicit component is
    // marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates category_list_item and casts the library's result to this type.
    return ViewDataBinding.<CategoryListItemBinding>inflateInternal(inflater, R.layout.category_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is created detached, with no layout parameters
    // from a parent.
    return ViewDataBinding.<CategoryListItemBinding>inflateInternal(inflater, R.layout.category_list_item, null, false, component);
  }

  public static CategoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one. The layout id tells
    // the library which binding to build for that view.
    return (CategoryListItemBinding)bind(component, view, R.layout.category_list_item);
  }
}
