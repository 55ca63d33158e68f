/*
 * View binding for facility_collapsing_calendar, whose root is an AppBarLayout that also serves as
 * appBar. inflate builds the view tree and hands its root to bind. bind looks up the date-picker
 * mask and the collapsing toolbar by id and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivio.facility.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FacilityCollapsingCalendarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View datePickerMask;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private FacilityCollapsingCalendarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull View datePickerMask,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.datePickerMask = datePickerMask;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacilityCollapsingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacilityCollapsingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so bind receives the layout's own
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.facility_collapsing_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacilityCollapsingCalendarBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found.
    int id;
    // Each failed lookup breaks out of this labelled block with id holding the missing view's id.
    // A successful run returns from inside it.
    missingId: {
      // The root itself is the app bar, so a root of any other type fails this cast with a
      // ClassCastException.
      AppBarLayout appBar = (AppBarLayout) rootView;

      id = R.id.date_picker_mask;
      View datePickerMask = ViewBindings.findChildViewById(rootView, id);
      if (datePickerMask == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new FacilityCollapsingCalendarBinding((AppBarLayout) rootView, appBar, datePickerMask,
          toolbarLayout);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
