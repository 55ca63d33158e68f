/*
 * Binding for challenge_layout_family_member_list. It exposes cancel and next buttons and a
 * RecyclerView, plus one bindable click listener per button. Callers obtain it through inflate or
 * bind and then pass listeners to the two setters. The concrete subclass stores them in the
 * protected fields and applies each one to its button during its binding pass.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.pelvivio.link.challenge.R;

public abstract class ChallengeLayoutFamilyMemberListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final RecyclerView list;

  /**
   * Nullable; null clears the cancel button's listener when the layout is bound.
   */
  @Bindable
  protected OnClickListener mOnCancelClicked;

  @Bindable
  protected OnClickListener mOnNextClicked;

  /**
   * Views come from the subclass already cast to their types.
   */
  protected ChallengeLayoutFamilyMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnCancel, MaterialButton btnNext, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.list = list;
  }

  @Nullable
  public OnClickListener getOnCancelClicked() {
    return mOnCancelClicked;
  }

  /**
   * Implemented by the subclass, which records the change and schedules a rebind.
   */
  public abstract void setOnCancelClicked(@Nullable OnClickListener onCancelClicked);

  @Nullable
  public OnClickListener getOnNextClicked() {
    return mOnNextClicked;
  }

  /**
   * Same contract as setOnCancelClicked, but for btnNext.
   */
  public abstract void setOnNextClicked(@Nullable OnClickListener onNextClicked);

  @NonNull
  public static ChallengeLayoutFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengeLayoutFamilyMemberListBinding>inflateInternal(inflater, R.layout.challenge_layout_family_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeLayoutFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned view is detached.
    return ViewDataBinding.<ChallengeLayoutFamilyMemberListBinding>inflateInternal(inflater, R.layout.challenge_layout_family_member_list, null, false, component);
  }

  public static ChallengeLayoutFamilyMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeLayoutFamilyMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast assumes that layout.
    return (ChallengeLayoutFamilyMemberListBinding)bind(component, view, R.layout.challenge_layout_family_member_list);
  }
}
