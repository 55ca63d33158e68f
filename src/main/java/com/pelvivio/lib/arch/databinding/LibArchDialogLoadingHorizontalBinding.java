/*
 * Typed handle for the horizontal loading dialog layout, exposing messageView, progressBar and a
 * bindable message string. Instances come only from the inflate and bind overloads. These end in
 * ViewDataBinding's inflateInternal or bind with this layout id, and use the default binding
 * component when none is passed. The subclass stores the message and schedules the text update;
 * getMessage just returns the stored value.
 */
package com.pelvivio.lib.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.lib.arch.R;

/**
 * Binding for R.layout.lib_arch_dialog_loading_horizontal: a progress bar beside the bindable message.
 */
public abstract class LibArchDialogLoadingHorizontalBinding extends ViewDataBinding {
  /**
   * Its text is rewritten from mMessage on each rebind pass that finds the message or invalidate
   * bit set.
   */
  @NonNull
  public final TextView messageView;

  /**
   * Located by its id rather than a binding tag, and no expression writes to it.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Null until setMessage is first called; read by getMessage and by each rebind pass.
   */
  @Bindable
  protected String mMessage;

  protected LibArchDialogLoadingHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.progressBar = progressBar;
  }

  /**
   * The implementation marks the message dirty and requests a rebind. Assigning mMessage directly
   * would skip both, and messageView would not change.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static LibArchDialogLoadingHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibArchDialogLoadingHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params for the dialog content.
    return ViewDataBinding.<LibArchDialogLoadingHorizontalBinding>inflateInternal(inflater, R.layout.lib_arch_dialog_loading_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static LibArchDialogLoadingHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibArchDialogLoadingHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so no parent layout params are applied.
    return ViewDataBinding.<LibArchDialogLoadingHorizontalBinding>inflateInternal(inflater, R.layout.lib_arch_dialog_loading_horizontal, null, false, component);
  }

  public static LibArchDialogLoadingHorizontalBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibArchDialogLoadingHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Keyed on this layout id, with the ViewDataBinding result cast back to this type.
    return (LibArchDialogLoadingHorizontalBinding)bind(component, view, R.layout.lib_arch_dialog_loading_horizontal);
  }
}
