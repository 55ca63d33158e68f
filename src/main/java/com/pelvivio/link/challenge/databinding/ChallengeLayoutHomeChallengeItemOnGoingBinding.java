/*
 * Defines the public face of the on-going challenge card binding. A subclass supplies the card and
 * the nested progress-info binding. Three bindable variables can be read back through getters, and
 * static factories inflate or bind the on-going item layout. The setters are abstract, because the
 * subclass tracks dirty state and schedules rebinds.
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
import com.pelvivio.link.challenge.repo.domain.Challenge;
import com.google.android.material.card.MaterialCardView;

public abstract class ChallengeLayoutHomeChallengeItemOnGoingBinding extends ViewDataBinding {

    /**
     * Root card view, from slot 0 of the mapped views.
     */
    public final MaterialCardView mcContainer;

    /**
     * Binding of the included progress layout, refreshed and updated through its own binding.
     */
    public final ChallengeProgressInfoLayoutBinding progressInfo;

    /**
     * Written only through the abstract setters. The getters return the last value set, which may
     * be null.
     */
    @Bindable
    protected String mTimezone;

    @Bindable
    protected Challenge mChallenge;

    @Bindable
    protected String mDateTimeFormat;

    /**
     * _localFieldCount is the number of observable children the base tracks; the implementation
     * passes 1, for progressInfo.
     */
    protected ChallengeLayoutHomeChallengeItemOnGoingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView mcContainer
        , ChallengeProgressInfoLayoutBinding progressInfo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mcContainer = mcContainer;
        this.progressInfo = progressInfo;
    }

    public abstract void setTimezone(@Nullable String Timezone);

    public abstract void setChallenge(@Nullable Challenge Challenge);

    public abstract void setDateTimeFormat(@Nullable String DateTimeFormat);

    public String getTimezone() {
        return mTimezone;
    }

    public Challenge getChallenge() {
        return mChallenge;
    }

    public String getDateTimeFormat() {
        return mDateTimeFormat;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    public static ChallengeLayoutHomeChallengeItemOnGoingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @Deprecated
    public static ChallengeLayoutHomeChallengeItemOnGoingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChallengeLayoutHomeChallengeItemOnGoingBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_on_going, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the returned root must be added by the
     * caller.
     */
    public static ChallengeLayoutHomeChallengeItemOnGoingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @Deprecated
    public static ChallengeLayoutHomeChallengeItemOnGoingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChallengeLayoutHomeChallengeItemOnGoingBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_on_going, null, false, component);
    }

    /**
     * The view must already come from the on-going item layout, because the lookup is keyed to
     * that layout id.
     */
    public static ChallengeLayoutHomeChallengeItemOnGoingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChallengeLayoutHomeChallengeItemOnGoingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChallengeLayoutHomeChallengeItemOnGoingBinding)bind(component, view, R.layout.challenge_layout_home_challenge_item_on_going);
    }
}
