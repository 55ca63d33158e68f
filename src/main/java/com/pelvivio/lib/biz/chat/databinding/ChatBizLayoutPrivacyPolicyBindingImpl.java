/*
 * Turns a PrivacyPolicyVM into the privacy notice screen. It observes the view model's loading and
 * policy LiveData and passes the loading flag to the loading frame and its negation to the scroll
 * view. It also writes an HTML notice into the content view. Setters and LiveData callbacks each
 * set a bit in mDirtyFlags and request a rebind, and executeBindings recomputes only what those
 * bits touch. Bits 0x20 and 0x40 are never stored: they are added to the local copy only to record
 * which notice string to format.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.lib.biz.chat.BR;
import com.pelvivio.lib.biz.chat.R;

public class ChatBizLayoutPrivacyPolicyBindingImpl extends ChatBizLayoutPrivacyPolicyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public ChatBizLayoutPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 2 is the public content view, and 0, 1 and 3 are the
        // private containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatBizLayoutPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches privacyPolicyLoading and slot 1 watches privacyPolicy,
        // matching the onFieldChange switch.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            );
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, because every mask in executeBindings includes
                // 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pelvivio.lib.biz.chat.vm.PrivacyPolicyVM) variable);
        }
        else if (BR.primaryColor == variableId) {
            setPrimaryColor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvivio.lib.biz.chat.vm.PrivacyPolicyVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPrimaryColor(@Nullable java.lang.String PrimaryColor) {
        this.mPrimaryColor = PrimaryColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.primaryColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other slot is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrivacyPolicyLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPrivacyPolicy((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyPolicyLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPrivacyPolicyLoading, int fieldId) {
        // A LiveData change arrives as BR._all; it marks 0x1 so the next pass re-reads the loading
        // value, and returning true tells the base class to request that rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyPolicy(androidx.lifecycle.LiveData<java.lang.String> ViewModelPrivacyPolicy, int fieldId) {
        // Marks 0x2 so the next pass rebuilds the notice text from the new policy value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock; callbacks that arrive during this pass
            // set fresh bits for a later one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelPrivacyPolicyLoadingGetValue = null;
        com.pelvivio.lib.biz.chat.vm.PrivacyPolicyVM viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPrivacyPolicy = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPrivacyPolicyLoading = null;
        java.lang.String viewModelPrivacyPolicyGetValue = null;
        java.lang.String primaryColor = mPrimaryColor;
        boolean viewModelPrivacyPolicyLoadingBooleanTrue = false;
        java.lang.String viewModelPrivacyPolicyEmpty = null;
        boolean viewModelPrivacyPolicyLoadingBooleanFalse = false;
        boolean viewModelPrivacyPolicyEmpty1 = false;
        java.lang.String viewModelAgencyName = null;
        java.lang.String emptyBooleanContentViewModelGetAgencyName = null;
        java.lang.String emptyBooleanEmptyContentPrimaryColorViewModelGetAgencyName = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 covers the loading LiveData (0x1), the view model (0x4) and full refresh
            // (0x10).
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPrivacyPolicyLoading()
                    viewModelPrivacyPolicyLoading = viewModel.getPrivacyPolicyLoading();
                }
                // Registration runs even when the LiveData is null, so slot 0 always follows the
                // current view model's loading LiveData.
                updateLiveDataRegistration(0, viewModelPrivacyPolicyLoading);

                // A null LiveData or a null value unboxes to false through safeUnbox, so without a
                // loading state mboundView1 gets true and mboundView3 gets false.
                if (viewModelPrivacyPolicyLoading != null) {
                    // read viewModel.getPrivacyPolicyLoading().getValue()
                    viewModelPrivacyPolicyLoadingGetValue = viewModelPrivacyPolicyLoading.getValue();
                }

                // read viewModel.getPrivacyPolicyLoading().getValue()
                viewModelPrivacyPolicyLoadingBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrivacyPolicyLoadingGetValue);

                // read !viewModel.getPrivacyPolicyLoading().getValue()
                viewModelPrivacyPolicyLoadingBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelPrivacyPolicyLoadingBooleanTrue));
            }
            // 0x1e covers the policy (0x2), the view model (0x4), primaryColor (0x8) and full
            // refresh; primaryColor is included because the no-link string uses it.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPrivacyPolicy()
                    viewModelPrivacyPolicy = viewModel.getPrivacyPolicy();
                }
                updateLiveDataRegistration(1, viewModelPrivacyPolicy);

                if (viewModelPrivacyPolicy != null) {
                    // read viewModel.getPrivacyPolicy().getValue()
                    viewModelPrivacyPolicyGetValue = viewModelPrivacyPolicy.getValue();
                }

                // read TextUtils.isEmpty(viewModel.getPrivacyPolicy().getValue())
                viewModelPrivacyPolicyEmpty1 = android.text.TextUtils.isEmpty(viewModelPrivacyPolicyGetValue);
                // A null or zero-length value counts as empty. For example, a null policy sets
                // 0x40 and only the no-link string is built, while a non-empty policy sets 0x20
                // and only the linked string is built.
                if(viewModelPrivacyPolicyEmpty1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // The agency name is read whenever either notice string is about to be built; a null view
        // model passes null into the format.
        if ((dirtyFlags & 0x60L) != 0) {
            if (viewModel != null) {
                // read viewModel.getAgencyName()
                viewModelAgencyName = viewModel.getAgencyName();
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // In the linked form, the policy value and the agency name become the two format
                // arguments of chat_privacy_notice_content.
                emptyBooleanContentViewModelGetAgencyName = content.getResources().getString(R.string.chat_privacy_notice_content, viewModelPrivacyPolicyGetValue, viewModelAgencyName);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The no-link form takes the primary color string in place of the policy value.
            emptyBooleanEmptyContentPrimaryColorViewModelGetAgencyName = content.getResources().getString(R.string.chat_privacy_notice_content_no_link, primaryColor, viewModelAgencyName);
        }
        // Picks the string whose branch bit was set above; the other one is never built and stays
        // null.
        if ((dirtyFlags & 0x1eL) != 0) {
            // read TextUtils.isEmpty(viewModel.getPrivacyPolicy().getValue()) ? @string/chat_privacy_notice_content_no_link : @string/chat_privacy_notice_content
            viewModelPrivacyPolicyEmpty = viewModelPrivacyPolicyEmpty1 ? emptyBooleanEmptyContentPrimaryColorViewModelGetAgencyName : emptyBooleanContentViewModelGetAgencyName;
        }
        // Uses the same mask as the choice above, so the text is rewritten whenever the policy,
        // the view model, the color or a full refresh changes.
        if ((dirtyFlags & 0x1eL) != 0) {
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindHtmlText(this.content, viewModelPrivacyPolicyEmpty, true);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The link color is fixed, so it is set only on a full refresh.
            content.setLinkTextColor(getColorFromResource(content, R.color.chat_biz_standard_primary));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Both views are driven by one loading value with opposite flags: while loading is
            // true, mboundView3 gets true and mboundView1 gets false.
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.mboundView1, viewModelPrivacyPolicyLoadingBooleanFalse);
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.mboundView3, viewModelPrivacyPolicyLoadingBooleanTrue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.privacyPolicyLoading
        flag 1 (0x2L): viewModel.privacyPolicy
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): primaryColor
        flag 4 (0x10L): null
        flag 5 (0x20L): !TextUtils.isEmpty(viewModel.getPrivacyPolicy().getValue())
        flag 6 (0x40L): TextUtils.isEmpty(viewModel.getPrivacyPolicy().getValue())
    flag mapping end*/
}
