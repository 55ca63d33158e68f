/*
 * Keeps the conversation list screen in step with a ConversationListVM, an alert click listener
 * and an expanded flag. Setters and LiveData change callbacks only OR a bit into mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock, reads the
 * current values and works out which of the alert, list, loading, error and empty layouts are
 * visible. It then touches only the views whose inputs changed. Bits 0x1 to 0x40 match LiveData
 * observation slots 0 to 6, bits 0x80, 0x100 and 0x200 match the three variables, and 0x400 forces
 * every view to be refreshed.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pelvivio.lib.arch.weidgets.BindingAdaptersKt;
import com.pelvivio.lib.biz.chat.R;

/**
 * Holds the bound views that the superclass constructor does not receive (the mboundView fields),
 * the reusable refresh listener and all dirty-bit state.
 */
public class ChatBizFragmentConversationsListBindingImpl extends ChatBizFragmentConversationsListBinding  {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions; each id maps to its index in the bindings
     * array, so these views land in slots 14 to 18 and can be handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.pelvivio.lib.biz.chat.R.id.list_view, 14);
        sViewsWithIds.put(com.pelvivio.lib.biz.chat.R.id.ic_messages, 15);
        sViewsWithIds.put(com.pelvivio.lib.biz.chat.R.id.btn_connect, 16);
        sViewsWithIds.put(com.pelvivio.lib.biz.chat.R.id.ic_no_messages, 17);
        sViewsWithIds.put(com.pelvivio.lib.biz.chat.R.id.btn_reload, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the error text built from viewModel.error and the no-network string id.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Arrow icon whose drawable follows the expanded state and whose tint is set on a full
     * refresh.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Loading layout, shown exactly while contentLoading is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Progress bar that only receives its tint on a full refresh.
     */
    @NonNull
    private final androidx.core.widget.ContentLoadingProgressBar mboundView7;
    /**
     * Shows the messageError text.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private OnRefreshListenerImpl mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    /**
     * Starts with all bits set so a new binding counts as dirty; the constructor's invalidateAll
     * then narrows this to 0x400.
     */
    private long mDirtyFlags = -1L;

    // OnRefreshListener for @{viewModel.doOnRefresh}
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        /**
         * View model the refresh callback forwards to; setValue replaces it on each pass that
         * rebinds the view model.
         */
        private com.pelvivio.lib.biz.chat.vm.ConversationListVM value;

        @Override
        public void onRefresh() {
            value.doOnRefresh();
        }

        /**
         * Returns null for a null view model, so no listener gets installed in that case;
         * otherwise it returns this same reused instance.
         */
        public ChatBizFragmentConversationsListBindingImpl.OnRefreshListenerImpl setValue(com.pelvivio.lib.biz.chat.vm.ConversationListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * The 19 slots cover indexes 0 to 18: bound views 0 to 13 and the id-only views 14 to 18.
     */
    public ChatBizFragmentConversationsListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ChatBizFragmentConversationsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData observation slots, matching cases 0 to 6 in
        // onFieldChange; the casts hand each view to the superclass in its constructor's parameter
        // order.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[13]
            , (com.pelvivio.lib.biz.chat.ChatSearchView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Tags on the bound views are cleared once each view is held in a field.
        this.chatAlert.setTag(null);
        this.chatAlertContent.setTag(null);
        this.connectionErrorLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.core.widget.ContentLoadingProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.messagesErrorLayout.setTag(null);
        this.noMessagesLayout.setTag(null);
        this.progressBar.setTag(null);
        this.searchLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Marks everything dirty so the first pass applies every value and style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x400 is part of every view mask in executeBindings, so any
        // other pending bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change has not yet been applied; only executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave the binding untouched and return false, so a caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (com.pelvivio.lib.biz.chat.BR.onAlertClicked == variableId) {
            setOnAlertClicked((android.view.View.OnClickListener) variable);
        }
        else if (com.pelvivio.lib.biz.chat.BR.expanded == variableId) {
            // A null Boolean is accepted here and later unboxed to false.
            setExpanded((Boolean) variable);
        }
        else if (com.pelvivio.lib.biz.chat.BR.viewModel == variableId) {
            setViewModel((com.pelvivio.lib.biz.chat.vm.ConversationListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnAlertClicked(@Nullable android.view.View.OnClickListener OnAlertClicked) {
        // Each setter follows the same order: store the value, mark its bit under the lock, notify
        // observers of the property, then request a rebind. Bit 0x80 drives only the click
        // listener.
        this.mOnAlertClicked = OnAlertClicked;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.pelvivio.lib.biz.chat.BR.onAlertClicked);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable Boolean Expanded) {
        // Bit 0x100, like 0x400, selects the arrow drawable and the line limit.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.pelvivio.lib.biz.chat.BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvivio.lib.biz.chat.vm.ConversationListVM ViewModel) {
        // Bit 0x200 is in every view-model mask, so a new view model re-reads all seven LiveData
        // and rebuilds the refresh listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.pelvivio.lib.biz.chat.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and slot n sets bit 1 <<
        // n; for example, slot 5 (messageError) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSwipeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<java.lang.Throwable>) object, fieldId);
            case 3 :
                return onChangeViewModelContentError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMessageError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelContentEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Slots without a case report no change.
        return false;
    }
    /**
     * Bit 0x1 feeds the loading layout and the alert, search and list visibility.
     */
    private boolean onChangeViewModelContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentLoading, int fieldId) {
        // Only a whole-value change (BR._all) counts; returning true reports that a rebind is
        // needed.
        if (fieldId == com.pelvivio.lib.biz.chat.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only feeds setRefreshing on the swipe layout.
     */
    private boolean onChangeViewModelSwipeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwipeLoading, int fieldId) {
        if (fieldId == com.pelvivio.lib.biz.chat.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only feeds the error text in mboundView12.
     */
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.Throwable> ViewModelError, int fieldId) {
        if (fieldId == com.pelvivio.lib.biz.chat.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 affects messagesErrorLayout, the connection error layout and the no-messages layout.
     */
    private boolean onChangeViewModelContentError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentError, int fieldId) {
        if (fieldId == com.pelvivio.lib.biz.chat.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the alert, search and list visibility through masks 0x611 and 0x671.
     */
    private boolean onChangeViewModelContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentShow, int fieldId) {
        if (fieldId == com.pelvivio.lib.biz.chat.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the message text and the visibility of the list, the connection error layout
     * and the no-messages layout.
     */
    private boolean onChangeViewModelMessageError(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessageError, int fieldId) {
        if (fieldId == com.pelvivio.lib.biz.chat.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the visibility of the list and the no-messages layout.
     */
    private boolean onChangeViewModelContentEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentEmpty, int fieldId) {
        if (fieldId == com.pelvivio.lib.biz.chat.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Pending bits are taken and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so a single pass works from one consistent set
        // of values.
        android.view.View.OnClickListener onAlertClicked = mOnAlertClicked;
        java.lang.Boolean expanded = mExpanded;
        com.pelvivio.lib.biz.chat.vm.ConversationListVM viewModel = mViewModel;
        Drawable expandedArrowDrawable = null;
        int expandedMaxLines = 0;

        // Expanded state: for example, a null expanded unboxes to false, giving the down arrow and
        // a one-line alert; true gives the up arrow and up to 10 lines.
        if ((dirtyFlags & 0x500L) != 0) {
            boolean expandedValue = ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0x500L) != 0) {
                dirtyFlags |= expandedValue ? 0x41000L : 0x20800L;
            }
            expandedArrowDrawable = AppCompatResources.getDrawable(mboundView3.getContext(),
                    expandedValue ? R.drawable.chat_ic_arrow_up_white : R.drawable.chat_ic_arrow_down_white);
            expandedMaxLines = expandedValue ? 10 : 1;
        }
        // The no-network string id is supplied only on passes that rebind the error text;
        // otherwise it is 0.
        int errorNoNetworkStringId = (dirtyFlags & 0x604L) != 0 ? com.pelvivio.lib.arch.R.string.error_no_network : 0;

        // These defaults apply when a block below is skipped or the view model is null: null
        // LiveData, null values and false flags.
        LiveData<java.lang.Boolean> viewModelContentLoading = null;
        java.lang.Boolean viewModelContentLoadingGetValue = null;
        boolean viewModelContentLoadingValue = false;
        boolean viewModelSwipeLoadingValue = false;
        java.lang.Throwable viewModelErrorGetValue = null;
        LiveData<java.lang.Boolean> viewModelContentError = null;
        java.lang.Boolean viewModelContentErrorGetValue = null;
        boolean viewModelContentErrorValue = false;
        boolean viewModelContentShowValue = false;
        LiveData<java.lang.String> viewModelMessageError = null;
        java.lang.String viewModelMessageErrorValue = null;
        boolean messageErrorEmpty = false;
        boolean messageErrorNotEmpty = false;
        LiveData<java.lang.Boolean> viewModelContentEmpty = null;
        java.lang.Boolean viewModelContentEmptyGetValue = null;
        boolean viewModelContentEmptyValue = false;
        OnRefreshListenerImpl viewModelDoOnRefreshListener = null;

        // 0x67f covers any of the seven LiveData bits, the view model bit or a full refresh, so
        // this reading phase is skipped when only expanded or the click listener changed.
        if ((dirtyFlags & 0x67fL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentLoading
                    viewModelContentLoading = viewModel.getContentLoading();
                }
                // Moves slot 0 to observe the current LiveData, or nothing when the view model is
                // null, so later changes arrive through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelContentLoading);
                if (viewModelContentLoading != null) {
                    viewModelContentLoadingGetValue = viewModelContentLoading.getValue();
                }
                // safeUnbox turns a null value, or a missing LiveData, into false.
                viewModelContentLoadingValue = ViewDataBinding.safeUnbox(viewModelContentLoadingGetValue);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<java.lang.Boolean> viewModelSwipeLoading = null;
                if (viewModel != null) {
                    // read viewModel.swipeLoading
                    viewModelSwipeLoading = viewModel.getSwipeLoading();
                }
                updateLiveDataRegistration(1, viewModelSwipeLoading);
                viewModelSwipeLoadingValue = ViewDataBinding.safeUnbox(viewModelSwipeLoading != null ? viewModelSwipeLoading.getValue() : null);
            }
            // The error Throwable is not unboxed; a null value is passed as is to errorText.
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<java.lang.Throwable> viewModelError = null;
                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
                updateLiveDataRegistration(2, viewModelError);
                if (viewModelError != null) {
                    viewModelErrorGetValue = viewModelError.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentError
                    viewModelContentError = viewModel.getContentError();
                }
                updateLiveDataRegistration(3, viewModelContentError);
                if (viewModelContentError != null) {
                    viewModelContentErrorGetValue = viewModelContentError.getValue();
                }
                viewModelContentErrorValue = ViewDataBinding.safeUnbox(viewModelContentErrorGetValue);
            }
            // contentShow decides whether contentLoading must be checked for the alert: bit
            // 0x400000 marks the true case and 0x200000 the false one.
            if ((dirtyFlags & 0x671L) != 0) {
                LiveData<java.lang.Boolean> viewModelContentShow = null;
                if (viewModel != null) {
                    // read viewModel.contentShow
                    viewModelContentShow = viewModel.getContentShow();
                }
                updateLiveDataRegistration(4, viewModelContentShow);
                viewModelContentShowValue = ViewDataBinding.safeUnbox(viewModelContentShow != null ? viewModelContentShow.getValue() : null);
                if ((dirtyFlags & 0x671L) != 0) {
                    if (viewModelContentShowValue) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }
            // An empty or null messageError counts as empty; 0x4000 records a non-empty message
            // and 0x2000 an empty one.
            if ((dirtyFlags & 0x628L) != 0) {
                if (viewModel != null) {
                    // read viewModel.messageError
                    viewModelMessageError = viewModel.getMessageError();
                }
                updateLiveDataRegistration(5, viewModelMessageError);
                if (viewModelMessageError != null) {
                    viewModelMessageErrorValue = viewModelMessageError.getValue();
                }
                messageErrorEmpty = TextUtils.isEmpty(viewModelMessageErrorValue);
                messageErrorNotEmpty = !messageErrorEmpty;
                if ((dirtyFlags & 0x10628L) != 0) {
                    if (messageErrorNotEmpty) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            // 0x10000 marks content as empty and 0x8000 as not empty; the first makes the later
            // steps read messageError for the no-messages and list decisions.
            if ((dirtyFlags & 0x668L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentEmpty
                    viewModelContentEmpty = viewModel.getContentEmpty();
                }
                updateLiveDataRegistration(6, viewModelContentEmpty);
                if (viewModelContentEmpty != null) {
                    viewModelContentEmptyGetValue = viewModelContentEmpty.getValue();
                }
                viewModelContentEmptyValue = ViewDataBinding.safeUnbox(viewModelContentEmptyGetValue);
                if ((dirtyFlags & 0x668L) != 0) {
                    if (viewModelContentEmptyValue) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            // The listener instance is created once and reused; with a null view model the local
            // stays null, so the refresh listener is cleared.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                if (mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) {
                    mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl();
                }
                viewModelDoOnRefreshListener = mViewModelDoOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener.setValue(viewModel);
            }
        }

        // the flags above 0x400L are set only during this pass to evaluate the chained conditions lazily
        // contentShow && !contentLoading
        boolean chatAlertVisible;
        // Alert visibility is contentShow && !contentLoading, and loading is read here only when
        // contentShow is true. For example, contentShow true with contentLoading false shows the
        // alert and the search bar; contentLoading true hides both.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (viewModel != null) {
                viewModelContentLoading = viewModel.getContentLoading();
            }
            updateLiveDataRegistration(0, viewModelContentLoading);
            viewModelContentLoadingValue = ViewDataBinding.safeUnbox(viewModelContentLoading != null ? viewModelContentLoading.getValue() : viewModelContentLoadingGetValue);
            chatAlertVisible = !viewModelContentLoadingValue;
        } else {
            chatAlertVisible = false;
        }
        // When contentShow is false the alert stays hidden; 0x100000 or 0x80000 records the
        // outcome.
        if ((dirtyFlags & 0x671L) != 0) {
            if (!viewModelContentShowValue) {
                chatAlertVisible = false;
            }
            if ((dirtyFlags & 0x671L) != 0) {
                if (chatAlertVisible) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            chatAlertVisible = false;
        }
        // When the alert is hidden, contentEmpty is read again, because the list may still show
        // for an empty result.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModel != null) {
                viewModelContentEmpty = viewModel.getContentEmpty();
            }
            updateLiveDataRegistration(6, viewModelContentEmpty);
            viewModelContentEmptyValue = ViewDataBinding.safeUnbox(viewModelContentEmpty != null ? viewModelContentEmpty.getValue() : viewModelContentEmptyGetValue);
            if ((dirtyFlags & 0x668L) != 0) {
                if (viewModelContentEmptyValue) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        boolean contentShownOrEmpty;
        if ((dirtyFlags & 0x671L) != 0) {
            // contentShownOrEmpty is alert visible || contentEmpty, and 0x1000000 marks the true
            // case.
            contentShownOrEmpty = chatAlertVisible ? true : viewModelContentEmptyValue;
            if ((dirtyFlags & 0x671L) != 0) {
                dirtyFlags |= contentShownOrEmpty ? 0x1000000L : 0x800000L;
            }
        } else {
            contentShownOrEmpty = false;
        }
        // messageError is read again when the list could show or the content is empty, since both
        // the list and the no-messages layout depend on it.
        if ((dirtyFlags & 0x1010000L) != 0) {
            if (viewModel != null) {
                viewModelMessageError = viewModel.getMessageError();
            }
            updateLiveDataRegistration(5, viewModelMessageError);
            if (viewModelMessageError != null) {
                viewModelMessageErrorValue = viewModelMessageError.getValue();
            }
            messageErrorEmpty = TextUtils.isEmpty(viewModelMessageErrorValue);
            if ((dirtyFlags & 0x10000L) != 0) {
                messageErrorNotEmpty = !messageErrorEmpty;
                if ((dirtyFlags & 0x10628L) != 0) {
                    if (messageErrorNotEmpty) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // The mask is kept so that one test decides both whether the computed flag is meaningful
        // and whether the list visibility is rebound.
        long swipeRefreshVisibilityFlags = dirtyFlags & 0x671L;
        // the list is visible only when content is shown or empty and there is no message error
        if (swipeRefreshVisibilityFlags == 0 || !contentShownOrEmpty) {
            // For example, content shown, not loading and an empty messageError leave true, so the
            // list appears; a non-empty message, or content neither shown nor empty, gives false.
            messageErrorEmpty = false;
        }
        boolean connectionErrorVisible;
        // The connection error layout shows when messageError is non-empty and contentError is
        // false; contentError is read here only in the non-empty case.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                viewModelContentError = viewModel.getContentError();
            }
            updateLiveDataRegistration(3, viewModelContentError);
            viewModelContentErrorValue = ViewDataBinding.safeUnbox(viewModelContentError != null ? viewModelContentError.getValue() : viewModelContentErrorGetValue);
            connectionErrorVisible = !viewModelContentErrorValue;
        } else {
            connectionErrorVisible = false;
        }
        boolean connectionErrorHidden;
        // An empty message forces the connection error hidden; the hidden flag is needed only when
        // content is empty (0x10000).
        if ((dirtyFlags & 0x10628L) != 0) {
            if (!messageErrorNotEmpty) {
                connectionErrorVisible = false;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                connectionErrorHidden = !connectionErrorVisible;
            } else {
                connectionErrorHidden = false;
            }
        } else {
            connectionErrorVisible = false;
            connectionErrorHidden = false;
        }
        long noMessagesVisibilityFlags = dirtyFlags & 0x668L;
        boolean noMessagesVisible;
        if (noMessagesVisibilityFlags != 0) {
            // The no-messages layout needs contentEmpty true and the connection error hidden. For
            // example, contentEmpty true with an empty message shows it; contentEmpty true with a
            // non-empty message and contentError false hides it in favour of the connection error.
            noMessagesVisible = !viewModelContentEmptyValue ? false : connectionErrorHidden;
        } else {
            noMessagesVisible = false;
        }

        // The alert and the search layout share one visibility.
        if ((dirtyFlags & 0x611L) != 0) {
            BindingAdaptersKt.bindVisibility(chatAlert, chatAlertVisible);
            BindingAdaptersKt.bindVisibility(searchLayout, chatAlertVisible);
        }
        // Colours, the alert's HTML text and the tints depend on nothing dynamic, so they are
        // applied only on a full refresh.
        if ((dirtyFlags & 0x400L) != 0) {
            chatAlert.setCardBackgroundColor(getColorFromResource(chatAlert, R.color.chat_biz_sensitive_message_bg_color));
            chatAlert.setStrokeColor(getColorFromResource(chatAlert, R.color.chat_biz_sensitive_message_stroke_color));
            chatAlertContent.setTextColor(getColorFromResource(chatAlertContent, R.color.chat_biz_sensitive_message_text_color));
            BindingAdaptersKt.bindHtmlText(chatAlertContent,
                    chatAlertContent.getResources().getString(R.string.chat_please_be_aware_that_any), false);
            BindingAdaptersKt.bindTintValue(mboundView3,
                    getColorFromResource(mboundView3, R.color.chat_biz_sensitive_message_text_color));
            BindingAdaptersKt.bingSwipeRefreshSchemaColor(swipeRefreshLayout,
                    getColorFromResource(swipeRefreshLayout, R.color.chat_biz_standard_primary));
            // setIndeterminateTintList exists only from API 21, so older devices keep the default
            // tint.
            if (getBuildSdkInt() >= 21) {
                mboundView7.setIndeterminateTintList(Converters.convertColorToColorStateList(getColorFromResource(mboundView7,
                        R.color.chat_biz_conversation_list_progress_color)));
                progressBar.setIndeterminateTintList(Converters.convertColorToColorStateList(getColorFromResource(progressBar,
                        R.color.chat_biz_conversation_list_progress_color)));
            }
        }
        // Applies the drawable and line limit computed at the start of the pass.
        if ((dirtyFlags & 0x500L) != 0) {
            chatAlertContent.setMaxLines(expandedMaxLines);
            ImageViewBindingAdapter.setImageDrawable(mboundView3, expandedArrowDrawable);
        }
        // A null listener clears the alert's click handler.
        if ((dirtyFlags & 0x480L) != 0) {
            chatAlertContent.setOnClickListener(onAlertClicked);
        }
        if ((dirtyFlags & 0x628L) != 0) {
            BindingAdaptersKt.bindVisibility(connectionErrorLayout, connectionErrorVisible);
        }
        // errorText receives both the Throwable and the no-network string id.
        if ((dirtyFlags & 0x604L) != 0) {
            BindingAdaptersKt.errorText(mboundView12, viewModelErrorGetValue, errorNoNetworkStringId);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            BindingAdaptersKt.bindVisibility(mboundView6, viewModelContentLoadingValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(mboundView9, viewModelMessageErrorValue);
        }
        // messagesErrorLayout follows contentError directly, whatever messageError holds.
        if ((dirtyFlags & 0x608L) != 0) {
            BindingAdaptersKt.bindVisibility(messagesErrorLayout, viewModelContentErrorValue);
        }
        if (noMessagesVisibilityFlags != 0) {
            BindingAdaptersKt.bindVisibility(noMessagesLayout, noMessagesVisible);
        }
        if (swipeRefreshVisibilityFlags != 0) {
            BindingAdaptersKt.bindVisibility(swipeRefreshLayout, messageErrorEmpty);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Rebinding on a view-model change points refresh gestures at the new view model, or
            // clears the listener when there is none.
            swipeRefreshLayout.setOnRefreshListener(viewModelDoOnRefreshListener);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // swipeLoading drives only the pull-to-refresh spinner, separately from the
            // contentLoading layout.
            swipeRefreshLayout.setRefreshing(viewModelSwipeLoadingValue);
        }
    }
}
