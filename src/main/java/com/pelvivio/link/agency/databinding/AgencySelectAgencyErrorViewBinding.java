/*
 * Declares the typed binding for the agency error layout, exposing a container, a message text and
 * a retry button as final fields. The static inflate and bind methods produce a binding for that
 * one layout. The shorter overloads fill in DataBindingUtil's default component.
 */
package com.pelvivio.link.agency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.agency.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds views only and declares no bindable variables.
 */
public abstract class AgencySelectAgencyErrorViewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout errorContainer;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final MaterialButton retryButton;

    /**
     * _localFieldCount is the number of observed fields the concrete subclass tracks. The view
     * fields are assigned once here and never change.
     */
    protected AgencySelectAgencyErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout errorContainer,
        TextView errorText, MaterialButton retryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorContainer = errorContainer;
        this.errorText = errorText;
        this.retryButton = retryButton;
    }

    /**
     * Inflates into root with the default component, attaching the result only when attachToRoot
     * is true.
     */
    @NonNull
    public static AgencySelectAgencyErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.agency_select_agency_error_view, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static AgencySelectAgencyErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AgencySelectAgencyErrorViewBinding>inflateInternal(inflater, R.layout.agency_select_agency_error_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static AgencySelectAgencyErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.agency_select_agency_error_view, null, false, component)
     */
    @NonNull
    @Deprecated
    public static AgencySelectAgencyErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AgencySelectAgencyErrorViewBinding>inflateInternal(inflater, R.layout.agency_select_agency_error_view, null, false, component);
    }

    /**
     * Binds an error-layout view that already exists, using the default component.
     */
    public static AgencySelectAgencyErrorViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static AgencySelectAgencyErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (AgencySelectAgencyErrorViewBinding)bind(component, view, R.layout.agency_select_agency_error_view);
    }
}
