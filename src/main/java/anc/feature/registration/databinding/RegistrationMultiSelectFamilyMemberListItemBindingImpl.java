/*
 * Binds one row of a multi-select family-member list: a FamilyMemberEntity, a click listener and a
 * nullable selected flag drive seven views that mapBindings finds. Each setter stores its value,
 * ORs a bit into mDirtyFlags (0x1 member, 0x2 listener, 0x4 selected) and requests a rebind, while
 * invalidateAll sets 0x8 to force every group. executeBindings then takes and clears the flags
 * under the object lock. It derives texts, visibilities and colours from the entity, the
 * Theme.INSTANCE colour theme and colour resources. It pushes them through BindingAdaptersKt only
 * for the view groups whose bits are set.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.BR;
import anc.feature.registration.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.theme.IColorTheme;
import com.pelvivio.theme.Theme;

public class RegistrationMultiSelectFamilyMemberListItemBindingImpl extends RegistrationMultiSelectFamilyMemberListItemBinding  {

    /**
     * Both tables are null and are passed to mapBindings in the public constructor, so every view
     * reaches the array through its binding tag rather than through an include or an id lookup.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public RegistrationMultiSelectFamilyMemberListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 sizes the array mapBindings fills; the private constructor casts slots 0 to 6 in
        // order to mboundView0 through mboundView6, so the count and the casts have to change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RegistrationMultiSelectFamilyMemberListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding listens to; with none registered,
        // onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been mapped; only the root keeps a tag, set by
        // setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind everything, including the theme-based initials colour that
        // no setter ever flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because every mask executeBindings tests
                // before touching a view (0x9, 0xa, 0xc, 0x8) includes 0x8, e.g. 0x8 & 0xc = 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids come from anc.feature.registration.BR and are matched with ==; an unknown id returns
        // false without touching state, while a known id whose value has the wrong type throws
        // ClassCastException from the cast.
        if (BR.member == variableId) {
            setMember((com.pelvivio.link.user.repo.domain.FamilyMemberEntity) variable);
        }
        else if (BR.OnClicked == variableId) {
            setOnClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMember(@Nullable com.pelvivio.link.user.repo.domain.FamilyMemberEntity Member) {
        // The field is written before the flag is raised, so a rebind triggered by this call reads
        // the new value; the other two setters keep the same order.
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }
    public void setOnClicked(@Nullable android.view.View.OnClickListener OnClicked) {
        this.mOnClicked = OnClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.OnClicked);
        super.requestRebind();
    }
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass raises a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivio.link.user.repo.domain.FamilyMemberEntity member = mMember;
        android.view.View.OnClickListener OnClicked = mOnClicked;
        java.lang.Boolean selected = mSelected;
        java.lang.String memberNameInitials = null;
        boolean memberIsAllOption = false;
        java.lang.String memberDisplayName = null;
        boolean AllOptionNotmember = false;
        boolean selectedNot = false;
        boolean selected1 = false;
        int selectedColorLightness90Tran10 = 0;
        int colorColorPrimaryImageViewColor = 0;
        int colorColorPrimary = 0;
        int colorColorSuccessTextImageViewTintEndIconTintTGreyEndIcon = 0;
        int colorCardBackgroundColorValueTVSuccessAndTVDarkGrey = 0;
        IColorTheme colorTheme = null;
        int colorPrimaryLightness90 = 0;

        // 0x9 is the member bit or a full invalidate. With a null member the initials and name
        // stay null and memberIsAllOption stays false, so AllOptionNotmember becomes true.
        if ((dirtyFlags & 0x9L) != 0) {


                if (member != null) {
                    // read member.nameInitials
                    memberNameInitials = member.nameInitials();
                    // read member.isAllOption
                    memberIsAllOption = member.isAllOption();
                    // read member.displayName
                    memberDisplayName = member.displayName();
                }
            // read !member.isAllOption
            AllOptionNotmember = !memberIsAllOption;
        }
        // Read only on a full invalidate, so a theme change reaches this row only after
        // invalidateAll; a null theme leaves the colour at 0.
        if ((dirtyFlags & 0x8L) != 0) {
            // read (Theme.INSTANCE.getColorTheme()).getColorPrimaryLightness90()
            colorTheme = Theme.INSTANCE.getColorTheme();
            if (colorTheme != null) {
                colorPrimaryLightness90 = colorTheme.getColorPrimaryLightness90();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                selected1 = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                if((dirtyFlags & 0xcL) != 0) {
                    if(selected1) {
                            // These bits live only in the local copy and pick which theme colours
                            // to fetch next: selected adds 0x2a0, which shares no bit with 0x150,
                            // so the theme is not read; unselected adds 0x150, which passes 0x140
                            // (fetch the Tran10 colour) and 0x10 (fetch the primary colour).
                            dirtyFlags |= 0x2a0L;
                    }
                    else {
                            dirtyFlags |= 0x150L;
                    }
                }
            // read !androidx.databinding.ViewDataBinding.safeUnbox(selected)
            selectedNot = !selected1;
        }
        if ((dirtyFlags & 0x150L) != 0) {

            colorTheme = Theme.INSTANCE.getColorTheme();
            if ((dirtyFlags & 0x140L) != 0) {
                    // read (Theme.INSTANCE.getColorTheme()).getColorPrimaryLightness90Tran10()
                    if (colorTheme != null) {
                        selectedColorLightness90Tran10 = colorTheme.getColorPrimaryLightness90Tran10();
                    }
            }
            if ((dirtyFlags & 0x10L) != 0) {



                    // read (Theme.INSTANCE.getColorTheme()).getColorPrimary()
                    colorColorPrimary = (colorTheme != null) ? colorTheme.getColorPrimary() : 0;
            }
        }
        // Example: selected true gives bg_green for both cards and white for the icon tint;
        // selected false gives the theme's Tran10 colour for both cards and its primary colour for
        // the tint, or 0 for each when the theme is null.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? @color/bg_green : colorPrimaryLightness90Tran10
                    colorCardBackgroundColorValueTVSuccessAndTVDarkGrey = selected1 ? getColorFromResource(mboundView3, R.color.bg_green) : selectedColorLightness90Tran10;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? @color/bg_green : colorPrimaryLightness90Tran10
                    colorColorPrimaryImageViewColor = selected1 ? getColorFromResource(mboundView1, R.color.bg_green) : selectedColorLightness90Tran10;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? @color/white : colorPrimary
                    colorColorSuccessTextImageViewTintEndIconTintTGreyEndIcon = selected1 ? getColorFromResource(mboundView2, R.color.white) : colorColorPrimary;
        }

        // mboundView4 gets the negated flag and mboundView5 the flag itself, so their visibility
        // always takes opposite booleans.
        if ((dirtyFlags & 0xcL) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView1, colorColorPrimaryImageViewColor);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTintValue(this.mboundView2, colorColorSuccessTextImageViewTintEndIconTintTGreyEndIcon);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView3, colorCardBackgroundColorValueTVSuccessAndTVDarkGrey);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView4, selectedNot);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView5, selected1);
        }
        // 0xa means the listener changed or everything was invalidated; the listener goes on the
        // root row, not on a single child.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setOnClickListener(OnClicked);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The two cards take opposite booleans derived from member.isAllOption; the name and
            // initials texts are set in the same pass.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView1, memberIsAllOption);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView3, AllOptionNotmember);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView4, memberNameInitials);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView6, memberDisplayName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Uses the colour read in the 0x8 block above, so the initials colour is set only on a
            // full invalidate.
            this.mboundView4.setTextColor(colorPrimaryLightness90);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
