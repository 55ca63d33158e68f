/*
 * Binds one facility list cell to a CenterEntity, a checked flag and five click listeners, and
 * keeps the card's image, title, distance, action icons, last-visit label and selection overlay in
 * step with them. Each setter stores its value, sets one bit in mDirtyFlags under the object's
 * lock and asks for a rebind. executeBindings later takes and clears those bits in one step, then
 * writes only the views whose inputs changed. Bit 0x80 stands for a full refresh set by
 * invalidateAll, and every mask tested in executeBindings includes it. The theme's card color is
 * read only on that full refresh, and the overlay drawable only when checked is bound as true.
 */
package com.pelvivio.facility.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelvivio.facility.BR;
import com.pelvivio.facility.R;
import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;
import com.pelvivio.link.common.common.extentions.ImageViewExtKt;
import com.pelvivio.theme.IColorTheme;
import com.pelvivio.theme.Theme;
import com.quarolor.facility.repo.model.CenterEntity;
import com.quarolor.facility.repo.model.MapData;

public class FacilityListCellCenterBindingImpl extends FacilityListCellCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only title_layout and layout_actions are located by id, landing in slots 12 and 13;
        // mapBindings fills slots 0–11 from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 12);
        sViewsWithIds.put(R.id.layout_actions, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.google.android.material.circularreveal.cardview.CircularRevealCardView mboundView5;

    public FacilityListCellCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot per captured view, and the parent
        // constructor indexes into it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FacilityListCellCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parameter order of the parent constructor. A local
        // field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            );
        // The layout's tags have done their job once the views are captured, so each tagged view
        // has its tag cleared.
        this.centerCard.setTag(null);
        this.centerClock.setTag(null);
        this.centerCoverShadow.setTag(null);
        this.centerDirection.setTag(null);
        this.centerEmptyIcon.setTag(null);
        this.centerGlobal.setTag(null);
        this.centerImageView.setTag(null);
        this.centerPhone.setTag(null);
        this.centerTitle.setTag(null);
        this.distance.setTag(null);
        // Slot 4 is the text view shown only for the last-visited center while the cell is not
        // checked.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Slot 5 is the selection card: visible only while checked, and colored from the theme on
        // a full refresh.
        this.mboundView5 = (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so a later bind on the same view finds it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because the full-refresh bit already covers every
                // per-variable bit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any setter or invalidateAll call, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id. An id this layout does not declare returns false and changes
     * nothing, and a value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onPhoneClicked == variableId) {
            setOnPhoneClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((com.quarolor.facility.repo.model.CenterEntity) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (BR.onCenterClicked == variableId) {
            setOnCenterClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.onOpenHoursClicked == variableId) {
            setOnOpenHoursClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.onDirectionClicked == variableId) {
            setOnDirectionClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.onWebClicked == variableId) {
            setOnWebClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1. Every setter does the same three steps: store, set its bit under the lock, then
     * notify and schedule. Several setter calls before the next pass merge into one
     * executeBindings run.
     */
    public void setOnPhoneClicked(@Nullable android.view.View.OnClickListener OnPhoneClicked) {
        this.mOnPhoneClicked = OnPhoneClicked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onPhoneClicked);
        super.requestRebind();
    }
    /**
     * Bit 0x2. A new entity drives the image, title, distance, action icons and the last-visit
     * label.
     */
    public void setData(@Nullable com.quarolor.facility.repo.model.CenterEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Bit 0x4. A null value counts as unchecked once unboxed.
     */
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    /**
     * Bit 0x8, which only affects the card's click listener.
     */
    public void setOnCenterClicked(@Nullable android.view.View.OnClickListener OnCenterClicked) {
        this.mOnCenterClicked = OnCenterClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onCenterClicked);
        super.requestRebind();
    }
    /**
     * Bit 0x10 for the clock icon, 0x20 for direction and 0x40 for the web icon follow below.
     */
    public void setOnOpenHoursClicked(@Nullable android.view.View.OnClickListener OnOpenHoursClicked) {
        this.mOnOpenHoursClicked = OnOpenHoursClicked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onOpenHoursClicked);
        super.requestRebind();
    }
    public void setOnDirectionClicked(@Nullable android.view.View.OnClickListener OnDirectionClicked) {
        this.mOnDirectionClicked = OnDirectionClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onDirectionClicked);
        super.requestRebind();
    }
    public void setOnWebClicked(@Nullable android.view.View.OnClickListener OnWebClicked) {
        this.mOnWebClicked = OnWebClicked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onWebClicked);
        super.requestRebind();
    }

    /**
     * Bit layout: 0x1 phone, 0x2 data, 0x4 checked, 0x8 center, 0x10 open hours, 0x20 direction,
     * 0x40 web, 0x80 full refresh. Bits at 0x100 and above exist only in the local copy during one
     * pass.
     */
    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock. A setter that runs during this pass then
        // lands in the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onPhoneClicked = mOnPhoneClicked;
        CenterEntity data = mData;
        Boolean checked = mChecked;
        View.OnClickListener onCenterClicked = mOnCenterClicked;
        View.OnClickListener onOpenHoursClicked = mOnOpenHoursClicked;
        View.OnClickListener onDirectionClicked = mOnDirectionClicked;
        View.OnClickListener onWebClicked = mOnWebClicked;
        // Derived locals start at null, false or 0 and keep those values when their input was not
        // rebound. Only views whose mask matches are written, so stale defaults never reach
        // untouched views.
        IColorTheme themeColorTheme = null;
        int themeColorPrimaryLightness110 = 0;
        String dataImageUrl = null;
        String dataWebSite = null;
        MapData dataDirectionInfo = null;
        String dataFormattedDistance = null;
        boolean dataHasOpenHours = false;
        boolean dataHasPhoneNumber = false;
        String dataName = null;
        boolean dataImageUrlIsEmpty = false;
        boolean dataImageUrlIsEmptyNot = false;
        boolean dataWebSiteIsEmpty = false;
        boolean dataWebSiteIsEmptyNot = false;
        boolean dataDirectionInfoAvailable = false;
        boolean dataFormattedDistanceIsEmpty = false;
        boolean dataFormattedDistanceIsEmptyNot = false;
        float dataHasOpenHoursOpacity = 0;
        float dataHasPhoneNumberOpacity = 0;
        float dataDirectionInfoOpacity = 0;
        float dataWebSiteOpacity = 0;
        boolean dataIsLastVisit = false;
        boolean checkedUnboxed = false;
        boolean checkedNot = false;
        boolean dataIsLastVisitCheckedNot = false;
        IColorTheme overlayColorTheme = null;
        Drawable themeColorPrimaryOverLayDrawable = null;
        Drawable checkedCoverShadowBackground = null;

        // A null theme leaves the color at 0. A theme change alone does not recolor the selection
        // card until invalidateAll runs.
        if ((dirtyFlags & 0x80L) != 0) {
                // read Theme.INSTANCE.getColorTheme()
                themeColorTheme = Theme.INSTANCE.getColorTheme();
                if (themeColorTheme != null) {
                    // read Theme.INSTANCE.getColorTheme().getColorPrimaryLightness110()
                    themeColorPrimaryLightness110 = themeColorTheme.getColorPrimaryLightness110();
                }
        }
        // 0x86 covers data, checked or a full refresh. The inner 0x82 part reads the entity, while
        // the last-visit flag needs data and checked together.
        if ((dirtyFlags & 0x86L) != 0) {
            if ((dirtyFlags & 0x82L) != 0) {
                    // With null data every value keeps its default. The cell then shows the empty
                    // icon, hides the distance, and disables all four action icons at half
                    // opacity.
                    if (data != null) {
                        // read data.getImageUrl()
                        dataImageUrl = data.getImageUrl();
                        // read data.getWebSite()
                        dataWebSite = data.getWebSite();
                        // read data.directionInfo()
                        dataDirectionInfo = data.directionInfo();
                        // read data.formattedDistance()
                        dataFormattedDistance = data.formattedDistance();
                        // read data.hasOpenHours()
                        dataHasOpenHours = data.hasOpenHours();
                        // read data.hasPhoneNumber()
                        dataHasPhoneNumber = data.hasPhoneNumber();
                        // read data.getName()
                        dataName = data.getName();
                    }
                    if ((dirtyFlags & 0x82L) != 0) {
                        if (dataHasOpenHours) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if ((dirtyFlags & 0x82L) != 0) {
                        if (dataHasPhoneNumber) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    // read TextUtils.isEmpty(data.getImageUrl())
                    dataImageUrlIsEmpty = TextUtils.isEmpty(dataImageUrl);
                    // read TextUtils.isEmpty(data.getWebSite())
                    dataWebSiteIsEmpty = TextUtils.isEmpty(dataWebSite);
                    // read (data.directionInfo()) != (null)
                    dataDirectionInfoAvailable = (dataDirectionInfo) != (null);
                    // read TextUtils.isEmpty(data.formattedDistance())
                    dataFormattedDistanceIsEmpty = TextUtils.isEmpty(dataFormattedDistance);
                    // read data.hasOpenHours() ? 1.0f : 0.5f
                    dataHasOpenHoursOpacity = ((dataHasOpenHours) ? (1.0f) : (0.5f));
                    // read data.hasPhoneNumber() ? 1.0f : 0.5f
                    dataHasPhoneNumberOpacity = ((dataHasPhoneNumber) ? (1.0f) : (0.5f));
                    if ((dirtyFlags & 0x82L) != 0) {
                        if (dataDirectionInfoAvailable) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // read !(TextUtils.isEmpty(data.getImageUrl()))
                    dataImageUrlIsEmptyNot = !dataImageUrlIsEmpty;
                    // read !(TextUtils.isEmpty(data.getWebSite()))
                    dataWebSiteIsEmptyNot = !dataWebSiteIsEmpty;
                    // read (data.directionInfo()) != (null) ? 1.0f : 0.5f
                    dataDirectionInfoOpacity = ((dataDirectionInfoAvailable) ? (1.0f) : (0.5f));
                    // read !(TextUtils.isEmpty(data.formattedDistance()))
                    dataFormattedDistanceIsEmptyNot = !dataFormattedDistanceIsEmpty;
                    if ((dirtyFlags & 0x82L) != 0) {
                        if (dataWebSiteIsEmptyNot) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // read !(TextUtils.isEmpty(data.getWebSite())) ? 1.0f : 0.5f
                    dataWebSiteOpacity = ((dataWebSiteIsEmptyNot) ? (1.0f) : (0.5f));
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isLastVisit())
                dataIsLastVisit = ViewDataBinding.safeUnbox(data != null ? data.isLastVisit() : null);
                // safeUnbox turns a null isLastVisit, or null data, into false. Bit 0x8000 marks a
                // last-visit entity and gates the checkedNot computation below.
                if ((dirtyFlags & 0x86L) != 0) {
                    if (dataIsLastVisit) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
        }
        // Bit 0x80000 is set only for a checked cell, and it gates reading the overlay drawable.
        if ((dirtyFlags & 0x84L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(checked)
                checkedUnboxed = ViewDataBinding.safeUnbox(checked);
                if ((dirtyFlags & 0x84L) != 0) {
                    if (checkedUnboxed) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
        }
        // This block covers the case where only data changed: the 0x84 block was skipped, but the
        // last-visit label still needs the current checked value.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(checked)
                checkedUnboxed = ViewDataBinding.safeUnbox(checked);
                if ((dirtyFlags & 0x84L) != 0) {
                    if (checkedUnboxed) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read !(androidx.databinding.ViewDataBinding.safeUnbox(checked))
                checkedNot = !checkedUnboxed;
        }
        // Example: isLastVisit true and checked false gives true, so the label shows. If checked
        // is true, or the entity is not the last visit, the label is hidden.
        if ((dirtyFlags & 0x86L) != 0) {

                // read data.isLastVisit() ? !(checked) : false
                dataIsLastVisitCheckedNot = ((dataIsLastVisit) ? (checkedNot) : (false));
        }
        // If the theme is null, the drawable stays null and a checked cell gets a null background.
        if ((dirtyFlags & 0x80000L) != 0) {

                // read Theme.INSTANCE.getColorTheme()
                overlayColorTheme = Theme.INSTANCE.getColorTheme();
                if (overlayColorTheme != null) {
                    // read Theme.INSTANCE.getColorTheme().getColorPrimaryOverLayDrawable()
                    themeColorPrimaryOverLayDrawable = overlayColorTheme.getColorPrimaryOverLayDrawable();
                }
        }
        // Unchecked cells use the fixed facility_bg_center_item_unchecked drawable, resolved with
        // the cover view's context.
        if ((dirtyFlags & 0x84L) != 0) {

                // read checked ? colorPrimaryOverLayDrawable : @drawable/facility_bg_center_item_unchecked
                checkedCoverShadowBackground = ((checkedUnboxed) ?
                    (themeColorPrimaryOverLayDrawable) :
                    (AppCompatResources.getDrawable(this.centerCoverShadow.getContext(), R.drawable.facility_bg_center_item_unchecked)));
        }

        // Each listener is rebound only when its own bit or the full-refresh bit is set. A null
        // listener removes the click handler.
        if ((dirtyFlags & 0x88L) != 0) {

            this.centerCard.setOnClickListener(onCenterClicked);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // Example: with no phone number the phone icon gets alpha 0.5 and is disabled; with a
            // non-empty website the globe gets alpha 1.0 and is enabled. Below API 11 only the
            // enabled state changes.
            if(getBuildSdkInt() >= 11) {

                this.centerClock.setAlpha(dataHasOpenHoursOpacity);
                this.centerDirection.setAlpha(dataDirectionInfoOpacity);
                this.centerGlobal.setAlpha(dataWebSiteOpacity);
                this.centerPhone.setAlpha(dataHasPhoneNumberOpacity);
            }
            this.centerClock.setEnabled(dataHasOpenHours);
            this.centerDirection.setEnabled(dataDirectionInfoAvailable);
            // The empty icon and the image view get opposite visibility, so a null or empty URL
            // shows the icon instead of the image. The URL is passed to the loader even when it is
            // empty.
            BindingAdaptersKt.bindVisibility(this.centerEmptyIcon, dataImageUrlIsEmpty);
            this.centerGlobal.setEnabled(dataWebSiteIsEmptyNot);
            BindingAdaptersKt.bindVisibility(this.centerImageView, dataImageUrlIsEmptyNot);
            ImageViewExtKt.loadImageWithFullUrl(this.centerImageView, dataImageUrl, 0, null);
            this.centerPhone.setEnabled(dataHasPhoneNumber);
            BindingAdaptersKt.bindText(this.centerTitle, dataName);
            // The distance view is shown only when formattedDistance is non-empty.
            BindingAdaptersKt.bindText(this.distance, dataFormattedDistance);
            BindingAdaptersKt.bindVisibility(this.distance, dataFormattedDistanceIsEmptyNot);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.centerClock.setOnClickListener(onOpenHoursClicked);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The cover background and the selection card's visibility both follow the unboxed
            // checked value.
            ViewBindingAdapter.setBackground(this.centerCoverShadow, checkedCoverShadowBackground);
            BindingAdaptersKt.bindVisibility(this.mboundView5, checkedUnboxed);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.centerDirection.setOnClickListener(onDirectionClicked);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.centerGlobal.setOnClickListener(onWebClicked);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.centerPhone.setOnClickListener(onPhoneClicked);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            BindingAdaptersKt.bindVisibility(this.mboundView4, dataIsLastVisitCheckedNot);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Uses the color read at the top of the pass, which is only done on a full refresh.
            this.mboundView5.setCardBackgroundColor(themeColorPrimaryLightness110);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields watched, a field change never triggers a rebind.
        return false;
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
