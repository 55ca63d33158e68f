/*
 * Binds the filter title row: a clickable LinearLayout root holding a section title, a schedule
 * area with the first member's name, a count badge and a dropdown icon. Each setter stores its
 * input, sets its own dirty bit and requests a rebind. The bits are firstMember 0x1, count 0x2,
 * showAllSchedule 0x4, showDropdown 0x8 and onClicked 0x10, and 0x20 means invalidate-all.
 * executeBindings snapshots and clears the flags under the lock. It then computes only the values
 * whose masks match and writes only those views. The theme's primary color is read only on an
 * invalidate-all pass.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.BR;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity;
import com.pelvivio.theme.IColorTheme;
import com.pelvivio.theme.Theme;
import com.google.android.material.card.MaterialCardView;

public class RegistrationFilterTitleViewBindingImpl extends RegistrationFilterTitleViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout scheduleLayout;
    @NonNull
    private final TextView firstNameText;
    @NonNull
    private final MaterialCardView countCard;
    @NonNull
    private final TextView countText;
    @NonNull
    private final ImageView dropdownIcon;

    public RegistrationFilterTitleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 sectionTitle, 2 scheduleLayout, 3 firstNameText, 4 countCard, 5
        // countText, 6 dropdownIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RegistrationFilterTitleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scheduleLayout = (LinearLayout) bindings[2];
        this.scheduleLayout.setTag(null);
        this.firstNameText = (TextView) bindings[3];
        this.firstNameText.setTag(null);
        this.countCard = (MaterialCardView) bindings[4];
        this.countCard.setTag(null);
        this.countText = (TextView) bindings[5];
        this.countText.setTag(null);
        this.dropdownIcon = (ImageView) bindings[6];
        this.dropdownIcon.setTag(null);
        // Its tag is cleared here, after super has stored the reference.
        this.sectionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask used in executeBindings, so the first pass writes
                // every view, including the theme tint.
                mDirtyFlags = 0x20L;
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
        if (BR.firstMember == variableId) {
            setFirstMember((FamilyMemberEntity) variable);
        }
        else if (BR.count == variableId) {
            setCount((String) variable);
        }
        else if (BR.showAllSchedule == variableId) {
            setShowAllSchedule((Boolean) variable);
        }
        else if (BR.showDropdown == variableId) {
            setShowDropdown((Boolean) variable);
        }
        else if (BR.onClicked == variableId) {
            setOnClicked((View.OnClickListener) variable);
        }
        else {
            // Ids not listed above return false, telling the caller this binding did not take the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstMember(@Nullable FamilyMemberEntity FirstMember) {
        this.mFirstMember = FirstMember;
        synchronized(this) {
            // Touches only bit 0x1, which only the 0x21 mask (the first-name text) tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.firstMember);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable String Count) {
        this.mCount = Count;
        synchronized(this) {
            // Bit 0x2 refreshes both the badge visibility and the badge text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setShowAllSchedule(@Nullable Boolean ShowAllSchedule) {
        this.mShowAllSchedule = ShowAllSchedule;
        synchronized(this) {
            // Bit 0x4 affects both the schedule layout and the section title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showAllSchedule);
        super.requestRebind();
    }
    @Override
    public void setShowDropdown(@Nullable Boolean ShowDropdown) {
        this.mShowDropdown = ShowDropdown;
        synchronized(this) {
            // Bit 0x8 falls inside both the 0x28 and the 0x38 masks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showDropdown);
        super.requestRebind();
    }
    @Override
    public void setOnClicked(@Nullable View.OnClickListener OnClicked) {
        this.mOnClicked = OnClicked;
        synchronized(this) {
            // Bit 0x10 falls only inside the 0x38 mask.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClicked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass is picked up by a later pass.
            mDirtyFlags = 0;
        }
        FamilyMemberEntity firstMember = mFirstMember;
        String count = mCount;
        // These defaults are used when an input is null or its bits are clean; unused values are
        // never written.
        boolean androidxDatabindingViewDataBindingSafeUnboxShowAllSchedule = false;
        int themeColorColorPrimaryColorInt = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowDropdown = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowAllScheduleAndAndroidxDatabindingViewDataBindingSafeUnboxShowDropdown = false;
        Boolean showDropdown = mShowDropdown;
        View.OnClickListener onClicked = mOnClicked;
        boolean countEmpty = false;
        String firstMemberFirstName = null;
        IColorTheme themeColorColorTheme = null;
        Boolean showAllSchedule1 = mShowAllSchedule;

        // Runs for a firstMember change or invalidate-all; a null member leaves the text null.
        if ((dirtyFlags & 0x21L) != 0) {



                if (firstMember != null) {
                    // read firstMember.firstName
                    firstMemberFirstName = firstMember.getFirstName();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {



                // read !TextUtils.isEmpty(count)
                countEmpty = !TextUtils.isEmpty(count);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // A null Boolean leaves the unboxed value false.
                if (showAllSchedule1 != null) {
                    // read safeUnbox(showAllSchedule)
                    androidxDatabindingViewDataBindingSafeUnboxShowAllSchedule = ViewDataBinding.safeUnbox(showAllSchedule1);
                }


                // read !ViewDataBinding.safeUnbox(showAllSchedule)
                androidxDatabindingViewDataBindingSafeUnboxShowAllScheduleAndAndroidxDatabindingViewDataBindingSafeUnboxShowDropdown = !androidxDatabindingViewDataBindingSafeUnboxShowAllSchedule;
        }
        if ((dirtyFlags & 0x20L) != 0) {



                // read Theme.INSTANCE
                themeColorColorTheme = Theme.INSTANCE.getColorTheme();


                if (themeColorColorTheme != null) {
                    // read Theme.INSTANCE.colorTheme.colorPrimary
                    themeColorColorPrimaryColorInt = themeColorColorTheme.getColorPrimary();
                }
        }
        // The 0x38 mask includes the onClicked bit because the setOnClick call below needs the
        // current dropdown flag even when only the listener changed.
        if ((dirtyFlags & 0x38L) != 0) {
                if (showDropdown != null) {
                    // read safeUnbox(showDropdown)
                    androidxDatabindingViewDataBindingSafeUnboxShowDropdown = ViewDataBinding.safeUnbox(showDropdown);
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Sets the listener and then the clickable state; with showDropdown false or null, the
            // root keeps the listener but is not clickable.
            ViewBindingAdapter.setOnClick(this.rootLayout, onClicked, androidxDatabindingViewDataBindingSafeUnboxShowDropdown);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            BindingAdaptersKt.bindVisibility(this.scheduleLayout, androidxDatabindingViewDataBindingSafeUnboxShowAllScheduleAndAndroidxDatabindingViewDataBindingSafeUnboxShowDropdown);
            BindingAdaptersKt.bindVisibility(this.sectionTitle, androidxDatabindingViewDataBindingSafeUnboxShowAllSchedule);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Passes null when firstMember is null.
            BindingAdaptersKt.bindText(this.firstNameText, firstMemberFirstName);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Example: setCount("3") sets only 0x2, so only this block and the one at 677 run; the
            // badge gets true and the text "3".
            BindingAdaptersKt.bindVisibility(this.countCard, countEmpty);
            BindingAdaptersKt.bindText(this.countText, count);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Runs for a showDropdown change (0x8) or invalidate-all (0x20), but not for a
            // listener change.
            BindingAdaptersKt.bindVisibility(this.dropdownIcon, androidxDatabindingViewDataBindingSafeUnboxShowDropdown);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Tints the icon with the primary color, or with 0 when no color theme is set.
            BindingAdaptersKt.bindTintValue(this.dropdownIcon, themeColorColorPrimaryColorInt);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll then sets it to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
