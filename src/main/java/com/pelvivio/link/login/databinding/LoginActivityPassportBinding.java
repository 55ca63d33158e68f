/*
 * Declares the typed view holder for the passport screen's layout: a back button, an error panel
 * with a retry icon, a progress bar and a fragment container. The static inflate and bind helpers
 * all inflate or attach R.layout.login_activity_passport through ViewDataBinding. Calls without a
 * component fall back to DataBindingUtil's default component, and the overloads that take one are
 * deprecated. The concrete subclass chooses which inflated view goes into each field.
 */
package com.pelvivio.link.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.pelvivio.link.login.R;
import com.joanzapata.iconify.widget.IconTextView;

/**
 * Abstract so that a subclass can supply the slot-to-field wiring and the binding logic.
 */
public abstract class LoginActivityPassportBinding extends ViewDataBinding {

    @NonNull
    public final TextView backButton;

    /**
     * Typed as a plain View, so callers see no widget-specific API on it.
     */
    @NonNull
    public final View concealedSwitchView;

    @NonNull
    public final RelativeLayout errContainer;

    @NonNull
    public final TextView errorTv;

    @NonNull
    public final LinearLayout fakeActionBar;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final IconTextView itRetry;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The fields are final and set only here, so the subclass must pass every view in parameter
     * order.
     */
    protected LoginActivityPassportBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView backButton, View concealedSwitchView,
        RelativeLayout errContainer, TextView errorTv, LinearLayout fakeActionBar,
        FragmentContainerView fragmentContainer, IconTextView itRetry,
        ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.concealedSwitchView = concealedSwitchView;
        this.errContainer = errContainer;
        this.errorTv = errorTv;
        this.fakeActionBar = fakeActionBar;
        this.fragmentContainer = fragmentContainer;
        this.itRetry = itRetry;
        this.progressBar = progressBar;
    }

    @NonNull
    public static LoginActivityPassportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. The result is the concrete subclass, created
        // through ViewDataBinding's layout lookup.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginActivityPassportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_activity_passport, root, attachToRoot, component);
    }

    @NonNull
    public static LoginActivityPassportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginActivityPassportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a hierarchy itself.
        return ViewDataBinding.<LoginActivityPassportBinding>inflateInternal(inflater, R.layout.login_activity_passport, null, false, component);
    }

    public static LoginActivityPassportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginActivityPassportBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Reuses a binding already attached to this view, or builds one for the passport layout.
        return (LoginActivityPassportBinding)bind(component, view, R.layout.login_activity_passport);
    }
}
