/*
 * View binding for the facility_hour_wheel layout: it holds the root LinearLayout and the
 * WheelPicker found by hour_picker, with no variables and no rebinding. inflate builds the layout,
 * optionally adds it to the parent, then calls bind; bind throws NullPointerException naming the
 * id when the picker is absent.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivio.facility.R;
import com.super_rabbit.wheel_picker.WheelPicker;

public final class FacilityHourWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelPicker hourPicker;

  private FacilityHourWheelBinding(@NonNull LinearLayout rootView, @NonNull WheelPicker hourPicker) {
    this.rootView = rootView;
    this.hourPicker = hourPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacilityHourWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacilityHourWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand means bind receives the layout root,
    // not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.facility_hour_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacilityHourWheelBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: break jumps to the error path with id still holding the missing view's id.
    missingId: {
      id = R.id.hour_picker;
      WheelPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout.
      return new FacilityHourWheelBinding((LinearLayout) rootView, hourPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
