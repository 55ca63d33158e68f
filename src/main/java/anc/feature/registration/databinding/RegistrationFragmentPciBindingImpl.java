/*
 * Implements the payment binding: listeners and a PCIPageVM come in through setters, and the view
 * model's three LiveData<Boolean> values (contentShow, contentLoading, contentError) are observed
 * in slots 0 to 2. Each input or LiveData change sets one bit in mDirtyFlags, and executeBindings
 * reads the view model fresh for the bits that are set, re-registers the LiveData and updates only
 * the dependent views. Bit 0x80 means a full pass: it drives the theme colour and the fixed texts
 * and is included in every mask. Shared state is mDirtyFlags, guarded by synchronized(this).
 */
package anc.feature.registration.databinding;

import anc.feature.registration.BR;
import anc.feature.registration.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RegistrationFragmentPciBindingImpl extends RegistrationFragmentPciBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 11 are views reached only by id; slots 0 to 7 are the views that carry binding
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.total_due, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.payment_view_container, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text view showing the no-connection message on a full pass.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public RegistrationFragmentPciBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, matching the highest index 11 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RegistrationFragmentPciBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields reserve observer slots 0, 1 and 2 for the contentShow, contentLoading and
        // contentError LiveData.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.webkit.WebView) bindings[5]
            );
        // Clears the binding tags that mapBindings used, for each view it located by tag.
        this.btnPay.setTag(null);
        this.closeBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.paymentRetryContainer.setTag(null);
        this.progressBar.setTag(null);
        this.retryButton.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is needed for a full refresh because every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x80L;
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
        // Unknown ids return false; a value of the wrong type fails at the cast.
        if (BR.onRetryClicked == variableId) {
            setOnRetryClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.onBackClicked == variableId) {
            setOnBackClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.onPayClicked == variableId) {
            setOnPayClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((anc.feature.registration.vm.PCIPageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnRetryClicked(@Nullable android.view.View.OnClickListener OnRetryClicked) {
        this.mOnRetryClicked = OnRetryClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onRetryClicked);
        super.requestRebind();
    }
    public void setOnBackClicked(@Nullable android.view.View.OnClickListener OnBackClicked) {
        this.mOnBackClicked = OnBackClicked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onBackClicked);
        super.requestRebind();
    }
    public void setOnPayClicked(@Nullable android.view.View.OnClickListener OnPayClicked) {
        this.mOnPayClicked = OnPayClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onPayClicked);
        super.requestRebind();
    }
    public void setViewModel(@Nullable anc.feature.registration.vm.PCIPageVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x40, which is part of the 0xc1, 0xc2 and 0xc4 masks, so all
            // three LiveData are read again and re-registered on the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; a slot outside 0 to
        // 2 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelContentError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentShow, int fieldId) {
        // Only a whole-value change (BR._all) marks the contentShow bit 0x1; returning true asks
        // the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * contentLoading changing alone yields 0x2, which passes only the 0xc7 and 0xc2 tests, so just
     * the progress bar visibility is recomputed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock; changes made during the pass set new bits
            // for a later pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onRetryClicked = mOnRetryClicked;
        android.view.View.OnClickListener onBackClicked = mOnBackClicked;
        android.view.View.OnClickListener onPayClicked = mOnPayClicked;
        anc.feature.registration.vm.PCIPageVM viewModel = mViewModel;
        int colorTheme = 0;
        boolean viewModelContentLoadingGetValue = false;
        boolean viewModelContentErrorGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentShow = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentError = null;
        android.content.res.ColorStateList androidxDatabindingAdaptersConvertersConvertColorToColorStateListRetryButtonEVar0 = null;
        boolean viewModelContentShowGetValue = false;

        if ((dirtyFlags & 0x80L) != 0) {
            // read Theme.INSTANCE.getColorTheme()
            com.pelvivio.theme.IColorTheme colorTheme1 = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
            if(colorTheme1 != null) {
                colorTheme = colorTheme1.getColorPrimary();
            }
        }
        // 0xc7 combines full pass, view model and the three LiveData bits; listener-only changes
        // skip all view model reads.
        if ((dirtyFlags & 0xc7L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentShow
                        viewModelContentShow = viewModel.getContentShow();
                    }
                    // Registering a null LiveData drops any earlier observer in slot 0; LiveData
                    // is observed only after a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelContentShow);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentShow.getValue())
                    viewModelContentShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentShow != null ? viewModelContentShow.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentLoading
                        viewModelContentLoading = viewModel.getContentLoading();
                    }
                    updateLiveDataRegistration(1, viewModelContentLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentLoading.getValue())
                    viewModelContentLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLoading != null ? viewModelContentLoading.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentError
                        viewModelContentError = viewModel.getContentError();
                    }
                    updateLiveDataRegistration(2, viewModelContentError);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentError.getValue())
                    viewModelContentErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentError != null ? viewModelContentError.getValue() : null);
            }
        }
        // 0xa0 is the pay listener bit 0x20 or a full pass.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.btnPay.setOnClickListener(onPayClicked);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // contentShow = true both enables the pay button's coloured state and shows the web
            // view; false does the reverse.
            com.pelvivio.link.common.common.extentions.MaterialButtonExtKt.setButtonColorEnabled(this.btnPay, viewModelContentShowGetValue);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.webview, viewModelContentShowGetValue);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.closeBtn.setOnClickListener(onBackClicked);
        }
        // Fixed texts and colours depend on no variable, so they are applied only on a full pass.
        if ((dirtyFlags & 0x80L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView3, this.mboundView3.getResources().getString(R.string.network_error_no_connection));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.retryButton, this.retryButton.getResources().getString(R.string.theme_reload));
            this.retryButton.setTextColor(colorTheme);
            // The stroke takes a ColorStateList, so the single theme colour is wrapped for every
            // state.
            androidxDatabindingAdaptersConvertersConvertColorToColorStateListRetryButtonEVar0 = androidx.databinding.adapters.Converters.convertColorToColorStateList(colorTheme);
            this.retryButton.setStrokeColor(androidxDatabindingAdaptersConvertersConvertColorToColorStateListRetryButtonEVar0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The retry area is shown exactly when contentError is true.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.paymentRetryContainer, viewModelContentErrorGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.progressBar, viewModelContentLoadingGetValue);
        }
        // 0x88 is the retry listener bit 0x8 or a full pass.
        if ((dirtyFlags & 0x88L) != 0) {
            this.retryButton.setOnClickListener(onRetryClicked);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentShow
        flag 1 (0x2L): viewModel.contentLoading
        flag 2 (0x4L): viewModel.contentError
        flag 3 (0x8L): onRetryClicked
        flag 4 (0x10L): onBackClicked
        flag 5 (0x20L): onPayClicked
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
