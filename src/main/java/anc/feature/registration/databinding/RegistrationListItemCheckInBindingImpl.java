/*
 * Binds a check-in list entry to its card: a click listener, a CheckInEntity that supplies the
 * title, name and sub-name text, and a Boolean that switches text and icon tint between white and
 * black. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values to the views. Bits 0x1, 0x2 and 0x4 track onClicked, data and checked, and 0x8 forces a
 * full refresh, so the masks 0x9, 0xa, 0xc and 0xe each mean "this input changed, or everything
 * did".
 */
package anc.feature.registration.databinding;

import anc.feature.registration.BR;
import anc.feature.registration.R;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;

public class RegistrationListItemCheckInBindingImpl extends RegistrationListItemCheckInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions get fixed slots 4 and 5 of the six-slot array;
        // slots 0 to 3 hold the card, the title and the two bound text views.
        sViewsWithIds.put(R.id.rl_check, 4);
        sViewsWithIds.put(R.id.icon_check_status, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public RegistrationListItemCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RegistrationListItemCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.joanzapata.iconify.widget.IconTextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on each bound view once mapBindings has located it, so the views keep no
        // binding marker.
        this.itemCard.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit, replacing the all-ones start value, so the first pass
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false so the caller can tell nothing was stored; a value of the wrong
        // type fails at the cast.
        boolean variableSet = true;
        if (BR.onClicked == variableId) {
            setOnClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((anc.feature.registration.repo.domain.CheckInEntity) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1; only the card's click listener is refreshed for it, through mask 0x9.
     */
    public void setOnClicked(@Nullable android.view.View.OnClickListener OnClicked) {
        this.mOnClicked = OnClicked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClicked);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which drives the three texts and the sub-name visibility (mask 0xa) and the
     * sub-name icon (mask 0xe).
     */
    public void setData(@Nullable anc.feature.registration.repo.domain.CheckInEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which drives the text colours and the name icon (mask 0xc) and the sub-name
     * icon tint (mask 0xe).
     */
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets bits for
        // the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClicked = mOnClicked;
        anc.feature.registration.repo.domain.CheckInEntity data = mData;
        java.lang.Boolean checked = mChecked;
        java.lang.String dataTitle = null;
        java.lang.String dataName = null;
        java.lang.String dataSubName = null;
        boolean dataSubNameNotEmpty = false;
        boolean dataSubNameIsLocation = false;
        boolean checkedUnboxed = false;
        int titleTextColor = 0;
        int mboundView2TextColor = 0;
        int mboundView3TextColor = 0;

        // Example: after only setChecked(true) the flags are 0x4, so this block runs but the 0xa
        // block below is skipped. The texts stay as they are while the colours switch to white.
        if ((dirtyFlags & 0xeL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.name
                    dataName = data.getName();
                    // read data.subName
                    dataSubName = data.getSubName();
                }
                // read !TextUtils.isEmpty(data.subName)
                dataSubNameNotEmpty = !TextUtils.isEmpty(dataSubName);
            }
            // subNameIsLocation is read whenever data or checked changes, because the sub-name
            // icon is re-applied together with its tint under mask 0xe.
            if (data != null) {
                // read data.subNameIsLocation
                dataSubNameIsLocation = data.getSubNameIsLocation();
            }
            // Bit 0x20 selects the location icon and 0x10 the book icon; the drawable choice below
            // reads these bits.
            if(dataSubNameIsLocation) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // read checked
            checkedUnboxed = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0xcL) != 0) {
                if(checkedUnboxed) {
                        dirtyFlags |= 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x100L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(checkedUnboxed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                // read checked ? @color/text_white : @color/text_black
                titleTextColor = ((checkedUnboxed) ? (getColorFromResource(title, R.color.text_white)) : (getColorFromResource(title, R.color.text_black)));
                mboundView3TextColor = getColorFromResource(mboundView3, ((checkedUnboxed) ? (R.color.text_white) : (R.color.text_black)));
            }
            // Computed on every 0xe pass, including data-only changes, because the sub-name icon
            // is re-tinted with this colour under that mask.
            mboundView2TextColor = getColorFromResource(mboundView2, ((checkedUnboxed) ? (R.color.text_white) : (R.color.text_black)));
        }

        // Yields 0 on passes where neither checked nor a full refresh is flagged; the 0xc block
        // that would use it does not run then.
        int mboundView3Drawable = ((dirtyFlags & 0xcL) != 0) ? (R.drawable.ic_user_svg) : (0);
        int locationDrawable = ((dirtyFlags & 0x20L) != 0) ? (R.drawable.registration_ic_location) : (0);
        int bookDrawable = ((dirtyFlags & 0x10L) != 0) ? (R.drawable.ic_book_svg) : (0);
        // data.subNameIsLocation ? @drawable/registration_ic_location : @drawable/ic_book_svg
        int mboundView2Drawable = ((dirtyFlags & 0xeL) != 0) ? ((dataSubNameIsLocation) ? (locationDrawable) : (bookDrawable)) : (0);

        if ((dirtyFlags & 0x9L) != 0) {
            this.itemCard.setOnClickListener(onClicked);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdaptersKt.bindText(this.mboundView2, dataSubName);
            // The sub-name view is hidden when subName is null or empty, which also covers null
            // data.
            BindingAdaptersKt.bindVisibility(this.mboundView2, dataSubNameNotEmpty);
            BindingAdaptersKt.bindText(this.mboundView3, dataName);
            BindingAdaptersKt.bindText(this.title, dataTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setTextColor(mboundView2TextColor);
            this.mboundView3.setTextColor(mboundView3TextColor);
            BindingAdaptersKt.bindDrawableTintValue(this.mboundView3, mboundView3TextColor, mboundView3Drawable, true);
            this.title.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdaptersKt.bindDrawableTintValue(this.mboundView2, mboundView2TextColor, mboundView2Drawable, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
