/*
 * Implements the member child row binding. Three setters store a value, set a dirty bit (0x1
 * listener, 0x2 showOption, 0x4 member) and request a rebind. executeBindings then reads and
 * clears the bits and updates only the views those bits affect. Bit 0x8 stands for a full refresh:
 * the constructor's invalidateAll sets it and every view mask contains it, so the first pass also
 * applies the fixed colors. The member supplies the shown name, its initial, the no-name avatar
 * switch and the block icon.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvivio.lib.arch.weidgets.BindingAdaptersKt;
import com.pelvivio.lib.biz.chat.BR;
import com.pelvivio.lib.biz.chat.R;
import com.pelvivio.lib.biz.chat.repo.model.RoomMember;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

public class ChatBizListCellMemberChildBindingImpl extends ChatBizListCellMemberChildBinding {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final CircularRevealCardView mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final AppCompatImageView mboundView5;

    public ChatBizListCellMemberChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the inflated layout; the casts below rely on its
        // index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatBizListCellMemberChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 2 and 3 go to the base class as icOption, imageAvatar and nameAvatar.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.icOption.setTag(null);
        this.imageAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircularRevealCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-refresh bit, replacing the all-ones initial value.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.onOptionClicked == variableId) {
            setOnOptionClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.showOption == variableId) {
            setShowOption((java.lang.Boolean) variable);
        }
        else if (BR.member == variableId) {
            setMember((RoomMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnOptionClicked(@Nullable android.view.View.OnClickListener OnOptionClicked) {
        this.mOnOptionClicked = OnOptionClicked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onOptionClicked);
        super.requestRebind();
    }
    public void setShowOption(@Nullable java.lang.Boolean ShowOption) {
        this.mShowOption = ShowOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showOption);
        super.requestRebind();
    }
    public void setMember(@Nullable RoomMember Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter running during this pass sets a
        // fresh bit for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onOptionClicked = mOnOptionClicked;
        java.lang.Boolean showOption = mShowOption;
        RoomMember member = mMember;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowOption = false;
        boolean member_Block = false;
        boolean memberNoName = false;
        boolean memberHasName = false;
        java.lang.String memberNameInitial = null;
        java.lang.String memberName = null;

        // Mask 0xa is showOption (0x2) or a full refresh (0x8); safeUnbox maps null to false.
        if ((dirtyFlags & 0xaL) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxShowOption = ViewDataBinding.safeUnbox(showOption);
        }
        // Mask 0xc is member (0x4) or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            if (member != null) {
                memberNameInitial = member.getNameInitial();
                memberName = member.name();
                memberNoName = member.noName();
                member_Block = member.getBlock();
            }
            // With a null member, memberNoName stays false, so memberHasName is true and the
            // initial text shows as null.
            memberHasName = !memberNoName;
        }
        // Mask 0x9 is the listener bit or a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {
            this.icOption.setOnClickListener(onOptionClicked);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // setImageTintList exists only from API 21, so builds reporting a lower SDK skip the
            // option icon tint.
            if (getBuildSdkInt() >= 21) {
                this.icOption.setImageTintList(Converters.convertColorToColorStateList(getColorFromResource(icOption, R.color.chat_biz_standard_primary)));
            }
            // These fixed colors are applied only on a full refresh.
            BindingAdaptersKt.bindTintValue(this.imageAvatar, getColorFromResource(imageAvatar, R.color.chat_biz_search_view_conversation_list_avatar_text_color));
            this.mboundView1.setCardBackgroundColor(getColorFromResource(mboundView1, R.color.chat_biz_search_view_conversation_list_avatar_bg));
            this.nameAvatar.setTextColor(getColorFromResource(nameAvatar, R.color.chat_biz_search_view_conversation_list_avatar_text_color));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdaptersKt.bindVisibility(this.icOption, androidxDatabindingViewDataBindingSafeUnboxShowOption);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdaptersKt.bindVisibility(this.imageAvatar, memberNoName);
            // The name comes from member.name(); a null member leaves it null.
            TextViewBindingAdapter.setText(this.mboundView4, memberName);
            // The block icon shows when the member's block flag is true.
            BindingAdaptersKt.bindVisibility(this.mboundView5, member_Block);
            TextViewBindingAdapter.setText(this.nameAvatar, memberNameInitial);
            BindingAdaptersKt.bindVisibility(this.nameAvatar, memberHasName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never
        // trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
