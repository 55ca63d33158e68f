/*
 * Typed handle for the view_toast layout, holding references to the card, the close image, the
 * status icon and the status text. All four are final fields set once in the constructor.
 * Instances come from the inflate and bind overloads. Each of them ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, and uses the default binding component when none is
 * passed.
 */
package com.pelvivio.lib.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelvivio.lib.arch.R;

/**
 * Binding for R.layout.view_toast: the card, its status icon and text, and the close button. No variables.
 */
public abstract class ViewToastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * A field of this class, separate from the root view that getRoot() returns.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  /**
   * Every view reference is fixed here from values the concrete subclass passes in, and none can
   * be replaced later.
   */
  protected ViewToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, MaterialCardView rootView, ImageView statusIcon, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params; with true, the view is
    // also added to root.
    return ViewDataBinding.<ViewToastBinding>inflateInternal(inflater, R.layout.view_toast, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the card gets no parent layout params.
    return ViewDataBinding.<ViewToastBinding>inflateInternal(inflater, R.layout.view_toast, null, false, component);
  }

  public static ViewToastBinding bind(@NonNull View view) {
    // For a view already inflated from view_toast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed on this layout id, and its ViewDataBinding result is cast back to
    // this type.
    return (ViewToastBinding)bind(component, view, R.layout.view_toast);
  }
}
