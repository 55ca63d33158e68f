/*
 * Colours and labels one pass holder card from two variables, a membership card and a pass holder.
 * Setters mark dirty bits and schedule a rebind, and executeBindings recomputes only the affected
 * values. Whether the card is a MembershipCardValid chooses the background, stroke and text
 * colours. The holder's full name fills the text.
 */
package com.pelvivio.link.my.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.my.account.BR;
import com.pelvivio.link.my.account.R;
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCardValid;

/**
 * Dirty bits: 0x1 membership, 0x2 pass holder, 0x4 full invalidation. Mask 0x5 drives the colours
 * and 0x6 drives the name.
 */
public class MyaccountPassHolderItemBindingImpl extends MyaccountPassHolderItemBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x4.
     */
    private long mDirtyFlags = -1L;

    public MyaccountPassHolderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyaccountPassHolderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is an observable that needs watching.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, so this alone refreshes colours and name.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; a wrong type fails the cast.
        if (BR.membership == variableId) {
            setMembership((com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard) variable);
        }
        else if (BR.passHolder == variableId) {
            setPassHolder((com.pelvivio.link.user.repo.domain.PassHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMembership(@Nullable com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard Membership) {
        // Stores the card, marks bit 0x1, notifies observers, then schedules the rebind.
        this.mMembership = Membership;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.membership);
        super.requestRebind();
    }
    @Override
    public void setPassHolder(@Nullable com.pelvivio.link.user.repo.domain.PassHolder PassHolder) {
        this.mPassHolder = PassHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.passHolder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no outside change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so setter calls made while binding mark bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard membership = mMembership;
        com.pelvivio.link.user.repo.domain.PassHolder passHolder = mPassHolder;
        boolean membershipIsCardValid = false;
        int membershipStrokeColor = 0;
        boolean membershipIsCardValidForBackground = false;
        int membershipTextColor = 0;
        java.lang.String passHolderFullName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null card counts as not valid.
                if (membership != null) {
                    // read membership instanceof MembershipCardValid
                    membershipIsCardValid = membership instanceof MembershipCardValid;
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if(membershipIsCardValid) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(membershipIsCardValid) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // For a valid card, bit 0x10 is set in the local flags so the theme colour below is
            // read only when it will be used.
            if ((dirtyFlags & 0x5L) != 0) {
                if(membershipIsCardValid) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read membership instanceof MembershipCardValid ? @color/transparent : @color/light_gray
                membershipStrokeColor = ((membershipIsCardValid) ? (getColorFromResource(mboundView1, R.color.transparent)) : (getColorFromResource(mboundView1, R.color.light_gray)));
                // read membership instanceof MembershipCardValid
                membershipIsCardValidForBackground = membershipIsCardValid;
                // read membership instanceof MembershipCardValid ? @color/white : @color/text_black
                membershipTextColor = ((membershipIsCardValid) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.text_black)));
        }
        // Entered when the pass holder or everything changed; a null holder leaves the name null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (passHolder != null) {
                    // read passHolder.fullName
                    passHolderFullName = passHolder.getFullName();
                }
        }
            int getColorPrimaryLightness80 = 0;
        // A null colour theme leaves 0 as the background colour.
        if ((dirtyFlags & 0x10L) != 0) {



                // read Theme.INSTANCE.getColorTheme()
                com.pelvivio.theme.IColorTheme ThemeColorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
                if (ThemeColorTheme != null) {
                    // read Theme.INSTANCE.getColorTheme().getColorPrimaryLightness80
                    getColorPrimaryLightness80 = ThemeColorTheme.getColorPrimaryLightness80();
                }
        }
            int membershipCardBackgroundColor = 0;
        if ((dirtyFlags & 0x5L) != 0) {

                // Valid card: theme primary at lightness 80. Otherwise white, for example with no
                // card set, paired with a light gray stroke and black text.
                membershipCardBackgroundColor = membershipIsCardValidForBackground? getColorPrimaryLightness80 : getColorFromResource(mboundView1, R.color.white);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Background, stroke and text colours are applied together, so they always match one
            // validity state.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView1, membershipCardBackgroundColor);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindStrokeColorValue(this.mboundView1, membershipStrokeColor);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.mboundView2, membershipTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The name is set apart from the colours, so changing only the pass holder leaves the
            // card colours untouched.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, passHolderFullName);
        }
    }
}
