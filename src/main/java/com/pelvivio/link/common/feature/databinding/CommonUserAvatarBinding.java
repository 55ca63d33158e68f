package com.pelvivio.link.common.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;
import com.pelvivio.link.common.feature.view.LoginUserAvatarVM;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.feature.R;

/**
 * Binding for R.layout.common_user_avatar: the signed-in member's photo over the initials of the name (viewModel).
 */
public abstract class CommonUserAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView avatarText;

  @Bindable
  protected LoginUserAvatarVM mViewModel;

  protected CommonUserAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, TextView avatarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.avatarText = avatarText;
  }

  public abstract void setViewModel(@Nullable LoginUserAvatarVM viewModel);

  @Nullable
  public LoginUserAvatarVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommonUserAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonUserAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonUserAvatarBinding>inflateInternal(inflater, R.layout.common_user_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonUserAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonUserAvatarBinding>inflateInternal(inflater, R.layout.common_user_avatar, null, false, component);
  }

  public static CommonUserAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonUserAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonUserAvatarBinding)bind(component, view, R.layout.common_user_avatar);
  }

}
