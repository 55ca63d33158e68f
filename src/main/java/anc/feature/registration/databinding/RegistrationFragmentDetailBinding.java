/*
 * Abstract binding for the registration detail layout. It exposes seventeen views as public final
 * fields and declares ten bindable inputs: a registration, a time string, four Boolean flags and
 * four click listeners. A concrete subclass supplies the setters and decides how each input
 * reaches the views. The getters only return the last stored value. Instances come from inflate or
 * bind, and every path uses the same layout resource.
 */
package anc.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import anc.feature.registration.R;

public abstract class RegistrationFragmentDetailBinding extends ViewDataBinding {
  /**
   * The view fields are public and final, so code holding the binding can reach each view
   * directly, and the reference never changes after construction.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnCancel;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnCheckIn;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnCheckedIn;

  @NonNull
  public final android.widget.FrameLayout checkInContainer;

  @NonNull
  public final android.widget.ImageView closeBtn;

  @NonNull
  public final android.widget.FrameLayout gpsProgressBar;

  @NonNull
  public final com.joanzapata.iconify.widget.IconTextView itCategoryType;

  @NonNull
  public final android.widget.LinearLayout llInfo1Container;

  @NonNull
  public final com.pelvivio.link.location.view.OnlineEventView onlineEventView;

  @NonNull
  public final android.widget.TextView outOfRange;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvParticipant;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.view.View vDetail;

  /**
   * The registration record is null until setData is called. The getter hands back the same
   * reference that was stored.
   */
  @Bindable
  protected anc.feature.registration.repo.domain.RegistrationEntity mData;

  @Bindable
  protected android.view.View.OnClickListener mOnCheckInClicked;

  @Bindable
  protected android.view.View.OnClickListener mOnCancelReservationClicked;

  /**
   * The flags are boxed Booleans and may be null, so unset stays distinct from false at this
   * level. Whoever reads them must decide what null means.
   */
  @Bindable
  protected java.lang.Boolean mCanCheckIn;

  @Bindable
  protected java.lang.Boolean mShowCancelEnrolment;

  @Bindable
  protected android.view.View.OnClickListener mOnCloseClicked;

  @Bindable
  protected android.view.View.OnClickListener mOnLocationClicked;

  @Bindable
  protected java.lang.Boolean mShowAlreadyCheckedIn;

  @Bindable
  protected java.lang.Boolean mShowOutOfRange;

  @Bindable
  protected java.lang.String mTime;

  /**
   * The arguments are assigned by position. Swapping two of the same type, such as two TextViews
   * or two MaterialButtons, would attach the wrong view to a field without any error.
   */
  protected RegistrationFragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnCancel,
      com.google.android.material.button.MaterialButton btnCheckIn,
      com.google.android.material.button.MaterialButton btnCheckedIn,
      android.widget.FrameLayout checkInContainer,
      android.widget.ImageView closeBtn,
      android.widget.FrameLayout gpsProgressBar,
      com.joanzapata.iconify.widget.IconTextView itCategoryType,
      android.widget.LinearLayout llInfo1Container,
      com.pelvivio.link.location.view.OnlineEventView onlineEventView,
      android.widget.TextView outOfRange,
      android.widget.ProgressBar progressBar,
      android.widget.TextView tvLocation,
      android.widget.TextView tvName,
      android.widget.TextView tvParticipant,
      android.widget.TextView tvSubtitle,
      android.widget.TextView tvTime,
      android.view.View vDetail) {
    // _localFieldCount comes from the subclass and sizes the base class's table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCheckIn = btnCheckIn;
    this.btnCheckedIn = btnCheckedIn;
    this.checkInContainer = checkInContainer;
    this.closeBtn = closeBtn;
    this.gpsProgressBar = gpsProgressBar;
    this.itCategoryType = itCategoryType;
    this.llInfo1Container = llInfo1Container;
    this.onlineEventView = onlineEventView;
    this.outOfRange = outOfRange;
    this.progressBar = progressBar;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvParticipant = tvParticipant;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
    this.vDetail = vDetail;
  }

  /**
   * The setters are abstract. Storing the value, marking it dirty and scheduling a rebind are left
   * to the subclass.
   */
  public abstract void setData(@Nullable anc.feature.registration.repo.domain.RegistrationEntity data);

  @Nullable
  public anc.feature.registration.repo.domain.RegistrationEntity getData() {
    return mData;
  }

  public abstract void setOnCheckInClicked(@Nullable android.view.View.OnClickListener onCheckInClicked);

  @Nullable
  public android.view.View.OnClickListener getOnCheckInClicked() {
    return mOnCheckInClicked;
  }

  public abstract void setOnCancelReservationClicked(@Nullable android.view.View.OnClickListener onCancelReservationClicked);

  @Nullable
  public android.view.View.OnClickListener getOnCancelReservationClicked() {
    return mOnCancelReservationClicked;
  }

  /**
   * Takes a nullable Boolean, so callers can pass null as well as true or false.
   */
  public abstract void setCanCheckIn(@Nullable java.lang.Boolean canCheckIn);

  @Nullable
  public java.lang.Boolean getCanCheckIn() {
    return mCanCheckIn;
  }

  public abstract void setShowCancelEnrolment(@Nullable java.lang.Boolean showCancelEnrolment);

  @Nullable
  public java.lang.Boolean getShowCancelEnrolment() {
    return mShowCancelEnrolment;
  }

  public abstract void setOnCloseClicked(@Nullable android.view.View.OnClickListener onCloseClicked);

  @Nullable
  public android.view.View.OnClickListener getOnCloseClicked() {
    return mOnCloseClicked;
  }

  public abstract void setOnLocationClicked(@Nullable android.view.View.OnClickListener onLocationClicked);

  @Nullable
  public android.view.View.OnClickListener getOnLocationClicked() {
    return mOnLocationClicked;
  }

  public abstract void setShowAlreadyCheckedIn(@Nullable java.lang.Boolean showAlreadyCheckedIn);

  @Nullable
  public java.lang.Boolean getShowAlreadyCheckedIn() {
    return mShowAlreadyCheckedIn;
  }

  public abstract void setShowOutOfRange(@Nullable java.lang.Boolean showOutOfRange);

  @Nullable
  public java.lang.Boolean getShowOutOfRange() {
    return mShowOutOfRange;
  }

  /**
   * The time arrives as a ready-made string. This class does no formatting or parsing of it.
   */
  public abstract void setTime(@Nullable java.lang.String time);

  @Nullable
  public java.lang.String getTime() {
    return mTime;
  }

  @NonNull
  public static RegistrationFragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationFragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegistrationFragmentDetailBinding>inflateInternal(inflater, R.layout.registration_fragment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationFragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated root detached.
    return ViewDataBinding.<RegistrationFragmentDetailBinding>inflateInternal(inflater, R.layout.registration_fragment_detail, null, false, component);
  }

  /**
   * Wraps an already-inflated view from this layout instead of inflating a new one.
   */
  public static RegistrationFragmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationFragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegistrationFragmentDetailBinding)bind(component, view, R.layout.registration_fragment_detail);
  }
}
