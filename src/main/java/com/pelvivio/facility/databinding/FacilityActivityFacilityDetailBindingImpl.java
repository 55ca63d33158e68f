/*
 * Binds a facility-detail screen to a FacilityDetail record, five click listeners, a read-more
 * flag, a placeholder image resource and three LiveData booleans from a FacilityDetailVM (show
 * favorite, foreground loading, is favorite). Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. A LiveData change comes back through onFieldChange and sets
 * one of the three low bits instead. executeBindings takes and clears the mask under the lock,
 * recomputes only the values whose input bits are set, and pushes them to the views. Bit 0x800,
 * set by invalidateAll from the constructor, makes the first pass apply everything, including
 * theme colours and fixed strings.
 */
package com.pelvivio.facility.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pelvivio.facility.BR;
import com.pelvivio.facility.R;
import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;
import com.pelvivio.theme.IColorTheme;
import com.pelvivio.theme.Theme;
import com.pelvivio.theme.ThemeExtKt;
import com.quarolor.facility.repo.model.FacilityDetail;
import com.quarolor.facility.view.facility.vm.FacilityDetailVM;

/**
 * Adds private references for the root and three bound views that have no public field in the
 * parent binding. All binding state lives in mDirtyFlags and in the variable fields that the
 * parent declares.
 */
