/*
 * Binding for the view-more card, which exposes only its root card view and has no bindable
 * variables. The static factories either inflate the view-more item layout, with or without a
 * parent, or bind a view already inflated from it. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ChallengeLayoutHomeChallengeItemViewMoreBinding extends ViewDataBinding {

    /**
     * Root card view, handed in by the subclass constructor.
     */
    public final MaterialCardView mcContainer;

    /**
     * _localFieldCount is forwarded to the base class, which tracks that many observable children.
     */
    protected ChallengeLayoutHomeChallengeItemViewMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView mcContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mcContainer = mcContainer;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
     */
    public static ChallengeLayoutHomeChallengeItemViewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @Deprecated
    public static ChallengeLayoutHomeChallengeItemViewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChallengeLayoutHomeChallengeItemViewMoreBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_view_more, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, leaving placement to the caller.
     */
    public static ChallengeLayoutHomeChallengeItemViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @Deprecated
    public static ChallengeLayoutHomeChallengeItemViewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChallengeLayoutHomeChallengeItemViewMoreBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_view_more, null, false, component);
    }

    /**
     * The view must come from the view-more item layout, since the lookup is keyed to that layout
     * id.
     */
    public static ChallengeLayoutHomeChallengeItemViewMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChallengeLayoutHomeChallengeItemViewMoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChallengeLayoutHomeChallengeItemViewMoreBinding)bind(component, view, R.layout.challenge_layout_home_challenge_item_view_more);
    }
}
