/*
 * Abstract binding for the category list cell. It holds one bindable string, the category, and
 * offers static factories that either inflate layout chat_biz_list_cell_category or bind a view
 * already inflated from it. Each factory ends in ViewDataBinding, which picks the concrete
 * subclass that implements setCategory and the rebind.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ChatBizListCellCategoryBinding extends ViewDataBinding {
  /**
   * The value the subclass reads on each rebind; it may be null.
   */
  @Bindable
  protected java.lang.String mCategory;

  protected ChatBizListCellCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind rather than touching the view at once.
   */
  public abstract void setCategory(@Nullable java.lang.String category);

  @Nullable
  public java.lang.String getCategory() {
    return mCategory;
  }

  @NonNull
  public static ChatBizListCellCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ChatBizListCellCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; root may be null.
    return ViewDataBinding.<ChatBizListCellCategoryBinding>inflateInternal(inflater, com.pelvivio.lib.biz.chat.R.layout.chat_biz_list_cell_category, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBizListCellCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params are not taken from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBizListCellCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the view is created detached.
    return ViewDataBinding.<ChatBizListCellCategoryBinding>inflateInternal(inflater, com.pelvivio.lib.biz.chat.R.layout.chat_biz_list_cell_category, null, false, component);
  }

  public static ChatBizListCellCategoryBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a recycled cell.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBizListCellCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from chat_biz_list_cell_category; a view from another layout
    // would not yield this type.
    return (ChatBizListCellCategoryBinding)bind(component, view, com.pelvivio.lib.biz.chat.R.layout.chat_biz_list_cell_category);
  }
}
