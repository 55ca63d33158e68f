/*
 * Binds the equipment list screen to its EquipmentListVM and EquipmentListActivity. Seven LiveData
 * of the view model (content loading, shown, empty, error, foreground loading, selected equipment
 * and the list request) decide which of the loading view, list, empty view, progress bar, retry
 * and reserve buttons show. Four click callbacks call back into the activity and the view model.
 * Each variable setter and each LiveData change sets its own bit of mDirtyFlags and requests a
 * rebind. executeBindings then takes the bits under the lock, reads only what they need and
 * updates only the views that depend on them, as the flag mapping at the end lists.
 */
package com.pelvivio.facility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.facility.BR;
import com.pelvivio.facility.R;

public class FacilityActivityEquipmentListBindingImpl extends FacilityActivityEquipmentListBinding  implements com.pelvivio.facility.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, mapBindings finds every view by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.joanzapata.iconify.widget.IconTextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FacilityActivityEquipmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: bindings[0] is the root ConstraintLayout, and 1 to 15 are the views the
        // constructor hands on or keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FacilityActivityEquipmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed slots, ids 0 to 6, that updateLiveDataRegistration and
        // onFieldChange use for the LiveData.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Every found view has its tag cleared, since tags were only how mapBindings located it.
        this.actionBarTitle.setTag(null);
        this.emptyView.setTag(null);
        this.errorTextView.setTag(null);
        this.icBack.setTag(null);
        this.loadingView.setTag(null);
        this.progressBar.setTag(null);
        this.recommendationList.setTag(null);
        this.reserveNow.setTag(null);
        this.retryButton.setTag(null);
        this.selectTime.setTag(null);
        this.timeStartDuration.setTag(null);
        this.toolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView14 = (com.joanzapata.iconify.widget.IconTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelvivio.facility.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.pelvivio.facility.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.pelvivio.facility.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.pelvivio.facility.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is flag 11, the whole-rebind bit. Only this bit sets the click listeners,
                // theme colours and fixed texts, and it lies inside every other mask, so a full
                // pass updates every view.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted id goes to its setter. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false so the caller knows nothing was set.
        if (BR.activity == variableId) {
            setActivity((com.quarolor.facility.view.equipment.EquipmentListActivity) variable);
        }
        else if (BR.hasRecommendation == variableId) {
            setHasRecommendation((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quarolor.facility.view.equipment.EquipmentListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.quarolor.facility.view.equipment.EquipmentListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No bind step tests 0x80, so a new activity redraws nothing; the click callbacks read
            // mActivity when a click arrives.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setHasRecommendation(@Nullable java.lang.Boolean HasRecommendation) {
        this.mHasRecommendation = HasRecommendation;
        synchronized(this) {
            // 0x100 feeds only the visibility of the recommendations text, through the 0x900 mask.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.hasRecommendation);
        super.requestRebind();
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x200 feeds only the toolbar title, through the 0xa00 mask.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.quarolor.facility.view.equipment.EquipmentListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 lies in the 0xc7f mask, so a new view model rereads and re-registers all seven
            // LiveData, and it lies in every mask that uses them.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateLiveDataRegistration; any
        // other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeContentEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeContentError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeForegroundLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSelected((androidx.lifecycle.LiveData<com.quarolor.facility.repo.model.Equipment>) object, fieldId);
            case 6 :
                return onChangeEquipmentListReq((androidx.lifecycle.LiveData<com.quarolor.facility.repo.model.EquipmentListReq>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ContentLoading, int fieldId) {
        // A LiveData change arrives with BR._all. The handler sets the slot's bit and returns
        // true, which makes the base class request a rebind; any other field id leaves the flags
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ContentShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ContentEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentError(androidx.lifecycle.LiveData<java.lang.Boolean> ContentError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForegroundLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ForegroundLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(androidx.lifecycle.LiveData<com.quarolor.facility.repo.model.Equipment> Selected, int fieldId) {
        // Bit 0x20 is tested only by the 0xc32 mask, where it enables or disables the reserve
        // button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentListReq(androidx.lifecycle.LiveData<com.quarolor.facility.repo.model.EquipmentListReq> EquipmentListReq, int fieldId) {
        // Bit 0x40 reaches only the time info, through the 0xc40 mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that lands during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The whole pass works on these copies, so a setter called meanwhile takes effect on the
        // pass its own flag starts.
        com.quarolor.facility.view.equipment.EquipmentListActivity activity = mActivity;
        java.lang.Boolean hasRecommendation = mHasRecommendation;
        java.lang.String title = mTitle;
        com.quarolor.facility.view.equipment.EquipmentListVM viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> contentLoading = null;
        java.lang.Boolean contentLoadingValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> contentShow = null;
        java.lang.Boolean contentShowValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> contentEmpty = null;
        java.lang.Boolean contentEmptyValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> contentError = null;
        java.lang.Boolean contentErrorValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> foregroundLoading = null;
        java.lang.Boolean foregroundLoadingValue = null;
        androidx.lifecycle.LiveData<com.quarolor.facility.repo.model.Equipment> selected = null;
        com.quarolor.facility.repo.model.Equipment selectedValue = null;
        androidx.lifecycle.LiveData<com.quarolor.facility.repo.model.EquipmentListReq> equipmentListReq = null;
        com.quarolor.facility.repo.model.EquipmentListReq equipmentListReqValue = null;
        // 0xc7f is bits 0 to 6 plus the view model and whole-rebind bits, so a change to any one
        // LiveData rereads all seven. Every later mask that uses a value read here lies inside
        // 0xc7f, so no step uses a value left null by a skipped read.
        if ((dirtyFlags & 0xc7fL) != 0) {
                if (viewModel != null) {
                    contentLoading = viewModel.getContentLoading();
                }
                // Observes the LiveData under slot 0 in place of the one from the last pass; a
                // null LiveData, when there is no view model, leaves the slot unobserved. LiveData
                // is only observed once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, contentLoading);
                if (contentLoading != null) {
                    contentLoadingValue = contentLoading.getValue();
                }
        }
        if ((dirtyFlags & 0xc7fL) != 0) {
                if (viewModel != null) {
                    contentShow = viewModel.getContentShow();
                }
                updateLiveDataRegistration(1, contentShow);
                if (contentShow != null) {
                    contentShowValue = contentShow.getValue();
                }
        }
        if ((dirtyFlags & 0xc7fL) != 0) {
                if (viewModel != null) {
                    contentEmpty = viewModel.getContentEmpty();
                }
                updateLiveDataRegistration(2, contentEmpty);
                if (contentEmpty != null) {
                    contentEmptyValue = contentEmpty.getValue();
                }
        }
        if ((dirtyFlags & 0xc7fL) != 0) {
                if (viewModel != null) {
                    contentError = viewModel.getContentError();
                }
                updateLiveDataRegistration(3, contentError);
                if (contentError != null) {
                    contentErrorValue = contentError.getValue();
                }
        }
        if ((dirtyFlags & 0xc7fL) != 0) {
                if (viewModel != null) {
                    foregroundLoading = viewModel.getForegroundLoading();
                }
                updateLiveDataRegistration(4, foregroundLoading);
                if (foregroundLoading != null) {
                    foregroundLoadingValue = foregroundLoading.getValue();
                }
        }
        if ((dirtyFlags & 0xc7fL) != 0) {
                if (viewModel != null) {
                    selected = viewModel.getSelectedEquipment();
                }
                updateLiveDataRegistration(5, selected);
                if (selected != null) {
                    selectedValue = selected.getValue();
                }
        }
        if ((dirtyFlags & 0xc7fL) != 0) {
                if (viewModel != null) {
                    equipmentListReq = viewModel.getEquipmentListReq();
                }
                updateLiveDataRegistration(6, equipmentListReq);
                if (equipmentListReq != null) {
                    equipmentListReqValue = equipmentListReq.getValue();
                }
        }
        int colorPrimary = 0;
        // The theme colour is read only on a whole rebind, so a later theme change shows only
        // after invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {
                com.pelvivio.theme.IColorTheme colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
                // Without a colour theme, colorPrimary stays 0.
                if (colorTheme != null) {
                    colorPrimary = colorTheme.getColorPrimary();
                }
        }
        // Read on every pass whatever the flags, but used only by the time info step.
        String timezone = viewModel != null ? viewModel.getTimezone() : null;
        // safeUnbox turns a null Boolean into false, so an unread or unset LiveData counts as
        // false.
        boolean loading = androidx.databinding.ViewDataBinding.safeUnbox(contentLoadingValue);
        boolean error = androidx.databinding.ViewDataBinding.safeUnbox(contentErrorValue);
        boolean busy = androidx.databinding.ViewDataBinding.safeUnbox(foregroundLoadingValue);
        if ((dirtyFlags & 0x800L) != 0) {
            // The listeners are set only on a full pass; what they do depends on mActivity and
            // mViewModel at click time.
            this.icBack.setOnClickListener(mCallback1);
            this.selectTime.setOnClickListener(mCallback2);
            this.retryButton.setOnClickListener(mCallback3);
            this.reserveNow.setOnClickListener(mCallback4);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.icBack, colorPrimary);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.mboundView14, colorPrimary);
            // Fixed texts come from string resources and are set only on a full pass.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView15, this.mboundView15.getResources().getString(R.string.facility_change_time));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.mboundView15, colorPrimary);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.retryButton, this.retryButton.getResources().getString(R.string.facility_retry));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.reserveNow, this.reserveNow.getResources().getString(R.string.facility_reserve_now));
            // The progress bar takes the theme colour.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.themeColor(this.progressBar, colorPrimary, false);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.actionBarTitle, title);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // A null hasRecommendation hides the view, through safeUnbox.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView6, androidx.databinding.ViewDataBinding.safeUnbox(hasRecommendation));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView6, this.mboundView6.getResources().getString(R.string.facility_try_recommendations));
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // Skipped while there is no view model or no time zone, and then the time info keeps
            // what an earlier pass put there. The adapter gets the LiveData itself, not its value.
            if (equipmentListReq != null && timezone != null) {
                com.quarolor.facility.view.equipment.EquipmentListActivityKt.bindEquipmentTimeInfo(this.timeStartDuration, equipmentListReq, timezone);
            }
        }
        if ((dirtyFlags & 0xc0fL) != 0) {
            // Mask 0xc0f is the four content LiveData (bits 0 to 3), the view model and a full
            // rebind.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.loadingView, loading);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.recommendationList, androidx.databinding.ViewDataBinding.safeUnbox(contentShowValue));
            // Loading wins over error and empty: with loading true the empty view hides. Example:
            // loading false, error false and empty true shows it with the no-equipment text; error
            // true shows it with the error text and the retry button.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.emptyView, !loading && (error || androidx.databinding.ViewDataBinding.safeUnbox(contentEmptyValue)));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.errorTextView, this.errorTextView.getResources().getString(error ? R.string.facility_something_went_wrong : R.string.facility_no_equipment));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.retryButton, error);
        }
        // Mask 0xc32 covers contentShow (0x2), foregroundLoading (0x10) and selected (0x20), plus
        // the view model and a full rebind.
        if ((dirtyFlags & 0xc32L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.progressBar, busy);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.reserveNow, androidx.databinding.ViewDataBinding.safeUnbox(contentShowValue));
            // Reserve is enabled only when an equipment is selected and no foreground load is
            // running; with a selection set but busy true, it is disabled.
            this.reserveNow.setEnabled(selectedValue != null && !busy);
        }

    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each callback was built with in the constructor, and each case
        // does nothing while its target is unset.
        switch(sourceId) {
            case 1: {
                // Back icon: closes the activity.
                if (mActivity != null) mActivity.finish();
                break;
            }
            case 2: {
                if (mActivity != null) mActivity.onSelectTimeClicked();
                break;
            }
            case 3: {
                // Retry button: the view model starts its request again.
                if (mViewModel != null) mViewModel.initializeRequest();
                break;
            }
            case 4: {
                // Reserve button: passes the selected equipment to the view model's check.
                if (mViewModel != null) mViewModel.validateSelected();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentLoading
        flag 1 (0x2L): contentShow
        flag 2 (0x4L): contentEmpty
        flag 3 (0x8L): contentError
        flag 4 (0x10L): foregroundLoading
        flag 5 (0x20L): selected
        flag 6 (0x40L): equipmentListReq
        flag 7 (0x80L): activity
        flag 8 (0x100L): hasRecommendation
        flag 9 (0x200L): title
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
    //end
}
