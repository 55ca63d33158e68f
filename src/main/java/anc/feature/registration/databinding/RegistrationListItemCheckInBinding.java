/*
 * Gives typed access to a check-in list row. It holds references to an icon text view, the card, a
 * relative layout and a title, plus three bindable inputs: a nullable Boolean checked state, a
 * check-in entity and a click listener. Instances come from the inflate overloads or from bind on
 * a view already inflated from the check-in layout. Values reach the views only through the
 * abstract setters a subclass implements; the getters return the stored fields without side
 * effects.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.R;
import anc.feature.registration.repo.domain.CheckInEntity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class RegistrationListItemCheckInBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView iconCheckStatus;

  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView title;

  /**
   * A boxed Boolean, so the state can be true, false or null.
   */
  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected CheckInEntity mData;

  @Bindable
  protected View.OnClickListener mOnClicked;

  /**
   * Stores the four views in parameter order. A subclass must pass them in the order that matches
   * its own slot mapping.
   */
  protected RegistrationListItemCheckInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView iconCheckStatus, MaterialCardView itemCard,
      RelativeLayout rlCheck, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCheckStatus = iconCheckStatus;
    this.itemCard = itemCard;
    this.rlCheck = rlCheck;
    this.title = title;
  }

  /**
   * Uses the default binding component and no parent, so the root is not attached to any
   * container.
   */
  @NonNull
  public static RegistrationListItemCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base inflation result for the check-in layout to this type.
   */
  @NonNull
  @Deprecated
  public static RegistrationListItemCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RegistrationListItemCheckInBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.registration_list_item_check_in, null, false, bindingComponent);
  }

  /**
   * Supplying the parent lets layout parameters resolve against it. attachToRoot decides whether
   * the view is added immediately.
   */
  @NonNull
  public static RegistrationListItemCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationListItemCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (RegistrationListItemCheckInBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.registration_list_item_check_in, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from the check-in layout, using the default binding component.
   */
  @NonNull
  public static RegistrationListItemCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationListItemCheckInBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RegistrationListItemCheckInBinding)bind(bindingComponent, view, R.layout.registration_list_item_check_in);
  }

  /**
   * Returns null until setChecked supplies a value.
   */
  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  /**
   * Returns the entity last given to setData, or null.
   */
  @Nullable
  public CheckInEntity getData() {
    return mData;
  }

  public abstract void setData(@Nullable CheckInEntity data);

  @Nullable
  public View.OnClickListener getOnClicked() {
    return mOnClicked;
  }

  /**
   * The listener is stored only through this setter's implementation in the subclass.
   */
  public abstract void setOnClicked(@Nullable View.OnClickListener onClicked);
}
