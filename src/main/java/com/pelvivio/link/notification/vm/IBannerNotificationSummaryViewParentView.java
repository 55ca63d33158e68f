package com.pelvivio.link.notification.vm;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * The screen that holds a {@link BannerNotificationSummaryView}; it must also be a LifecycleOwner, whose lifecycle
 * the banner's loads follow. Written in Java so that Kotlin implementers may override the getter as a function.
 */
public interface IBannerNotificationSummaryViewParentView {
    @NonNull
    Activity getParentActivity();
}
