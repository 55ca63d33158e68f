/*
 * Plain view binding for the facility_tab_facility_list_loading_view layout. It holds only the
 * root LinearLayout and has no data-binding state or rebinding. inflate builds the view tree and
 * hands it to bind, which checks the view and wraps it.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivio.facility.R;

public final class FacilityTabFacilityListLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FacilityTabFacilityListLoadingViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static FacilityTabFacilityListLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacilityTabFacilityListLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so a non-null parent supplies only layout params. The view is
    // then added by hand when asked. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.facility_tab_facility_list_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacilityTabFacilityListLoadingViewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null view is rejected here with an exception
    // naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The given view itself must be a LinearLayout, or this cast throws ClassCastException.
    return new FacilityTabFacilityListLoadingViewBinding((LinearLayout) rootView);
  }
}
