/*
 * Gives typed access to one row of the environment list: a text view for the name and a radio
 * button for the chosen state. It holds three nullable variables: data (an Env), isChecked and
 * onChecked. CommonListCellEnvBindingImpl implements their abstract setters to flag the change and
 * schedule a rebind; getters return the stored values. Rows are created through inflate or bind,
 * with overloads lacking a component substituting DataBindingUtil's default one for
 * R.layout.common_list_cell_env.
 */
package com.pelvivio.link.common.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.view.View.OnClickListener;
import android.widget.RadioButton;
import android.widget.TextView;
import com.pelvivio.networkmodule.network.Env;
import java.lang.Boolean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.feature.R;

/**
 * Binding for R.layout.common_list_cell_env: a server environment's name and whether it is the chosen one; onChecked handles a tap on the row.
 */
public abstract class CommonListCellEnvBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton envChecked;

  @NonNull
  public final TextView envName;

  /**
   * Source of the row's label via name(); null leaves the label empty.
   */
  @Bindable
  protected Env mData;

  /**
   * Null counts as unchecked.
   */
  @Bindable
  protected Boolean mIsChecked;

  /**
   * Attached to the row root rather than the radio button; null removes the row's listener.
   */
  @Bindable
  protected OnClickListener mOnChecked;

  /**
   * Parameters come in field-name order; CommonListCellEnvBindingImpl reorders its mapped slots to
   * match.
   */
  protected CommonListCellEnvBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton envChecked, TextView envName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.envChecked = envChecked;
    this.envName = envName;
  }

  public abstract void setData(@Nullable Env data);

  @Nullable
  public Env getData() {
    return mData;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setOnChecked(@Nullable OnClickListener onChecked);

  @Nullable
  public OnClickListener getOnChecked() {
    return mOnChecked;
  }

  @NonNull
  public static CommonListCellEnvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonListCellEnvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot applies only when root is non-null.
    return ViewDataBinding.<CommonListCellEnvBinding>inflateInternal(inflater, R.layout.common_list_cell_env, root, attachToRoot, component);
  }

  @NonNull
  public static CommonListCellEnvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonListCellEnvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root.
    return ViewDataBinding.<CommonListCellEnvBinding>inflateInternal(inflater, R.layout.common_list_cell_env, null, false, component);
  }

  public static CommonListCellEnvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonListCellEnvBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must be this layout's root.
    return (CommonListCellEnvBinding)bind(component, view, R.layout.common_list_cell_env);
  }

}
