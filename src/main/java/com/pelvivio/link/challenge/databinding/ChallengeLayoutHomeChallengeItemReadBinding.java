/*
 * Defines the public face of the read challenge card binding. It holds the card view passed in by
 * the subclass, the challenge, format and timezone variables with getters, and static factories
 * that inflate or bind the read item layout. The subclass implements the abstract setters, which
 * record changes and schedule view updates.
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

public abstract class ChallengeLayoutHomeChallengeItemReadBinding extends ViewDataBinding {

    /**
     * Root card view, from slot 0 of the mapped views.
     */
    public final MaterialCardView mcContainer;

    /**
     * Changed only through the abstract setters. Each may be null, and the getters return it
     * unchanged.
     */
    @Bindable
    protected Challenge mChallenge;

    @Bindable
    protected String mDateTimeFormat;

    @Bindable
    protected String mTimezone;

    /**
     * The read implementation passes 0 here because it observes no child bindings.
     */
    protected ChallengeLayoutHomeChallengeItemReadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView mcContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mcContainer = mcContainer;
    }

    public abstract void setChallenge(@Nullable Challenge Challenge);

    public abstract void setDateTimeFormat(@Nullable String DateTimeFormat);

    public abstract void setTimezone(@Nullable String Timezone);

    public Challenge getChallenge() {
        return mChallenge;
    }

    public String getDateTimeFormat() {
        return mDateTimeFormat;
    }

    public String getTimezone() {
        return mTimezone;
    }

    /**
     * Supplies the default binding component; with attachToRoot false, root only provides layout
     * parameters.
     */
    public static ChallengeLayoutHomeChallengeItemReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @Deprecated
    public static ChallengeLayoutHomeChallengeItemReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChallengeLayoutHomeChallengeItemReadBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_read, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root view.
     */
    public static ChallengeLayoutHomeChallengeItemReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @Deprecated
    public static ChallengeLayoutHomeChallengeItemReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChallengeLayoutHomeChallengeItemReadBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_read, null, false, component);
    }

    /**
     * The view must already come from the read item layout, because the lookup is keyed to that
     * layout id.
     */
    public static ChallengeLayoutHomeChallengeItemReadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChallengeLayoutHomeChallengeItemReadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChallengeLayoutHomeChallengeItemReadBinding)bind(component, view, R.layout.challenge_layout_home_challenge_item_read);
    }
}
