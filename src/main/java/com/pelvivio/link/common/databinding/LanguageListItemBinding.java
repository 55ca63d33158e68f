/*
 * Typed access to one row of the language list. inflate builds the binding from
 * R.layout.language_list_item, and bind wraps a row view already inflated. Both go through the
 * data binding library, which creates the matching subclass. The subclass hands the two views to
 * the constructor, which sets the final fields once.
 */
package com.pelvivio.link.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.R;

/**
 * Binding for R.layout.language_list_item: a language's name and the check shown on the chosen one. No variables.
 */
public abstract class LanguageListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView languageName;

  /**
   * checkIcon comes before languageName, matching the argument order the subclass passes.
   */
  protected LanguageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkIcon, TextView languageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.languageName = languageName;
  }

  /**
   * For a row in a RecyclerView, pass the parent with attachToRoot false, so its layout params
   * apply while the list adds the view itself.
   */
  @NonNull
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LanguageListItemBinding>inflateInternal(inflater, R.layout.language_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LanguageListItemBinding>inflateInternal(inflater, R.layout.language_list_item, null, false, component);
  }

  /**
   * The view must be the root of this layout, whose id picks the subclass.
   */
  public static LanguageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LanguageListItemBinding)bind(component, view, R.layout.language_list_item);
  }

}
