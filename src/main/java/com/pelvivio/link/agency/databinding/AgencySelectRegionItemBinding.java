/*
 * Declares the typed binding for one region list item. It exposes a card, a check icon, a name
 * label and a registered label, plus two bindable inputs: an agency entity and a selected flag.
 * The setters are abstract, so the concrete binding decides how each input sets its dirty state,
 * while the getters return the stored fields. Every static inflate and bind method targets the
 * region item layout and falls back to DataBindingUtil's default component.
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

public abstract class AgencySelectRegionItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardOrg;
    @NonNull
    public final IconTextView checkIcon;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtRegistered;

    /**
     * The last entity passed to setData. It is null until one is set.
     */
    @Bindable
    protected AgencyEntity mData;
    /**
     * Null until set. The type is Boolean instead of boolean so that an unset value can be held.
     */
    @Bindable
    protected Boolean mSelected;

    /**
     * The view fields are assigned once from the mapped bindings and are final.
     */
    protected AgencySelectRegionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardOrg, IconTextView checkIcon, TextView txtName, TextView txtRegistered) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardOrg = cardOrg;
        this.checkIcon = checkIcon;
        this.txtName = txtName;
        this.txtRegistered = txtRegistered;
    }

    /**
     * Subclasses must store the value in mData so that getData returns it.
     */
    public abstract void setData(@Nullable AgencyEntity data);
    @Nullable
    public AgencyEntity getData() {
        return mData;
    }

    /**
     * Subclasses must store the value in mSelected so that getSelected returns it.
     */
    public abstract void setSelected(@Nullable Boolean selected);
    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    /**
     * Inflates into root with the default component, and the item is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static AgencySelectRegionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.agency_select_region_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static AgencySelectRegionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AgencySelectRegionItemBinding>inflateInternal(inflater, R.layout.agency_select_region_item, root, attachToRoot, component);
    }

    /**
     * Inflates detached, so the caller must attach the root view.
     */
    @NonNull
    public static AgencySelectRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.agency_select_region_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static AgencySelectRegionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AgencySelectRegionItemBinding>inflateInternal(inflater, R.layout.agency_select_region_item, null, false, component);
    }

    /**
     * Binds a view that was already inflated from the region item layout.
     */
    public static AgencySelectRegionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static AgencySelectRegionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AgencySelectRegionItemBinding)bind(component, view, R.layout.agency_select_region_item);
    }
}
