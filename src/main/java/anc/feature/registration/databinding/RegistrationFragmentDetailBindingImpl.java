/*
 * Binds the registration detail screen to ten variables: a registration entity, four click
 * listeners, four nullable Boolean switches and a time string. Each setter stores its value, sets
 * that variable's own bit in mDirtyFlags under the lock and requests a rebind. executeBindings
 * later takes and clears those bits, derives texts and visibilities from the current values, and
 * touches only the views whose inputs changed. Bit 0x400 is the full-refresh bit, and every mask
 * tested in executeBindings contains it, so the pass that invalidateAll schedules at construction
 * fills every view. Bits above 0x400 are set only on a local copy during one pass, to record which
 * way a condition went and to gate later reads.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.BR;
import anc.feature.registration.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Keeps six bound views that the base class does not expose as private fields, taking them from
 * the same bindings array as the views passed to the base constructor.
 */
public class RegistrationFragmentDetailBindingImpl extends RegistrationFragmentDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are appended after the bound ones: bound views occupy slots 0
        // to 16 and this table places the id-only views at 17 to 22, e.g. the progress bar ends up
        // in bindings[22].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.it_category_type, 17);
        sViewsWithIds.put(R.id.online_event_view, 18);
        sViewsWithIds.put(R.id.check_in_container, 19);
        sViewsWithIds.put(R.id.gps_progress_bar, 20);
        sViewsWithIds.put(R.id.v_detail, 21);
        sViewsWithIds.put(R.id.progressBar, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public RegistrationFragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 23 slots, which must
        // cover every index used by the private constructor and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private RegistrationFragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false; the view arguments must stay in the order the base
        // constructor declares.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[20]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (com.pelvivio.link.location.view.OnlineEventView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[21]
            );
        // Each view that mapping located has its tag reset to null, so the view tags are free once
        // the binding is built.
        this.btnCancel.setTag(null);
        this.btnCheckIn.setTag(null);
        this.btnCheckedIn.setTag(null);
        this.closeBtn.setTag(null);
        this.llInfo1Container.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.outOfRange.setTag(null);
        this.tvLocation.setTag(null);
        this.tvName.setTag(null);
        this.tvParticipant.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTime.setTag(null);
        // Ties the root view to this binding instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and asks
        // for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x400 alone is enough because every mask in
                // executeBindings includes it, e.g. 0x411 & 0x400 is nonzero, so all branches run
                // and any pending per-variable bits are irrelevant.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so it reports true as
        // soon as any bit is set and false only after a pass has taken the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id changes nothing and returns false; a known id whose value has the wrong
        // type fails in the cast with a ClassCastException before any field is stored.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((anc.feature.registration.repo.domain.RegistrationEntity) variable);
        }
        else if (BR.onCheckInClicked == variableId) {
            setOnCheckInClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.onCancelReservationClicked == variableId) {
            setOnCancelReservationClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.canCheckIn == variableId) {
            setCanCheckIn((java.lang.Boolean) variable);
        }
        else if (BR.showCancelEnrolment == variableId) {
            setShowCancelEnrolment((java.lang.Boolean) variable);
        }
        else if (BR.onCloseClicked == variableId) {
            setOnCloseClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.onLocationClicked == variableId) {
            setOnLocationClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.showAlreadyCheckedIn == variableId) {
            setShowAlreadyCheckedIn((java.lang.Boolean) variable);
        }
        else if (BR.showOutOfRange == variableId) {
            setShowOutOfRange((java.lang.Boolean) variable);
        }
        else if (BR.time == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable anc.feature.registration.repo.domain.RegistrationEntity Data) {
        // Every setter has this shape: store the field, set the variable's own bit (0x1 for data)
        // under the lock, notify observers of the property and request a rebind; views change only
        // in the next executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setOnCheckInClicked(@Nullable android.view.View.OnClickListener OnCheckInClicked) {
        this.mOnCheckInClicked = OnCheckInClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onCheckInClicked);
        super.requestRebind();
    }
    @Override
    public void setOnCancelReservationClicked(@Nullable android.view.View.OnClickListener OnCancelReservationClicked) {
        this.mOnCancelReservationClicked = OnCancelReservationClicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onCancelReservationClicked);
        super.requestRebind();
    }
    @Override
    public void setCanCheckIn(@Nullable java.lang.Boolean CanCheckIn) {
        // Null is stored as is; executeBindings turns it into false with safeUnbox, so a null
        // value hides the check-in button just as false does.
        this.mCanCheckIn = CanCheckIn;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.canCheckIn);
        super.requestRebind();
    }
    @Override
    public void setShowCancelEnrolment(@Nullable java.lang.Boolean ShowCancelEnrolment) {
        this.mShowCancelEnrolment = ShowCancelEnrolment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showCancelEnrolment);
        super.requestRebind();
    }
    @Override
    public void setOnCloseClicked(@Nullable android.view.View.OnClickListener OnCloseClicked) {
        this.mOnCloseClicked = OnCloseClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onCloseClicked);
        super.requestRebind();
    }
    @Override
    public void setOnLocationClicked(@Nullable android.view.View.OnClickListener OnLocationClicked) {
        this.mOnLocationClicked = OnLocationClicked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onLocationClicked);
        super.requestRebind();
    }
    @Override
    public void setShowAlreadyCheckedIn(@Nullable java.lang.Boolean ShowAlreadyCheckedIn) {
        this.mShowAlreadyCheckedIn = ShowAlreadyCheckedIn;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showAlreadyCheckedIn);
        super.requestRebind();
    }
    @Override
    public void setShowOutOfRange(@Nullable java.lang.Boolean ShowOutOfRange) {
        this.mShowOutOfRange = ShowOutOfRange;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.showOutOfRange);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during the
            // rest of this pass sets its bit in the emptied field and causes another pass rather
            // than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        final anc.feature.registration.repo.domain.RegistrationEntity data = mData;
        // The fields are copied into locals once, so every later step of this pass works from the
        // same set of values.
        final android.view.View.OnClickListener onCheckInClicked = mOnCheckInClicked;
        final android.view.View.OnClickListener onCancelReservationClicked = mOnCancelReservationClicked;
        final java.lang.Boolean canCheckIn = mCanCheckIn;
        final java.lang.Boolean showCancelEnrolment = mShowCancelEnrolment;
        final android.view.View.OnClickListener onCloseClicked = mOnCloseClicked;
        final android.view.View.OnClickListener onLocationClicked = mOnLocationClicked;
        final java.lang.Boolean showAlreadyCheckedIn = mShowAlreadyCheckedIn;
        final java.lang.Boolean showOutOfRange = mShowOutOfRange;
        final java.lang.String time = mTime;
        // model value
        java.lang.String dataLocationName = null;
        // These defaults stand when data is null: null texts and false switches; each visibility
        // is recomputed under the same mask that later applies it, so its 0 start value never
        // reaches a view.
        java.lang.String dataFirstCategoryName = null;
        java.lang.String dataSecondCategoryName = null;
        java.lang.String dataAttendeeName = null;
        java.lang.String dataName = null;
        java.lang.String dataSubName = null;
        boolean dataIsProgram = false;
        boolean dataLocationNameNotEmpty = false;
        int dataShowSubNameVisibility = 0;
        int dataShowSecondCategoryVisibility = 0;
        int dataAttendeeNameVisibility = 0;
        int canCheckInVisibility = 0;
        int showAlreadyCheckedInVisibility = 0;
        int showOutOfRangeVisibility = 0;
        boolean dataIsOffline = false;
        boolean infoContainerVisible = false;
        boolean showCancelEnrolmentUnboxed = false;
        int cancelVisibility = 0;

        // Runs when data, showCancelEnrolment or the full-refresh bit is dirty; isProgram is
        // re-read even if only showCancelEnrolment changed because the cancel button depends on
        // both, and it stays false when data is null.
        if ((dirtyFlags & 0x411L) != 0) {
                if (data != null) {
                    // read data.isProgram()
                    dataIsProgram = data.isProgram();
                }
                if ((dirtyFlags & 0x411L) != 0) {
                    if(dataIsProgram) {
                            // Bit 0x4000 (isProgram true) is what later allows showCancelEnrolment
                            // to be unboxed; 0x2000 records the false branch.
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

            // The entity's fields are read only when data itself or the full-refresh bit is dirty,
            // so a change to showCancelEnrolment alone skips these reads.
            if ((dirtyFlags & 0x401L) != 0) {
                boolean dataShowSubName = false;
                boolean dataShowSecondCategory = false;

                // With null data every string stays null and both show flags stay false, so the
                // subtitle, the second-category row, the attendee row and the info container all
                // end up hidden.
                if (data != null) {
                    // read data.firstCategoryName()
                    dataFirstCategoryName = data.firstCategoryName();
                    // read data.locationName()
                    dataLocationName = data.locationName();
                    // read data.secondCategoryName()
                    dataSecondCategoryName = data.secondCategoryName();
                    // read data.getShowSubName()
                    dataShowSubName = data.getShowSubName();
                    // read data.getShowSecondCategory()
                    dataShowSecondCategory = data.getShowSecondCategory();
                    // read data.getAttendeeName()
                    dataAttendeeName = data.getAttendeeName();
                    // read data.getName()
                    dataName = data.getName();
                    // read data.getSubName()
                    dataSubName = data.getSubName();
                }
                if ((dirtyFlags & 0x401L) != 0) {
                    if(dataShowSubName) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x401L) != 0) {
                    if(dataShowSecondCategory) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // read String.isEmpty(data.locationName())
                final boolean dataLocationNameEmpty = android.text.TextUtils.isEmpty(dataLocationName);
                // read (data.getShowSubName()) ? (View.VISIBLE) : (View.GONE)
                dataShowSubNameVisibility = ((dataShowSubName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (data.getShowSecondCategory()) ? (View.VISIBLE) : (View.GONE)
                dataShowSecondCategoryVisibility = ((dataShowSecondCategory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read String.isEmpty(data.getAttendeeName())
                final boolean dataAttendeeNameEmpty = android.text.TextUtils.isEmpty(dataAttendeeName);
                // TextUtils.isEmpty treats null and an empty string alike, so the attendee row is
                // GONE for either and VISIBLE only for a name with at least one character.
                if ((dirtyFlags & 0x401L) != 0) {
                    if(dataAttendeeNameEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // read !String.isEmpty(data.locationName())
                dataLocationNameNotEmpty = !dataLocationNameEmpty;
                // read String.isEmpty(data.getAttendeeName()) ? (View.GONE) : (View.VISIBLE)
                dataAttendeeNameVisibility = ((dataAttendeeNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Bit 0x1000 marks a non-empty location name and is the only way the isOnline
                // check below is reached; 0x800 marks an empty or null name.
                if ((dirtyFlags & 0x401L) != 0) {
                    if(dataLocationNameNotEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // safeUnbox maps null to false, so canCheckIn null or false gives GONE and only true gives
        // VISIBLE.
        if ((dirtyFlags & 0x408L) != 0) {
                // read safeUnbox(canCheckIn)
                final boolean canCheckInUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(canCheckIn);
                if ((dirtyFlags & 0x408L) != 0) {
                    if(canCheckInUnboxed) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
            }
            // read (canCheckIn) ? (View.VISIBLE) : (View.GONE)
            canCheckInVisibility = ((canCheckInUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same rule as canCheckIn: null or false hides the already-checked-in button.
        if ((dirtyFlags & 0x480L) != 0) {
                // read safeUnbox(showAlreadyCheckedIn)
                final boolean showAlreadyCheckedInUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showAlreadyCheckedIn);
                if ((dirtyFlags & 0x480L) != 0) {
                    if(showAlreadyCheckedInUnboxed) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
            }
            // read (showAlreadyCheckedIn) ? (View.VISIBLE) : (View.GONE)
            showAlreadyCheckedInVisibility = ((showAlreadyCheckedInUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // One visibility is computed here and later applied to two views.
        if ((dirtyFlags & 0x500L) != 0) {
                // read safeUnbox(showOutOfRange)
                final boolean showOutOfRangeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showOutOfRange);
                if ((dirtyFlags & 0x500L) != 0) {
                    if(showOutOfRangeUnboxed) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
            }
            // read (showOutOfRange) ? (View.VISIBLE) : (View.GONE)
            showOutOfRangeVisibility = ((showOutOfRangeUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only reached when this pass saw data with a non-empty location name, so isOnline is
        // never asked about an entity whose location is empty.
        if ((dirtyFlags & 0x1000L) != 0) {
                    // read !data.isOnline()
                    dataIsOffline = !(data != null ? data.isOnline() : false);
        }
        // showCancelEnrolment is unboxed only when bit 0x4000 was set, i.e. data is a program;
        // otherwise it stays false.
        if ((dirtyFlags & 0x4000L) != 0) {
                    // read safeUnbox(showCancelEnrolment)
                    showCancelEnrolmentUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showCancelEnrolment);
        }
        // Example: location "Hall" with isOnline false gives true; the same location with isOnline
        // true gives false; an empty location gives false without isOnline being called.
        if ((dirtyFlags & 0x401L) != 0) {
                // read !String.isEmpty(data.locationName()) ? !data.isOnline() : false
                infoContainerVisible = ((dataLocationNameNotEmpty) ? (dataIsOffline) : (false));
        }
        // The cancel button shows only when data is a program and showCancelEnrolment is true;
        // null data, a non-program entity or a null switch all hide it.
        if ((dirtyFlags & 0x411L) != 0) {
                // read data.isProgram() ? safeUnbox(showCancelEnrolment) : false
                final boolean showCancel = ((dataIsProgram) ? (showCancelEnrolmentUnboxed) : (false));
                if ((dirtyFlags & 0x411L) != 0) {
                    if(showCancel) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
            }
            cancelVisibility = ((showCancel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each listener is re-applied only when its own bit or the full-refresh bit is set; a null
        // listener is passed through as null.
        if ((dirtyFlags & 0x404L) != 0) {
            this.btnCancel.setOnClickListener(onCancelReservationClicked);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            this.btnCancel.setVisibility(cancelVisibility);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.btnCheckIn.setOnClickListener(onCheckInClicked);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The check-in label comes from a fixed string resource that no variable affects, so
            // it is set only on a full refresh (mask 0x400 alone).
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.btnCheckIn, this.btnCheckIn.getResources().getString(R.string.registration_check_in));
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.btnCheckIn.setVisibility(canCheckInVisibility);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.btnCheckedIn.setVisibility(showAlreadyCheckedInVisibility);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.closeBtn.setOnClickListener(onCloseClicked);
        }
        // All data-driven views are updated together whenever data is dirty, even if a particular
        // field of the entity kept its value.
        if ((dirtyFlags & 0x401L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.llInfo1Container, infoContainerVisible);
            this.mboundView11.setVisibility(dataShowSecondCategoryVisibility);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView12, dataSecondCategoryName);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.showTextIfNotBlank(this.mboundView4, dataFirstCategoryName);
            this.mboundView9.setVisibility(dataAttendeeNameVisibility);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.tvLocation, dataLocationName);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.tvName, dataName);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.tvParticipant, dataAttendeeName);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.tvSubtitle, dataSubName);
            this.tvSubtitle.setVisibility(dataShowSubNameVisibility);
        }
        // Both out-of-range views share one visibility, so they always show and hide together.
        if ((dirtyFlags & 0x500L) != 0) {
            this.mboundView14.setVisibility(showOutOfRangeVisibility);
            this.outOfRange.setVisibility(showOutOfRangeVisibility);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // The location view's click listener follows only its own bit, separate from its text,
            // which follows data.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindThrottleFirstClicked(this.tvLocation, onLocationClicked);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The time text depends only on the time variable and the full-refresh bit, not on
            // data.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.tvTime, time);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): onCheckInClicked
        flag 2 (0x4L): onCancelReservationClicked
        flag 3 (0x8L): canCheckIn
        flag 4 (0x10L): showCancelEnrolment
        flag 5 (0x20L): onCloseClicked
        flag 6 (0x40L): onLocationClicked
        flag 7 (0x80L): showAlreadyCheckedIn
        flag 8 (0x100L): showOutOfRange
        flag 9 (0x200L): time
        flag 10 (0x400L): null
        flag 11 (0x800L): !String.isEmpty(data.locationName()) is false
        flag 12 (0x1000L): !String.isEmpty(data.locationName()) is true
        flag 13 (0x2000L): data.isProgram() is false
        flag 14 (0x4000L): data.isProgram() is true
        flag 15 (0x8000L): showAlreadyCheckedIn ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): showAlreadyCheckedIn ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): canCheckIn ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): canCheckIn ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): showOutOfRange ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): showOutOfRange ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): data.getShowSubName() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): data.getShowSubName() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): data.isProgram() && showCancelEnrolment ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): data.isProgram() && showCancelEnrolment ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): data.getShowSecondCategory() ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): data.getShowSecondCategory() ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): String.isEmpty(data.getAttendeeName()) ? View.GONE : View.VISIBLE
        flag 28 (0x10000000L): String.isEmpty(data.getAttendeeName()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
