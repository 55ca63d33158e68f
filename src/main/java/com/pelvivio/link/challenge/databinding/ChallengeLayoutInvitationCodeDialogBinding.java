/*
 * Declares the public side of the invitation-code dialog binding. It holds the four mapped views
 * as final fields and three bindable variables: an error message and two click listeners, each
 * with a getter and an abstract setter. Callers get an instance from the static inflate or bind
 * factories for challenge_layout_invitation_code_dialog and then call the setters. The concrete
 * subclass decides how each stored value reaches the views.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.pelvivio.link.challenge.R;

public abstract class ChallengeLayoutInvitationCodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvError;

  /**
   * Read by getErrMsg; only the subclass setter writes it and schedules the view update.
   */
  @Bindable
  protected String mErrMsg;

  @Bindable
  protected OnClickListener mOnApplyClicked;

  @Bindable
  protected OnClickListener mOnCancelClicked;

  /**
   * The view arguments come from the subclass, which picks them out of the bindings array;
   * _localFieldCount is the number of observable fields the base class tracks for this layout.
   */
  protected ChallengeLayoutInvitationCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnApply, MaterialButton btnCancel, EditText etCode, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.etCode = etCode;
    this.tvError = tvError;
  }

  @Nullable
  public String getErrMsg() {
    return mErrMsg;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind; the
   * listener setters below follow the same rule.
   */
  public abstract void setErrMsg(@Nullable String errMsg);

  @Nullable
  public OnClickListener getOnApplyClicked() {
    return mOnApplyClicked;
  }

  public abstract void setOnApplyClicked(@Nullable OnClickListener onApplyClicked);

  @Nullable
  public OnClickListener getOnCancelClicked() {
    return mOnCancelClicked;
  }

  public abstract void setOnCancelClicked(@Nullable OnClickListener onCancelClicked);

  /**
   * Uses the default binding component from DataBindingUtil and forwards to the four-argument
   * form.
   */
  @NonNull
  public static ChallengeLayoutInvitationCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutInvitationCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout and returns the binding created for it, which is
    // then typed as this class.
    return ViewDataBinding.<ChallengeLayoutInvitationCodeDialogBinding>inflateInternal(inflater, R.layout.challenge_layout_invitation_code_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeLayoutInvitationCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutInvitationCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the layout is inflated detached: root is null and attachToRoot is false.
    return ViewDataBinding.<ChallengeLayoutInvitationCodeDialogBinding>inflateInternal(inflater, R.layout.challenge_layout_invitation_code_dialog, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from the dialog layout, using the default component.
   */
  public static ChallengeLayoutInvitationCodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeLayoutInvitationCodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChallengeLayoutInvitationCodeDialogBinding)bind(component, view, R.layout.challenge_layout_invitation_code_dialog);
  }
}