public class FacilityActivityFacilityDetailBindingImpl extends FacilityActivityFacilityDetailBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16–20 of the bindings array. These views are located by id rather
     * than by binding tag, and executeBindings never updates them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 16);
        sViewsWithIds.put(R.id.bg_top, 17);
        sViewsWithIds.put(R.id.capacity_progress_bar, 18);
        sViewsWithIds.put(R.id.openhours_list, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Back control. Its only binding is the onBackClicked listener.
     */
    @NonNull
    private final com.joanzapata.iconify.widget.IconTextView mboundView12;
    /**
     * Shows the facility name taken from data.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Favourite toggle. Its visibility, enabled state, icon and click listener each depend on a
     * different dirty bit.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView14;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root into an array of 21 slots, 0 to 20. The casts in the private
     * constructor read the views from those same indices.
     */
    public FacilityActivityFacilityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FacilityActivityFacilityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observer slots, one per LiveData. They are numbered 0–2 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing each bound view's tag removes the marker by which mapBindings placed it in the
        // array.
        this.capacity.setTag(null);
        this.currentIn.setTag(null);
        this.desc.setTag(null);
        this.icCapacity.setTag(null);
        this.icClock.setTag(null);
        this.icLocation.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.joanzapata.iconify.widget.IconTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageButton) bindings[14];
        this.mboundView14.setTag(null);
        this.progressBar.setTag(null);
        this.readMore.setTag(null);
        this.reserveNow.setTag(null);
        this.txtLocation.setTag(null);
        this.txtOpenHours.setTag(null);
        // setRootTag ties this binding to the root, so a later bind or lookup on that view returns
        // this instance.
        setRootTag(root);
        // invalidateAll runs last, after every view field is assigned, so the first
        // executeBindings sees all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x800 rather than ORing it in. This still rebinds every input, because
                // each input mask tested in executeBindings includes 0x800: the image mask 0xa80,
                // for example, is 0x800 | 0x200 | 0x80.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters use. Any set bit, whether it comes from a
        // setter or from a LiveData, counts as pending.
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
        if (BR.onReserveClicked == variableId) {
            setOnReserveClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.onBackClicked == variableId) {
            setOnBackClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.readMoreVisible == variableId) {
            setReadMoreVisible((java.lang.Boolean) variable);
        }
        else if (BR.onFavClicked == variableId) {
            setOnFavClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((com.quarolor.facility.repo.model.FacilityDetail) variable);
        }
        else if (BR.onReadMoreClicked == variableId) {
            setOnReadMoreClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.facilityPlaceholderRes == variableId) {
            setFacilityPlaceholderRes((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quarolor.facility.view.facility.vm.FacilityDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnReserveClicked(@Nullable android.view.View.OnClickListener OnReserveClicked) {
        this.mOnReserveClicked = OnReserveClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onReserveClicked);
        super.requestRebind();
    }
    @Override
    public void setOnBackClicked(@Nullable android.view.View.OnClickListener OnBackClicked) {
        this.mOnBackClicked = OnBackClicked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onBackClicked);
        super.requestRebind();
    }
    @Override
    public void setReadMoreVisible(@Nullable java.lang.Boolean ReadMoreVisible) {
        this.mReadMoreVisible = ReadMoreVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.readMoreVisible);
        super.requestRebind();
    }
    @Override
    public void setOnFavClicked(@Nullable android.view.View.OnClickListener OnFavClicked) {
        this.mOnFavClicked = OnFavClicked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onFavClicked);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.quarolor.facility.repo.model.FacilityDetail Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setOnReadMoreClicked(@Nullable android.view.View.OnClickListener OnReadMoreClicked) {
        this.mOnReadMoreClicked = OnReadMoreClicked;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onReadMoreClicked);
        super.requestRebind();
    }
    @Override
    public void setFacilityPlaceholderRes(@Nullable java.lang.Integer FacilityPlaceholderRes) {
        this.mFacilityPlaceholderRes = FacilityPlaceholderRes;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.facilityPlaceholderRes);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quarolor.facility.view.facility.vm.FacilityDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelForegroundLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowFavorite, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty. Returning true tells the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForegroundLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelForegroundLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask together means a bit set by a setter during this pass
            // lands in mDirtyFlags for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals gives the whole pass one consistent set of inputs, even
        // if a setter runs meanwhile.
        android.view.View.OnClickListener onReserveClicked = mOnReserveClicked;
        android.view.View.OnClickListener onBackClicked = mOnBackClicked;
        java.lang.Boolean readMoreVisible = mReadMoreVisible;
        android.view.View.OnClickListener onFavClicked = mOnFavClicked;
        com.quarolor.facility.repo.model.FacilityDetail data = mData;
        android.view.View.OnClickListener onReadMoreClicked = mOnReadMoreClicked;
        java.lang.Integer facilityPlaceholderRes = mFacilityPlaceholderRes;
        com.quarolor.facility.view.facility.vm.FacilityDetailVM viewModel = mViewModel;
        int colorPrimary = 0;
        int bgPrimary = 0;
        int readMoreVisibility = 0;
        java.lang.String dataImageUrl = null;
        int facilityPlaceholderResValue = 0;
        java.lang.String dataDescription = null;
        java.lang.String dataCurrentIn = null;
        java.lang.String dataLocationInfo = null;
        java.lang.String dataName = null;
        boolean dataReservable = false;
        boolean dataIsNull = false;
        int showFavoriteVisibility = 0;
        boolean foregroundLoading = false;
        boolean notForegroundLoading = false;
        Drawable favoriteDrawable = null;
        boolean dataShortcut = false;
        boolean blankCapacity = false;
        java.lang.String dataCapacity = null;
        boolean capacityEmpty = false;
        java.lang.String capacityText = null;
        java.lang.String capacityDisplay = null;

        // The theme is read only on a full invalidation. If getColorTheme returns null, both
        // colours stay 0.
        if ((dirtyFlags & 0x800L) != 0) {
            // read Theme.INSTANCE.getColorTheme()
            IColorTheme colorTheme = Theme.INSTANCE.getColorTheme();
            if (colorTheme != null) {
                bgPrimary = colorTheme.getBgPrimary();
                colorPrimary = colorTheme.getColorPrimary();
            }
        }
        // A null readMoreVisible unboxes to false and gives INVISIBLE, so the read-more view keeps
        // its layout space.
        if ((dirtyFlags & 0x820L) != 0) {
            // read safeUnbox(readMoreVisible)
            boolean readMoreVisibleValue = ViewDataBinding.safeUnbox(readMoreVisible);
            if ((dirtyFlags & 0x820L) != 0) {
                if (readMoreVisibleValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // read safeUnbox(readMoreVisible) ? View.VISIBLE : View.INVISIBLE
            readMoreVisibility = readMoreVisibleValue ? View.VISIBLE : View.INVISIBLE;
        }
        // The image depends on both data and the placeholder, so a change to either recomputes the
        // URL and the resource.
        if ((dirtyFlags & 0xa80L) != 0) {
            dataImageUrl = ((data != null) ? (data.getImageUrl()) : (null));
            facilityPlaceholderResValue = ViewDataBinding.safeUnbox(facilityPlaceholderRes);
            // All of data's text fields are read together. A null isReservable unboxes to false.
            if ((dirtyFlags & 0x880L) != 0) {
                java.lang.Boolean reservable = null;
                if (data != null) {
                    dataDescription = data.getDescription();
                    dataCurrentIn = data.currentIn();
                    reservable = data.isReservable();
                    dataLocationInfo = data.locationInfo();
                    dataName = data.getName();
                }
                // read (data == null)
                dataIsNull = data == null;
                // Bit 0x40000 is set only when data is non-null. It gates the getShortcut read
                // further down, so that read happens only with a record present.
                if ((dirtyFlags & 0x880L) != 0) {
                    if (dataIsNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                dataReservable = ViewDataBinding.safeUnbox(reservable);
            }
        }
        // Each LiveData block runs when its own slot changes, when the view model changes (0x400)
        // or on a full invalidation (0x800).
        if ((dirtyFlags & 0xc07L) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {
                    LiveData<java.lang.Boolean> viewModelShowFavorite = null;
                    if (viewModel != null) {
                            viewModelShowFavorite = viewModel.getShowFavorite();
                    }

                    // Moves observer slot 0 to the current LiveData, or clears it when that is
                    // null. Without this, the previous view model's LiveData would keep triggering
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelShowFavorite);

                    // read safeUnbox(viewModel.getShowFavorite().getValue())
                    boolean showFavorite = ViewDataBinding.safeUnbox(viewModelShowFavorite != null ? viewModelShowFavorite.getValue() : null);
                    if ((dirtyFlags & 0xc01L) != 0) {
                        if (showFavorite) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }

                    showFavoriteVisibility = showFavorite ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    LiveData<java.lang.Boolean> viewModelForegroundLoading = null;
                    if (viewModel != null) {
                            viewModelForegroundLoading = viewModel.getForegroundLoading();
                    }

                    updateLiveDataRegistration(1, viewModelForegroundLoading);

                    // read safeUnbox(viewModel.getForegroundLoading().getValue())
                    foregroundLoading = ViewDataBinding.safeUnbox(viewModelForegroundLoading != null ? viewModelForegroundLoading.getValue() : null);
                    // While loading, the favourite button is disabled and foregroundLoading drives
                    // the progress bar.
                    notForegroundLoading = ViewDataBinding.safeUnbox(!foregroundLoading);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    LiveData<java.lang.Boolean> viewModelIsFavorite = null;
                    if (viewModel != null) {
                            viewModelIsFavorite = viewModel.isFavorite();
                    }

                    updateLiveDataRegistration(2, viewModelIsFavorite);

                    // read safeUnbox(viewModel.isFavorite().getValue())
                    boolean isFavorite = ViewDataBinding.safeUnbox(viewModelIsFavorite != null ? viewModelIsFavorite.getValue() : null);
                    if ((dirtyFlags & 0xc04L) != 0) {
                        if (isFavorite) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // Both icons are resolved through the button's own context.
                    favoriteDrawable = isFavorite
                            ? AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.facility_ic_fav)
                            : AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.facility_ic_no_fav);
            }
        }
        if ((dirtyFlags & 0x40000L) != 0) {
                // read data.getShortcut()
                if (data != null) {
                    dataShortcut = data.getShortcut();
                }
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // read (data == null) ? true : data.getShortcut()
            blankCapacity = dataIsNull ? true : dataShortcut;

            if ((dirtyFlags & 0x880L) != 0) {
                if (blankCapacity) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // Bit 0x400000 is set only when blankCapacity is false, so capacity() is read only for a
        // non-shortcut record.
        if ((dirtyFlags & 0x400000L) != 0) {
                // read TextUtils.isEmpty(data != null ? data.capacity() : null)
                dataCapacity = ((data != null) ? (data.capacity()) : (null));
                capacityEmpty = TextUtils.isEmpty(dataCapacity);
                if ((dirtyFlags & 0x400000L) != 0) {
                    if (capacityEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            // an empty capacity is shown as unlimited
            capacityText = capacityEmpty ? capacity.getResources().getString(R.string.facility_unlimited) : dataCapacity;
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // Worked example: with data null, or with shortcut true, the text is common_blank.
            // With a null or "" capacity, it is facility_unlimited. With "30", it shows "30".
            capacityDisplay = blankCapacity ? capacity.getResources().getString(R.string.common_blank) : capacityText;
        }
        // The five text views and the reserve button's visibility all come from data. They are
        // refreshed together whenever data changes or on a full invalidation.
        if ((dirtyFlags & 0x880L) != 0) {
            BindingAdaptersKt.bindText(this.capacity, capacityDisplay);
            BindingAdaptersKt.bindText(this.currentIn, dataCurrentIn);
            BindingAdaptersKt.bindText(this.desc, dataDescription);
            BindingAdaptersKt.bindText(this.mboundView13, dataName);
            BindingAdaptersKt.bindVisibility(this.reserveNow, dataReservable);
            BindingAdaptersKt.bindText(this.txtLocation, dataLocationInfo);
        }
        // Theme tints, the image background and the fixed label strings are applied only on a full
        // invalidation, never on a single setter call.
        if ((dirtyFlags & 0x800L) != 0) {
            ThemeExtKt.overrideTintColor(this.icCapacity, colorPrimary);
            ThemeExtKt.overrideTintColor(this.icClock, colorPrimary);
            ThemeExtKt.overrideTintColor(this.icLocation, colorPrimary);
            ViewBindingAdapter.setBackground(this.imageView, Converters.convertColorToDrawable(bgPrimary));
            BindingAdaptersKt.themeColor(this.progressBar, colorPrimary, true);
            BindingAdaptersKt.bindText(this.readMore, readMore.getResources().getString(R.string.facility_read_more));
            BindingAdaptersKt.bindText(this.reserveNow, reserveNow.getResources().getString(R.string.facility_reserve_now));
            BindingAdaptersKt.bindText(this.txtOpenHours, txtOpenHours.getResources().getString(R.string.facility_open));
            // setBackgroundTintList needs API 21. On older platforms this tint step is skipped.
            if (getBuildSdkInt() >= 21) {
                this.reserveNow.setBackgroundTintList(Converters.convertColorToColorStateList(colorPrimary));
            }
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            BindingAdaptersKt.bindImageFullUrl(this.imageView, dataImageUrl, facilityPlaceholderResValue);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.mboundView12.setOnClickListener(onBackClicked);
        }
        // A single loading value drives both the favourite button's enabled state and the progress
        // bar, so the two always change in the same pass.
        if ((dirtyFlags & 0xc02L) != 0) {
            this.mboundView14.setEnabled(notForegroundLoading);
            BindingAdaptersKt.bindVisibility(this.progressBar, foregroundLoading);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.mboundView14.setOnClickListener(onFavClicked);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView14, favoriteDrawable);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.mboundView14.setVisibility(showFavoriteVisibility);
        }
        // Each listener is reattached only when its own bit or the full-invalidation bit is set.
        if ((dirtyFlags & 0x900L) != 0) {
            this.readMore.setOnClickListener(onReadMoreClicked);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            this.readMore.setVisibility(readMoreVisibility);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            this.reserveNow.setOnClickListener(onReserveClicked);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showFavorite
        flag 1 (0x2L): viewModel.foregroundLoading
        flag 2 (0x4L): viewModel.isFavorite
        flag 3 (0x8L): onReserveClicked
        flag 4 (0x10L): onBackClicked
        flag 5 (0x20L): readMoreVisible
        flag 6 (0x40L): onFavClicked
        flag 7 (0x80L): data
        flag 8 (0x100L): onReadMoreClicked
        flag 9 (0x200L): facilityPlaceholderRes
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): TextUtils.isEmpty(data.capacity()) is false
        flag 13 (0x2000L): TextUtils.isEmpty(data.capacity()) is true
        flag 14 (0x4000L): viewModel.isFavorite().getValue() is false
        flag 15 (0x8000L): viewModel.isFavorite().getValue() is true
        flag 16 (0x10000L): readMoreVisible is false
        flag 17 (0x20000L): readMoreVisible is true
        flag 18 (0x40000L): data == null is false
        flag 19 (0x80000L): data == null is true
        flag 20 (0x100000L): viewModel.getShowFavorite().getValue() is false
        flag 21 (0x200000L): viewModel.getShowFavorite().getValue() is true
        flag 22 (0x400000L): (data == null || data.getShortcut()) is false
        flag 23 (0x800000L): (data == null || data.getShortcut()) is true
    flag mapping end*/
}
