/*
 * Declares the binding for the family-member multi-select layout: it holds the member list
 * RecyclerView and the title TextView, plus three bindable variables, confirmDisabled and the
 * cancel and confirm click listeners. The setters are abstract, so a subclass stores each value
 * and updates the views, while the getters here return the stored fields. Static inflate and bind
 * helpers create an instance for that fixed layout, each short overload forwarding to its
 * deprecated twin with the default binding component.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class RegistrationFragmentMultiSelectFamilyMemberBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The subclass passes in the views it located in the layout; localFieldCount is forwarded to
     * the base class unchanged.
     */
    protected RegistrationFragmentMultiSelectFamilyMemberBinding(java.lang.Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView memberListView
        , android.widget.TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.memberListView = memberListView;
        this.title = title;
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView memberListView;
    @NonNull
    public final android.widget.TextView title;

    @Bindable
    protected Boolean mConfirmDisabled;
    @Bindable
    protected View.OnClickListener mOnCancelClicked;
    @Bindable
    protected View.OnClickListener mOnConfirmClicked;

    /**
     * Storing the value and refreshing the views is left to the subclass.
     */
    public abstract void setConfirmDisabled(@Nullable Boolean confirmDisabled);

    public abstract void setOnCancelClicked(@Nullable android.view.View.OnClickListener onCancelClicked);

    public abstract void setOnConfirmClicked(@Nullable android.view.View.OnClickListener onConfirmClicked);


    public Boolean getConfirmDisabled() {
        return mConfirmDisabled;
    }

    public View.OnClickListener getOnCancelClicked() {
        return mOnCancelClicked;
    }

    public View.OnClickListener getOnConfirmClicked() {
        return mOnConfirmClicked;
    }

    @NonNull
    public static RegistrationFragmentMultiSelectFamilyMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegistrationFragmentMultiSelectFamilyMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // Inflates the fixed layout resource; root and attachToRoot follow LayoutInflater
        // semantics, and the result is cast to this type.
        return (RegistrationFragmentMultiSelectFamilyMemberBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.registration_fragment_multi_select_family_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegistrationFragmentMultiSelectFamilyMemberBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegistrationFragmentMultiSelectFamilyMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Uses a null parent and attachToRoot false, so the returned view is not attached
        // anywhere.
        return (RegistrationFragmentMultiSelectFamilyMemberBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.registration_fragment_multi_select_family_member, null, false, bindingComponent);
    }
    public static RegistrationFragmentMultiSelectFamilyMemberBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RegistrationFragmentMultiSelectFamilyMemberBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Binds a view already inflated from this layout; the cast assumes the view really came
        // from it.
        return (RegistrationFragmentMultiSelectFamilyMemberBinding)bind(bindingComponent, view, R.layout.registration_fragment_multi_select_family_member);
    }
}
