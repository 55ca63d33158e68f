/*
 * Binds a screen layout with a web view, a title, an error message and a retry button. The
 * constructor maps the inflated view tree into a 13-slot array, passes the id-addressed views to
 * the base class, keeps three views of its own, then marks everything dirty. executeBindings later
 * takes the dirty flag once, reads the primary color from the shared Theme singleton and three
 * strings from resources, and pushes them into the views. Bit 0x1 is the only dirty state:
 * invalidateAll sets it and executeBindings clears it, both under the object's lock.
 */
package com.pelvivio.link.schedule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;
import com.pelvivio.link.schedule.R;
import com.pelvivio.theme.IColorTheme;
import com.pelvivio.theme.Theme;
import com.google.android.material.button.MaterialButton;
import com.joanzapata.iconify.widget.IconTextView;

public class ScheduleWebViewBindingImpl extends ScheduleWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps view ids to slots 4 to 12 of the bindings array; slots 0 to 3 are missing here
        // because the library finds those views by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
        sViewsWithIds.put(R.id.btn_refresh, 6);
        sViewsWithIds.put(R.id.bottom_bar, 7);
        sViewsWithIds.put(R.id.btn_backward, 8);
        sViewsWithIds.put(R.id.btn_forward, 9);
        sViewsWithIds.put(R.id.webView, 10);
        sViewsWithIds.put(R.id.error_container, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ScheduleWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one past the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ScheduleWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; each cast must match the view type in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (IconTextView) bindings[8]
            , (IconTextView) bindings[5]
            , (IconTextView) bindings[9]
            , (IconTextView) bindings[6]
            , (RelativeLayout) bindings[11]
            , (ProgressBar) bindings[12]
            , (MaterialButton) bindings[3]
            , (LinearLayout) bindings[4]
            , (WebView) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Binding tags are only needed during mapping, so they are cleared afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.retryButton.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the dirty bit so the first executeBindings pass fills in the text and colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag this class uses.
                mDirtyFlags = 0x1L;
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidateAll that arrives during binding
        // sets the bit again and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorPrimary = 0;
        String errorMessage = null;
        String registerTitle = null;
        String reloadText = null;
        IColorTheme colorTheme = null;

        if ((dirtyFlags & 0x1L) != 0) {
                colorTheme = Theme.INSTANCE.getColorTheme();
                // With no color theme, colorPrimary stays 0, which as an ARGB int is fully
                // transparent.
                if (colorTheme != null) {
                    colorPrimary = colorTheme.getColorPrimary();
                }
                registerTitle = mboundView1.getResources().getString(R.string.schedule_register);
                errorMessage = mboundView2.getResources().getString(R.string.common_oops_an_error_has_occurred_please_try_again_later);
                reloadText = retryButton.getResources().getString(R.string.theme_reload);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdaptersKt.bindText(this.mboundView1, registerTitle);
            BindingAdaptersKt.bindText(this.mboundView2, errorMessage);
            BindingAdaptersKt.bindText(this.retryButton, reloadText);
            this.retryButton.setTextColor(colorPrimary);
            // The stroke needs a ColorStateList, so the int is wrapped as one color used for every
            // state.
            this.retryButton.setStrokeColor(Converters.convertColorToColorStateList(colorPrimary));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing; no expression in this binding reads a variable.
        return true;
    }
}
