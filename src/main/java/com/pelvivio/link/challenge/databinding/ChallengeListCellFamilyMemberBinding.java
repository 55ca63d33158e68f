/*
 * Declares the typed view handle for a list row holding one material checkbox, with three bindable
 * variables: a checked-change listener, a nullable checked state and a title. A subclass
 * implements the setters and applies them to the checkbox, and each getter returns the last stored
 * value. The static inflate and bind factories all target the challenge_list_cell_family_member
 * layout.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ChallengeListCellFamilyMemberBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkbox;

  /**
   * The listener and both values stay null until their setters run. mChecked is a boxed Boolean,
   * so null is possible alongside true and false.
   */
  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnChecked;

  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected String mTitle;

  protected ChallengeListCellFamilyMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setOnChecked(@Nullable CompoundButton.OnCheckedChangeListener onChecked);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnChecked() {
    return mOnChecked;
  }

  /**
   * Abstract so the subclass decides how a null checked value is applied to the checkbox.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot false, the root only provides layout parameters for the inflated row.
   */
  @NonNull
  public static ChallengeListCellFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeListCellFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengeListCellFamilyMemberBinding>inflateInternal(inflater, R.layout.challenge_list_cell_family_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the row's root view itself.
   */
  @NonNull
  public static ChallengeListCellFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeListCellFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChallengeListCellFamilyMemberBinding>inflateInternal(inflater, R.layout.challenge_list_cell_family_member, null, false, component);
  }

  /**
   * Wraps an already inflated row view, using the default binding component.
   */
  public static ChallengeListCellFamilyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeListCellFamilyMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChallengeListCellFamilyMemberBinding)bind(component, view, R.layout.challenge_list_cell_family_member);
  }
}
