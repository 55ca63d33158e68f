/*
 * Concrete binding for schedule_web_activity that pushes the two arrow flags and the current theme
 * colour into the views. Each setter stores its value, sets a dirty bit under the instance lock
 * and requests a rebind. executeBindings later takes and clears the bits and updates only the
 * views whose inputs changed. The constructor locates the views, tags the root and calls
 * invalidateAll, so the first pass applies every theme colour and text.
 */
package com.pelvivio.link.schedule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;
import com.pelvivio.link.schedule.BR;
import com.pelvivio.link.schedule.R;
import com.pelvivio.theme.IColorTheme;
import com.pelvivio.theme.Theme;
import com.pelvivio.theme.ThemeExtKt;

public class ScheduleWebActivityBindingImpl extends ScheduleWebActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions go in slots 7 to 10 of the array that mapBindings
     * fills. Slots 0 to 6 hold the root and the tagged views that carry expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bar, 7);
        sViewsWithIds.put(R.id.webView, 8);
        sViewsWithIds.put(R.id.error_container, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flags: 0x1 backEnabled, 0x2 forwardEnabled, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ScheduleWebActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of that array: one slot for each index from 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ScheduleWebActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.webkit.WebView) bindings[8]
            );
        // mapBindings has already found these views by their tags, so the tags are cleared here.
        this.btnBackward.setTag(null);
        this.btnClose.setTag(null);
        this.btnForward.setTag(null);
        this.btnRefresh.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 alone. Because 0x4 also falls inside the
        // 0x5 and 0x6 masks, the first pass still sets both arrow tints.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any id other than the two Boolean variables. A value that is not a
        // Boolean makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.backEnabled == variableId) {
            setBackEnabled((Boolean) variable);
        }
        else if (BR.forwardEnabled == variableId) {
            setForwardEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackEnabled(@Nullable Boolean BackEnabled) {
        // The view is not changed here. The 0x1 bit makes the next executeBindings recompute only
        // the back tint, after notifyPropertyChanged has told listeners about the new value.
        this.mBackEnabled = BackEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.backEnabled);
        super.requestRebind();
    }
    @Override
    public void setForwardEnabled(@Nullable Boolean ForwardEnabled) {
        this.mForwardEnabled = ForwardEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.forwardEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the field count passed up is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of being lost. Bits 0x8 to 0x40 are
            // added only to this local copy and record which branch each arrow took.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean backEnabled = mBackEnabled;
        java.lang.Boolean forwardEnabled = mForwardEnabled;
        int colorPrimary = 0;
        boolean safeUnboxBackEnabled = false;
        boolean safeUnboxForwardEnabled = false;
        int btnBackwardTint = 0;
        int btnForwardTint = 0;

        if ((dirtyFlags & 0x4L) != 0) {
            IColorTheme colorTheme = Theme.INSTANCE.getColorTheme();
            if (colorTheme != null) {
                colorPrimary = colorTheme.getColorPrimary();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            safeUnboxBackEnabled = ViewDataBinding.safeUnbox(backEnabled);
            // safeUnbox turns null into false, so an unset backEnabled shows the arrow as
            // disabled. 0x40 marks enabled and 0x20 marks disabled.
            dirtyFlags |= safeUnboxBackEnabled ? 0x40L : 0x20L;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            safeUnboxForwardEnabled = ViewDataBinding.safeUnbox(forwardEnabled);
            dirtyFlags |= safeUnboxForwardEnabled ? 0x10L : 0x8L;
        }
        // the primary color is also needed when an arrow is enabled
        if ((dirtyFlags & 0x50L) != 0) {
            // For example, setBackEnabled(true) alone gives flags 0x1; the step above adds 0x40,
            // this test then reads the colour, and the back arrow gets colorPrimary while the
            // forward arrow is left untouched.
            IColorTheme colorTheme = Theme.INSTANCE.getColorTheme();
            if (colorTheme != null) {
                colorPrimary = colorTheme.getColorPrimary();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A disabled arrow gets the icon_disabled colour resource, read through that button's
            // own resources.
            btnForwardTint = safeUnboxForwardEnabled ? colorPrimary : getColorFromResource(btnForward, R.color.icon_disabled);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            btnBackwardTint = safeUnboxBackEnabled ? colorPrimary : getColorFromResource(btnBackward, R.color.icon_disabled);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ThemeExtKt.overrideTintColor(btnBackward, btnBackwardTint);
        }
        // These views depend on no variable, only on the theme and string resources, so they are
        // rewritten only after invalidateAll. A later theme change shows only when invalidateAll
        // is called again.
        if ((dirtyFlags & 0x4L) != 0) {
            ThemeExtKt.overrideTintColor(btnClose, colorPrimary);
            ThemeExtKt.overrideTintColor(btnRefresh, colorPrimary);
            BindingAdaptersKt.bindText(mboundView5, mboundView5.getResources().getString(R.string.common_oops_an_error_has_occurred_please_try_again_later));
            BindingAdaptersKt.bindText(retryButton, retryButton.getResources().getString(R.string.theme_reload));
            retryButton.setTextColor(colorPrimary);
            retryButton.setStrokeColor(Converters.convertColorToColorStateList(colorPrimary));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ThemeExtKt.overrideTintColor(btnForward, btnForwardTint);
        }
    }
}
