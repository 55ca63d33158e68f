/*
 * Binds the favorites action bar layout: it exposes the title TextView and the back IconTextView,
 * and holds a bindable click listener for the back button. A subclass implements the abstract
 * setter by storing the listener and marking the binding dirty, so the listener reaches the view
 * on the next rebind. The getter returns only the stored field. All inflate and bind overloads end
 * in the androidx ViewDataBinding helpers with this layout's resource id.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.R;

public abstract class FacilityFavorFacilityActionBarBinding extends ViewDataBinding {
  /**
   * Title view; the subclass sets its text from a string resource during binding, not callers.
   */
  @NonNull
  public final android.widget.TextView actionBarTitle;

  /**
   * Back button; binding sets its text color and click listener.
   */
  @NonNull
  public final com.joanzapata.iconify.widget.IconTextView back;

  @Bindable
  protected android.view.View.OnClickListener mOnBackClicked;

  protected FacilityFavorFacilityActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView actionBarTitle, com.joanzapata.iconify.widget.IconTextView back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarTitle = actionBarTitle;
    this.back = back;
  }

  /**
   * Implementations store the value and schedule a rebind; a null listener removes the click
   * handler from the view on that rebind.
   */
  public abstract void setOnBackClicked(@Nullable android.view.View.OnClickListener onBackClicked);

  /**
   * Returns the last value set, even if no rebind has applied it yet.
   */
  @Nullable
  public android.view.View.OnClickListener getOnBackClicked() {
    return mOnBackClicked;
  }

  /**
   * Uses the default component; attaches to root when attachToRoot is true.
   */
  @NonNull
  public static FacilityFavorFacilityActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout with the given component.
   */
  @NonNull
  @Deprecated
  public static FacilityFavorFacilityActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityFavorFacilityActionBarBinding>inflateInternal(inflater, R.layout.facility_favor_facility_action_bar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static FacilityFavorFacilityActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FacilityFavorFacilityActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FacilityFavorFacilityActionBarBinding>inflateInternal(inflater, R.layout.facility_favor_facility_action_bar, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FacilityFavorFacilityActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from this layout.
   */
  @Deprecated
  public static FacilityFavorFacilityActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FacilityFavorFacilityActionBarBinding)bind(component, view, R.layout.facility_favor_facility_action_bar);
  }
}
