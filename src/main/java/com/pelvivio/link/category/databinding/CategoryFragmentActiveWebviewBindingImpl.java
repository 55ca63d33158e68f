/*
 * Binds seven nullable values (six Booleans and a cart count) to the toolbar buttons, cart badge,
 * a row of plain separator views, and the error and loading views of a screen holding a WebView.
 * Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock and reapplies only the parts whose
 * inputs changed. During that pass it adds local bits that record which way each condition went,
 * and later steps test those bits to decide what to compute. Bit 0x80, set by invalidateAll, is in
 * every input mask, so it redraws everything.
 */
package com.pelvivio.link.category.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.category.BR;
import com.pelvivio.link.category.R;

public class CategoryFragmentActiveWebviewBindingImpl extends CategoryFragmentActiveWebviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views found only by their id go into slots 17 to 20 of the bindings array. Slots 0
        // to 16 hold the tagged views of the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 17);
        sViewsWithIds.put(R.id.webView, 18);
        sViewsWithIds.put(R.id.error_container, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown or hidden by cartVisible: only off the confirm page, and only while showCart is true.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    /**
     * Holds the cart count text and is hidden while the count is 0 or below.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Receives the error message string on every full rebind.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * mboundView3, 5 and 7 share one visibility value, dividersVisible. mboundView9 gets its own,
     * cartDividerVisible.
     */
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView9;

    /**
     * mapBindings walks the root and fills a 21-slot array, using view tags for slots 0 to 16 and
     * sViewsWithIds for the rest.
     */
    public CategoryFragmentActiveWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CategoryFragmentActiveWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared. Each slot is cast to the view type the layout
        // must contain, so a layout that disagrees fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.webkit.WebView) bindings[18]
            );
        // Clears the tags that data binding places on views while mapping them, so the views hold
        // no binding tag afterwards.
        this.btnBackward.setTag(null);
        this.btnCart.setTag(null);
        this.btnClose.setTag(null);
        this.btnForward.setTag(null);
        this.btnHome.setTag(null);
        this.btnRefresh.setTag(null);
        this.btnShare.setTag(null);
        this.loadingProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.retryButton.setTag(null);
        // Ties the root view to this binding before the first bind is scheduled.
        setRootTag(root);
        // Sets flag 0x80, so the first executeBindings runs every block, including the theme tints
        // and the fixed strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags. Because every input mask in
                // executeBindings contains 0x80, any pending variable bits are still covered.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only variable bits and 0x80 are ever stored here, because branch bits live in the
            // local copy inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch casts the value to the setter's type, so a value of the wrong type throws
        // ClassCastException. A null passes through and is later read as false or 0.
        if (BR.showCart == variableId) {
            setShowCart((java.lang.Boolean) variable);
        }
        else if (BR.isOnConfirmPage == variableId) {
            setIsOnConfirmPage((java.lang.Boolean) variable);
        }
        else if (BR.cartCount == variableId) {
            setCartCount((java.lang.Integer) variable);
        }
        else if (BR.homeEnabled == variableId) {
            setHomeEnabled((java.lang.Boolean) variable);
        }
        else if (BR.backEnabled == variableId) {
            setBackEnabled((java.lang.Boolean) variable);
        }
        else if (BR.showShare == variableId) {
            setShowShare((java.lang.Boolean) variable);
        }
        else if (BR.forwardEnabled == variableId) {
            setForwardEnabled((java.lang.Boolean) variable);
        }
        else {
            // An id this layout does not declare leaves every field untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowCart(@Nullable java.lang.Boolean ShowCart) {
        // Each setter follows the same order: store the field, set its bit under the lock, notify
        // observers of the property, then request a rebind. Bits run 0x1 for showCart up to 0x40
        // for forwardEnabled.
        this.mShowCart = ShowCart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showCart);
        super.requestRebind();
    }
    @Override
    public void setIsOnConfirmPage(@Nullable java.lang.Boolean IsOnConfirmPage) {
        this.mIsOnConfirmPage = IsOnConfirmPage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isOnConfirmPage);
        super.requestRebind();
    }
    @Override
    public void setCartCount(@Nullable java.lang.Integer CartCount) {
        // A null count is treated as 0 when bound, which hides the count text.
        this.mCartCount = CartCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cartCount);
        super.requestRebind();
    }
    @Override
    public void setHomeEnabled(@Nullable java.lang.Boolean HomeEnabled) {
        this.mHomeEnabled = HomeEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.homeEnabled);
        super.requestRebind();
    }
    @Override
    public void setBackEnabled(@Nullable java.lang.Boolean BackEnabled) {
        this.mBackEnabled = BackEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.backEnabled);
        super.requestRebind();
    }
    @Override
    public void setShowShare(@Nullable java.lang.Boolean ShowShare) {
        this.mShowShare = ShowShare;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showShare);
        super.requestRebind();
    }
    @Override
    public void setForwardEnabled(@Nullable java.lang.Boolean ForwardEnabled) {
        this.mForwardEnabled = ForwardEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.forwardEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock. A setter that runs after this
        // point sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so every decision in this pass sees the same
        // values.
        java.lang.Boolean showCart = mShowCart;
        java.lang.Boolean isOnConfirmPage = mIsOnConfirmPage;
        java.lang.Integer cartCount = mCartCount;
        java.lang.Boolean homeEnabled = mHomeEnabled;
        java.lang.Boolean backEnabled = mBackEnabled;
        java.lang.Boolean showShare = mShowShare;
        java.lang.Boolean forwardEnabled = mForwardEnabled;
        int colorPrimary = 0;
        boolean isOnConfirmPageValue = false;
        boolean notOnConfirmPage = false;
        boolean navigationVisible = false;
        int cartCountValue = 0;
        boolean cartCountOverMax = false;
        boolean hasCartItems = false;
        boolean homeEnabledValue = false;
        boolean backEnabledValue = false;
        boolean forwardEnabledValue = false;
        boolean showCartValue = false;
        boolean notShowCart = false;
        boolean showShareValue = false;
        java.lang.String cartCountString = null;
        java.lang.String cartCountText = null;
        boolean shareVisible = false;
        boolean cartVisible = false;
        boolean noCartNoShare = false;
        boolean cartOrShareVisible = false;
        boolean dividersVisible = false;
        boolean cartDividerVisible = false;
        int homeTint = 0;
        int backTint = 0;
        int forwardTint = 0;

        // The theme color is read on a full rebind. If getColorTheme returns null, colorPrimary
        // stays 0 and the tints below use 0.
        if ((dirtyFlags & 0x80L) != 0) {
            com.pelvivio.theme.IColorTheme colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
            if (colorTheme != null) {
                colorPrimary = colorTheme.getColorPrimary();
            }
        }
        // Mask 0xa3 covers a full rebind, showShare, isOnConfirmPage and showCart. A null page
        // flag unboxes to false. Bit 0x80000 records "on the confirm page" and 0x40000 records
        // "off it".
        if ((dirtyFlags & 0xa3L) != 0) {
            isOnConfirmPageValue = androidx.databinding.ViewDataBinding.safeUnbox(isOnConfirmPage);
            if (isOnConfirmPageValue) {
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x40000L;
            }
            notOnConfirmPage = !isOnConfirmPageValue;
            // Off the confirm page, 0x200 is set, and it later gates reading showShare. On the
            // page, showShare is never read for the share button.
            if ((dirtyFlags & 0xa2L) != 0) {
                if (notOnConfirmPage) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            // 0x200000, set off the confirm page, is one of the bits that later causes showCart to
            // be unboxed.
            if ((dirtyFlags & 0x83L) != 0) {
                if (notOnConfirmPage) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // 0x800000 marks "off the confirm page" for the cart-or-share decision that drives
            // mboundView9.
            if ((dirtyFlags & 0xa3L) != 0) {
                if (notOnConfirmPage) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x82L) != 0) {
                navigationVisible = notOnConfirmPage;
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // A null count becomes 0. Example: 150 sets cartCountOverMax and bit 0x8000, while 7
            // sets bit 0x4000 and hasCartItems.
            cartCountValue = androidx.databinding.ViewDataBinding.safeUnbox(cartCount);
            cartCountOverMax = cartCountValue > 99;
            hasCartItems = cartCountValue > 0;
            if (cartCountOverMax) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // A null flag counts as disabled. 0x2000 records "enabled", which later causes the
            // theme color to be fetched.
            homeEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(homeEnabled);
            if (homeEnabledValue) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
        }
        // Same pattern for the back flag: 0x8000000 means enabled, 0x4000000 means disabled.
        if ((dirtyFlags & 0x90L) != 0) {
            backEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(backEnabled);
            if (backEnabledValue) {
                dirtyFlags |= 0x8000000L;
            }
            else {
                dirtyFlags |= 0x4000000L;
            }
        }
        // Same pattern for the forward flag: 0x20000 means enabled, 0x10000 means disabled.
        if ((dirtyFlags & 0xc0L) != 0) {
            forwardEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(forwardEnabled);
            if (forwardEnabledValue) {
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x10000L;
            }
        }
        // showCart is unboxed only when a bit recorded "off the confirm page". On the page it
        // stays false, so the cart is treated as hidden there.
        if ((dirtyFlags & 0xa40000L) != 0) {
            showCartValue = androidx.databinding.ViewDataBinding.safeUnbox(showCart);
            // 0x1000000 records "cart hidden", and it later causes showShare to be read again for
            // the separator decision.
            if ((dirtyFlags & 0x800000L) != 0) {
                if (showCartValue) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            // 0x800 records "off the confirm page and cart hidden", which is the only case where
            // noCartNoShare can become true.
            if ((dirtyFlags & 0x40000L) != 0) {
                notShowCart = !showCartValue;
                if (notShowCart) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        // an enabled home, back or forward button is tinted with the theme color
        if ((dirtyFlags & 0x8022000L) != 0) {
            com.pelvivio.theme.IColorTheme colorTheme1 = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
            if (colorTheme1 != null) {
                colorPrimary = colorTheme1.getColorPrimary();
            }
        }
        // Only counts of 99 or less get a plain number string, such as "42" for 42.
        if ((dirtyFlags & 0x4000L) != 0) {
            cartCountString = java.lang.String.valueOf(cartCountValue);
        }
        // showShare is read only when 0x200 recorded "off the confirm page". Otherwise
        // showShareValue stays false.
        if ((dirtyFlags & 0x200L) != 0) {
            showShareValue = androidx.databinding.ViewDataBinding.safeUnbox(showShare);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            shareVisible = notOnConfirmPage ? showShareValue : false;
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // An enabled button takes colorPrimary. A disabled one takes the icon_disabled color
            // resolved through btnHome's resources.
            homeTint = homeEnabledValue ? colorPrimary : getColorFromResource(btnHome, R.color.icon_disabled);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Example: 150 shows the category_cart_count_max string, while 42 shows "42".
            cartCountText = cartCountOverMax ? mboundView12.getResources().getString(R.string.category_cart_count_max) : cartCountString;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            forwardTint = forwardEnabledValue ? colorPrimary : getColorFromResource(btnForward, R.color.icon_disabled);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // On the confirm page the cart container is hidden whatever showCart says.
            cartVisible = notOnConfirmPage ? showCartValue : false;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            backTint = backEnabledValue ? colorPrimary : getColorFromResource(btnBackward, R.color.icon_disabled);
        }
        // Reached when the cart is hidden off the confirm page. Under 0x800, noCartNoShare is true
        // only if showShare is also false.
        if ((dirtyFlags & 0x1000800L) != 0) {
            showShareValue = androidx.databinding.ViewDataBinding.safeUnbox(showShare);
            if ((dirtyFlags & 0x800L) != 0) {
                noCartNoShare = !showShareValue;
            }
        }
        // only counts off the confirm page while the cart is hidden
        if ((dirtyFlags & 0x40000L) == 0 || !notShowCart) {
            noCartNoShare = false;
        }
        if ((dirtyFlags & 0x800000L) != 0) {
            // Computed only off the confirm page. On the page it stays false.
            cartOrShareVisible = showCartValue || showShareValue;
        }
        if ((dirtyFlags & 0xa3L) != 0) {
            // Trace: on the confirm page, mboundView3/5/7 show and 9 hides. Off it with cart or
            // share shown, 3/5/7 hide and 9 shows. Off it with neither shown, 3/5/7 show and 9
            // hides.
            cartDividerVisible = notOnConfirmPage ? cartOrShareVisible : false;
            dividersVisible = isOnConfirmPageValue ? true : noCartNoShare;
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The back, forward and refresh buttons are shown exactly when the screen is off the
            // confirm page.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.btnBackward, navigationVisible);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.btnForward, navigationVisible);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.btnRefresh, navigationVisible);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Applies the back tint worked out above: colorPrimary when enabled, icon_disabled
            // otherwise.
            com.pelvivio.theme.ThemeExtKt.overrideTintColor(this.btnBackward, backTint);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Full rebinds only: the cart, close, refresh and share buttons, the retry button text
            // and outline, and the progress spinner all take colorPrimary.
            com.pelvivio.theme.ThemeExtKt.overrideTintColor(btnCart, colorPrimary);
            com.pelvivio.theme.ThemeExtKt.overrideTintColor(btnClose, colorPrimary);
            com.pelvivio.theme.ThemeExtKt.overrideTintColor(btnRefresh, colorPrimary);
            com.pelvivio.theme.ThemeExtKt.overrideTintColor(btnShare, colorPrimary);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView14, mboundView14.getResources().getString(R.string.common_oops_an_error_has_occurred_please_try_again_later));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.retryButton, retryButton.getResources().getString(R.string.theme_reload));
            this.retryButton.setTextColor(colorPrimary);
            this.retryButton.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorPrimary));
            // setIndeterminateTintList exists only from API 21, so older builds keep the spinner's
            // default tint.
            if (getBuildSdkInt() >= 21) this.loadingProgress.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorPrimary));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            com.pelvivio.theme.ThemeExtKt.overrideTintColor(this.btnForward, forwardTint);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            com.pelvivio.theme.ThemeExtKt.overrideTintColor(this.btnHome, homeTint);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.btnShare, shareVisible);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // mboundView10 is the cart container, so hiding it hides the cart button inside it.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView10, cartVisible);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Text and visibility are set together. Example: a count of 0 sets the text "0" but
            // keeps it hidden.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView12, cartCountText);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView12, hasCartItems);
        }
        if ((dirtyFlags & 0xa3L) != 0) {
            // Runs whenever the page flag, showCart or showShare changes, since any of these can
            // flip the separator row.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView3, dividersVisible);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView5, dividersVisible);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView7, dividersVisible);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView9, cartDividerVisible);
        }
    }
    // dirty flag: bits 0x1-0x40 mark changed variables, 0x80 a full rebind,
    // higher bits record which branch each condition took during executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
