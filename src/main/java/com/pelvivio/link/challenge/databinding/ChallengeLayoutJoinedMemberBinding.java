/*
 * Declares the joined-member binding: a single bindable MemberChallenges variable with a getter
 * and an abstract setter, plus static inflate and bind factories for
 * challenge_layout_joined_member. No view fields are exposed, so callers change the display only
 * through setMember.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvivio.link.challenge.R;
import com.pelvivio.link.challenge.repo.domain.MemberChallenges;

public abstract class ChallengeLayoutJoinedMemberBinding extends ViewDataBinding {
  /**
   * Read by getMember; the subclass setter writes it and schedules the rebind that displays it.
   */
  @Bindable
  protected MemberChallenges mMember;

  /**
   * Takes no view arguments because the subclass keeps its only bound view in a private field.
   */
  protected ChallengeLayoutJoinedMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public MemberChallenges getMember() {
    return mMember;
  }

  public abstract void setMember(@Nullable MemberChallenges member);

  @NonNull
  public static ChallengeLayoutJoinedMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutJoinedMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates challenge_layout_joined_member through the base class, which returns the binding
    // created for that layout.
    return ViewDataBinding.<ChallengeLayoutJoinedMemberBinding>inflateInternal(inflater, R.layout.challenge_layout_joined_member, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeLayoutJoinedMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutJoinedMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent, and attachToRoot is false.
    return ViewDataBinding.<ChallengeLayoutJoinedMemberBinding>inflateInternal(inflater, R.layout.challenge_layout_joined_member, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static ChallengeLayoutJoinedMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeLayoutJoinedMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChallengeLayoutJoinedMemberBinding)bind(component, view, R.layout.challenge_layout_joined_member);
  }
}
