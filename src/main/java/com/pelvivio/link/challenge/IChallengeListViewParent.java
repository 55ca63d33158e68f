package com.pelvivio.link.challenge;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.challenge.repo.domain.Challenge;
import com.pelvivio.lib.arch.page.BaseFragment;

import java.util.List;

/**
 * The screen that holds a ChallengeListView (it must also be a LifecycleOwner). Written in Java so
 * that Kotlin callers may read parentActivity / attachedFragment while implementers override
 * getParentActivity() / getAttachedFragment().
 */
public interface IChallengeListViewParent {
    @NonNull
    Activity getParentActivity();

    /** The fragment the list shows in; completed challenges pop up only while it is visible. */
    @Nullable
    BaseFragment getAttachedFragment();

    /** Shows the challenges in ChallengePopupActivity. */
    void popupChallengeList(@NonNull List<Challenge> list, boolean hideAfterAccept, boolean showAnimation);
}
