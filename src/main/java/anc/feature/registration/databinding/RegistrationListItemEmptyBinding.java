/*
 * Wraps the FrameLayout root of an empty-list row, so callers can inflate the layout or bind an
 * existing view and then reach the root through getRoot.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RegistrationListItemEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private RegistrationListItemEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationListItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationListItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards; with attachToParent true the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.registration_list_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationListItemEmptyBinding bind(@NonNull View rootView) {
    // Null input fails with the message "rootView"; a root that is not a FrameLayout fails at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RegistrationListItemEmptyBinding((FrameLayout) rootView);
  }
}
