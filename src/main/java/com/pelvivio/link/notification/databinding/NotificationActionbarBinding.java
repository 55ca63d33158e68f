/*
 * Wraps the views of the notification_actionbar layout as a binding: an avatar, a name TextView
 * and a read-all ImageView, each passed in once through the constructor and kept in public final
 * fields. The static inflate overloads build the binding from a LayoutInflater, and the bind
 * overloads attach it to a view that is already inflated. The short forms fill in
 * DataBindingUtil's default component and forward to the longer ones.
 */
package com.pelvivio.link.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.feature.view.LoginUserAvatar;
import com.pelvivio.link.notification.R;

public abstract class NotificationActionbarBinding extends ViewDataBinding {
  @NonNull
  public final LoginUserAvatar commonAvatar;

  @NonNull
  public final TextView commonName;

  @NonNull
  public final ImageView readAll;

  /**
   * Called by the concrete subclass with views it has already located; _localFieldCount is the
   * number of observable fields that subclass tracks.
   */
  protected NotificationActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginUserAvatar commonAvatar, TextView commonName, ImageView readAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonAvatar = commonAvatar;
    this.commonName = commonName;
    this.readAll = readAll;
  }

  @NonNull
  public static NotificationActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only lends layout parameters, as with
    // LayoutInflater.
    return ViewDataBinding.<NotificationActionbarBinding>inflateInternal(inflater, R.layout.notification_actionbar, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<NotificationActionbarBinding>inflateInternal(inflater, R.layout.notification_actionbar, null, false, component);
  }

  public static NotificationActionbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationActionbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared helper returns the base ViewDataBinding type, hence the cast.
    return (NotificationActionbarBinding)bind(component, view, R.layout.notification_actionbar);
  }
}
