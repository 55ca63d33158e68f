/*
 * Exposes the views of the registration list screen: a swipe-to-refresh wrapper, a list that loads
 * in both directions, a filter title, an empty-state message and a button inside a scroll
 * container. It declares no layout variables, so callers only use the view fields after inflate or
 * bind. Every factory targets the registration_list_view layout. Overloads without a component use
 * DataBindingUtil's default component; the deprecated ones take the component explicitly.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.R;
import anc.feature.registration.view.RegistrationFilterTitleView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvivio.link.common.feature.view.loadbidirection.LoadBiDirectionRecyclerView;
import com.google.android.material.button.MaterialButton;

public abstract class RegistrationListViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnEmpty;

  @NonNull
  public final ScrollView btnEmptyContainer;

  @NonNull
  public final RegistrationFilterTitleView myScheduleTv;

  @NonNull
  public final LoadBiDirectionRecyclerView registrationsList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tvNoActivities;

  /**
   * The subclass passes 0 for _localFieldCount and the six views in the order listed here.
   */
  protected RegistrationListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnEmpty, ScrollView btnEmptyContainer,
      RegistrationFilterTitleView myScheduleTv, LoadBiDirectionRecyclerView registrationsList,
      SwipeRefreshLayout swipeToRefresh, TextView tvNoActivities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmpty = btnEmpty;
    this.btnEmptyContainer = btnEmptyContainer;
    this.myScheduleTv = myScheduleTv;
    this.registrationsList = registrationsList;
    this.swipeToRefresh = swipeToRefresh;
    this.tvNoActivities = tvNoActivities;
  }

  @NonNull
  public static RegistrationListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned screen is not attached to any view group.
    return ViewDataBinding.<RegistrationListViewBinding>inflateInternal(inflater, R.layout.registration_list_view, null, false, component);
  }

  @NonNull
  public static RegistrationListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every overload yields a binding for the same screen whatever root
    // or component is passed.
    return ViewDataBinding.<RegistrationListViewBinding>inflateInternal(inflater, R.layout.registration_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from registration_list_view.
    return (RegistrationListViewBinding)bind(component, view, R.layout.registration_list_view);
  }
}
