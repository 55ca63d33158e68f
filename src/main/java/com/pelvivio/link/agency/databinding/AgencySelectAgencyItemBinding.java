/*
 * Declares the typed binding for one agency list item. It exposes a card, a check icon and a name
 * label, plus two bindable inputs: the agency entity and whether the item is selected. The setters
 * are abstract so that the concrete binding can set its own dirty bits, while the getters just
 * return the stored fields. Every static inflate and bind method targets the agency item layout
 * and defaults to DataBindingUtil's component.
 */
package com.pelvivio.link.agency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.agency.R;
import com.pelvivio.link.agency.api.domain.AgencyEntity;
import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class AgencySelectAgencyItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardOrg;
    @NonNull
    public final IconTextView checkIcon;
    @NonNull
    public final TextView name;

    /**
     * The last value passed to setData. It may be null, in which case the name is bound as null.
     */
    @Bindable
    protected AgencyEntity mData;
    /**
     * Null is read as not selected when bound, because the concrete binding unboxes it with
     * safeUnbox.
     */
    @Bindable
    protected Boolean mSelected;

    protected AgencySelectAgencyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardOrg, IconTextView checkIcon, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardOrg = cardOrg;
        this.checkIcon = checkIcon;
        this.name = name;
    }

    /**
     * Implementations store the entity in mData and schedule a rebind of the name text.
     */
    public abstract void setData(@Nullable AgencyEntity data);
    @Nullable
    public AgencyEntity getData() {
        return mData;
    }

    /**
     * Implementations store the flag in mSelected and schedule a rebind of the check icon and the
     * name's weight.
     */
    public abstract void setSelected(@Nullable Boolean selected);
    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    /**
     * attachToRoot controls whether the inflated item is added to root.
     */
    @NonNull
    public static AgencySelectAgencyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.agency_select_agency_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static AgencySelectAgencyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AgencySelectAgencyItemBinding>inflateInternal(inflater, R.layout.agency_select_agency_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout parameters are applied.
     */
    @NonNull
    public static AgencySelectAgencyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.agency_select_agency_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static AgencySelectAgencyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AgencySelectAgencyItemBinding>inflateInternal(inflater, R.layout.agency_select_agency_item, null, false, component);
    }

    /**
     * Wraps an item view that already exists, using the default component.
     */
    public static AgencySelectAgencyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static AgencySelectAgencyItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AgencySelectAgencyItemBinding)bind(component, view, R.layout.agency_select_agency_item);
    }
}
