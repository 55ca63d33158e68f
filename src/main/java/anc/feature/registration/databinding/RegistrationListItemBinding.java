/*
 * Gives typed access to one registration list row: references to its seventeen child views, plus
 * four bindable inputs. The inputs are a timezone string, a time format string, the registration
 * entity and a click listener. Callers get an instance from an inflate overload, or from bind on a
 * view already inflated from the row layout. They then push values through the abstract setters,
 * which the concrete subclass uses to store each value in its protected field and redraw the
 * affected views. The getters only read those fields back and never cause a redraw.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.R;
import anc.feature.registration.repo.domain.RegistrationEntity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class RegistrationListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cellBgView;

  @NonNull
  public final FrameLayout flCheckedIn;

  @NonNull
  public final ImageView itCategoryType;

  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final TextView itemCrossDays;

  @NonNull
  public final TextView itemEndTime;

  @NonNull
  public final LinearLayout itemInfo1Container;

  @NonNull
  public final TextView itemInfo1Label;

  @NonNull
  public final LinearLayout itemInfo2Container;

  @NonNull
  public final TextView itemInfo2Label;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemRegStatus;

  @NonNull
  public final TextView itemStartTime;

  @NonNull
  public final ConstraintLayout itemTimeCard;

  @NonNull
  public final TextView split;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvOnline;

  /**
   * The matching setter in the subclass writes each protected field below. Assigning one directly
   * changes the value but does not schedule the pass that updates the views.
   */
  @Bindable
  protected String mTimezone;

  @Bindable
  protected RegistrationEntity mData;

  @Bindable
  protected String mTimeFormat;

  @Bindable
  protected View.OnClickListener mOnClicked;

  /**
   * Receives views already located by the subclass and stores each in its public field.
   * _localFieldCount goes to the base class as the number of observable fields it must track.
   */
  protected RegistrationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cellBgView, FrameLayout flCheckedIn, ImageView itCategoryType,
      MaterialCardView itemCard, TextView itemCrossDays, TextView itemEndTime,
      LinearLayout itemInfo1Container, TextView itemInfo1Label, LinearLayout itemInfo2Container,
      TextView itemInfo2Label, TextView itemName, TextView itemRegStatus, TextView itemStartTime,
      ConstraintLayout itemTimeCard, TextView split, TextView status, TextView tvOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellBgView = cellBgView;
    this.flCheckedIn = flCheckedIn;
    this.itCategoryType = itCategoryType;
    this.itemCard = itemCard;
    this.itemCrossDays = itemCrossDays;
    this.itemEndTime = itemEndTime;
    this.itemInfo1Container = itemInfo1Container;
    this.itemInfo1Label = itemInfo1Label;
    this.itemInfo2Container = itemInfo2Container;
    this.itemInfo2Label = itemInfo2Label;
    this.itemName = itemName;
    this.itemRegStatus = itemRegStatus;
    this.itemStartTime = itemStartTime;
    this.itemTimeCard = itemTimeCard;
    this.split = split;
    this.status = status;
    this.tvOnline = tvOnline;
  }

  /**
   * Uses the default binding component and inflates without a parent. The row's root is therefore
   * not attached, and its layout parameters are not resolved against any container.
   */
  @NonNull
  public static RegistrationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the row layout with a null parent and attachToRoot false, then casts the base result
   * to this type.
   */
  @NonNull
  @Deprecated
  public static RegistrationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RegistrationListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.registration_list_item,
        null, false, bindingComponent);
  }

  /**
   * Passing the parent lets the row's layout parameters resolve against it. With attachToRoot
   * false, adding the view stays the caller's job, as list adapters expect.
   */
  @NonNull
  public static RegistrationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit binding component. It shares the same layout
   * resource, so both paths produce the same view tree.
   */
  @NonNull
  @Deprecated
  public static RegistrationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (RegistrationListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.registration_list_item,
        root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from the row layout, using the default binding component.
   */
  @NonNull
  public static RegistrationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RegistrationListItemBinding)bind(bindingComponent, view, R.layout.registration_list_item);
  }

  /**
   * Returns the value last given to setTimezone, or null before any call.
   */
  @Nullable
  public String getTimezone() {
    return mTimezone;
  }

  public abstract void setTimezone(@Nullable String timezone);

  @Nullable
  public RegistrationEntity getData() {
    return mData;
  }

  /**
   * A new entity changes the row's name, location and attendee texts, its conditional
   * visibilities, the status background and both date labels on the next binding pass.
   */
  public abstract void setData(@Nullable RegistrationEntity data);

  @Nullable
  public String getTimeFormat() {
    return mTimeFormat;
  }

  /**
   * The format string is used together with the timezone to render the start and end labels.
   */
  public abstract void setTimeFormat(@Nullable String timeFormat);

  @Nullable
  public View.OnClickListener getOnClicked() {
    return mOnClicked;
  }

  /**
   * The listener is attached to the whole card, not to an inner view.
   */
  public abstract void setOnClicked(@Nullable View.OnClickListener onClicked);
}
