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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.pelvivio.link.challenge.R;

public abstract class ChallengeActivityPupupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ViewPager2 pager;

  @Bindable
  protected OnClickListener mOnCloseClicked;

  protected ChallengeActivityPupupBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnClose, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.pager = pager;
  }

  @Nullable
  public OnClickListener getOnCloseClicked() {
    return mOnCloseClicked;
  }

  public abstract void setOnCloseClicked(@Nullable OnClickListener onCloseClicked);

  @NonNull
  public static ChallengeActivityPupupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeActivityPupupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengeActivityPupupBinding>inflateInternal(inflater, R.layout.challenge_activity_pupup, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeActivityPupupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeActivityPupupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChallengeActivityPupupBinding>inflateInternal(inflater, R.layout.challenge_activity_pupup, null, false, component);
  }

  public static ChallengeActivityPupupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeActivityPupupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChallengeActivityPupupBinding)bind(component, view, R.layout.challenge_activity_pupup);
  }
}
