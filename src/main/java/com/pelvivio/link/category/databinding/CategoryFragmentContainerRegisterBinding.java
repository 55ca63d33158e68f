/*
 * Holds the FrameLayout of category_fragment_container_register, which is both the layout root and
 * the exposed container. Inflating then binding yields the root, and bind casts it; the view is
 * not searched by id.
 */
package com.pelvivio.link.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivio.link.category.R;

/**
 * A view binding is a class that contains direct references to all views in one layout file.
 */
public final class CategoryFragmentContainerRegisterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private CategoryFragmentContainerRegisterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFragmentContainerRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from the root tag are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFragmentContainerRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When asked to attach, addView does so afterwards, and a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.category_fragment_container_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFragmentContainerRegisterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container, so rootView and container refer to the same FrameLayout. A
    // root of another type throws ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new CategoryFragmentContainerRegisterBinding((FrameLayout) rootView, container);
  }
}
