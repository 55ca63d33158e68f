/*
 * Binding for fragment_data_type. It exposes the RecyclerView with id list and has no variables.
 * The inflate forms without a component use DataBindingUtil's default component, and bind attaches
 * to a view already inflated from the same layout. FragmentDataTypeBindingImpl finds the views and
 * hands in the list.
 */
package com.beltarix.basic.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.beltarix.basic.fitness.R;

public abstract class FragmentDataTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  protected FragmentDataTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here from the view the subclass found by its id; it is final and marked non-null.
    this.list = list;
  }

  @NonNull
  public static FragmentDataTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDataTypeBinding>inflateInternal(inflater, R.layout.fragment_data_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller, such as a fragment's
    // onCreateView, returns or adds the root.
    return ViewDataBinding.<FragmentDataTypeBinding>inflateInternal(inflater, R.layout.fragment_data_type, null, false, component);
  }

  public static FragmentDataTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from this layout for the cast to this type to hold.
    return (FragmentDataTypeBinding)bind(component, view, R.layout.fragment_data_type);
  }
}
