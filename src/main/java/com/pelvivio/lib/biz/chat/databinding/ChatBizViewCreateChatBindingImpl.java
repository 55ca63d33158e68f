/*
 * Keeps a create-chat screen's views in sync with a CreateChatVM and a few directly set variables
 * through Android data binding. Setters and LiveData change callbacks record what changed as bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads
 * only the view-model LiveData values whose bits are set, derives the title, the visibility flags
 * and the listeners, and writes them to the views. A retry click goes through mCallback1 to
 * _internalCallbackOnClick, and a swipe-to-refresh goes through OnRefreshListenerImpl; both call
 * into the current view model.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.lib.biz.chat.BR;
import com.pelvivio.lib.biz.chat.R;

/**
 * Implements the callback Listener so that clicks wrapped by mCallback1 come back to
 * _internalCallbackOnClick with their source id.
 */
public class ChatBizViewCreateChatBindingImpl extends ChatBizViewCreateChatBinding implements com.pelvivio.lib.biz.chat.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views that have ids but no bound expressions to binding slots 13 and 14, so
        // mapBindings can place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_layout, 13);
        sViewsWithIds.put(R.id.search_view, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Per executeBindings, views 1 to 3 are the view given onCancelClicked, the title text, and
     * the view given onNextClicked together with its enabled state.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Its visibility follows showErrorLayout in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Cached so each rebind reuses one listener object and only swaps its view model.
     */
    private OnRefreshListenerImpl viewModelOnRefreshListener;

    public ChatBizViewCreateChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root layout and fills a 15-slot array, one slot per bound or
        // id-bearing view, which the private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ChatBizViewCreateChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed LiveData fields; localFieldId 0 to 7 in onFieldChange
        // and updateLiveDataRegistration refer to these same slots.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.pelvivio.lib.arch.weidgets.loadmore.LoadMoreRecyclerView) bindings[7]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.SearchView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Clears the tags that mapBindings used to locate each view, so the tags are free once the
        // binding holds direct references.
        this.emptyView.setTag(null);
        this.errMsg.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar.setTag(null);
        this.retryAction.setTag(null);
        this.searchViewLayout.setTag(null);
        this.selectedList.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelvivio.lib.biz.chat.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until that pass runs the views show only their layout
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2000 is the "everything" bit, and every update mask
                // in executeBindings includes it or 0x1000, so one bit refreshes all views.
                mDirtyFlags = 0x2000L;
        }
        // Only schedules a rebind; executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; a value of the wrong type for a
        // known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isAddMember == variableId) {
            setIsAddMember((java.lang.Boolean) variable);
        }
        else if (BR.parentView == variableId) {
            setParentView((com.pelvivio.lib.arch.weidgets.loadmore.LoadMoreRecyclerView.ILoadMoreParentView) variable);
        }
        else if (BR.onCancelClicked == variableId) {
            setOnCancelClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.onNextClicked == variableId) {
            setOnNextClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelvivio.lib.biz.chat.vm.CreateChatVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own dirty bit under the lock, notifies observers of
     * the property and requests a rebind; this one uses bit 0x100, which feeds the title
     * computation.
     */
    @Override
    public void setIsAddMember(@Nullable java.lang.Boolean IsAddMember) {
        this.mIsAddMember = IsAddMember;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isAddMember);
        super.requestRebind();
    }
    /**
     * Bit 0x200 only drives list.setParentView.
     */
    @Override
    public void setParentView(@Nullable com.pelvivio.lib.arch.weidgets.loadmore.LoadMoreRecyclerView.ILoadMoreParentView ParentView) {
        this.mParentView = ParentView;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.parentView);
        super.requestRebind();
    }
    /**
     * Bit 0x400 only re-wires the listener of view 1.
     */
    @Override
    public void setOnCancelClicked(@Nullable android.view.View.OnClickListener OnCancelClicked) {
        this.mOnCancelClicked = OnCancelClicked;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.onCancelClicked);
        super.requestRebind();
    }
    /**
     * Bit 0x800 only re-wires the listener of view 3.
     */
    @Override
    public void setOnNextClicked(@Nullable android.view.View.OnClickListener OnNextClicked) {
        this.mOnNextClicked = OnNextClicked;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.onNextClicked);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is part of every view-model mask, so a new view model makes every LiveData value
     * be re-read and re-registered.
     */
    @Override
    public void setViewModel(@Nullable com.pelvivio.lib.biz.chat.vm.CreateChatVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; an unknown slot returns
        // false, so nothing is marked dirty.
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
                return onChangeViewModelLoadFirstPage((androidx.lifecycle.LiveData<java.util.List<com.pelvivio.lib.biz.chat.repo.model.ChatUser>>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedUserCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelContentEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all; only then is the slot's bit set and true
     * returned, telling the base class a rebind is needed. The other seven handlers below follow
     * this pattern with their own bit.
     */
    private boolean onChangeViewModelContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2.
     */
    private boolean onChangeViewModelSwipeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwipeLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4.
     */
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.Throwable> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8.
     */
    private boolean onChangeViewModelContentError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10.
     */
    private boolean onChangeViewModelLoadFirstPage(androidx.lifecycle.LiveData<java.util.List<com.pelvivio.lib.biz.chat.repo.model.ChatUser>> ViewModelLoadFirstPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20.
     */
    private boolean onChangeViewModelSelectedUserCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedUserCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40.
     */
    private boolean onChangeViewModelContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80.
     */
    private boolean onChangeViewModelContentEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change made while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on local copies so that a setter called during the pass cannot change values
        // halfway through.
        java.lang.Boolean isAddMember = mIsAddMember;
        com.pelvivio.lib.arch.weidgets.loadmore.LoadMoreRecyclerView.ILoadMoreParentView parentView = mParentView;
        android.view.View.OnClickListener onCancelClicked = mOnCancelClicked;
        android.view.View.OnClickListener onNextClicked = mOnNextClicked;
        com.pelvivio.lib.biz.chat.vm.CreateChatVM viewModel = mViewModel;
        java.lang.String noText = null;
        java.lang.Integer viewModelSelectedUserCountGetValue = null;
        boolean viewModelContentEmpty1 = false;
        java.lang.Throwable viewModelErrorGetValue = null;
        boolean viewModelContentLoading1 = false;
        boolean hasSelectedUsers = false;
        boolean viewModelContentShow1 = false;
        java.lang.Boolean viewModelContentErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentError = null;
        boolean viewModelContentError1 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedUserCount = null;
        boolean viewModelSwipeLoading1 = false;
        OnRefreshListenerImpl refreshListener = null;

        // 0x31ff covers the eight LiveData bits, isAddMember, the view model and the
        // full-invalidate bit; nothing here runs for a change to parentView or the click listeners
        // alone.
        if ((dirtyFlags & 0x31ffL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentLoading = null;
                if (viewModel != null) {
                    // read viewModel.contentLoading
                    viewModelContentLoading = viewModel.getContentLoading();
                }
                // Re-registering on each read moves the observer to the current view model's
                // LiveData; a null LiveData removes the observation for the slot.
                updateLiveDataRegistration(0, viewModelContentLoading);
                // safeUnbox turns a null view model, null LiveData or null value into false.
                viewModelContentLoading1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLoading != null ? viewModelContentLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwipeLoading = null;
                if (viewModel != null) {
                    // read viewModel.swipeLoading
                    viewModelSwipeLoading = viewModel.getSwipeLoading();
                }
                updateLiveDataRegistration(1, viewModelSwipeLoading);
                viewModelSwipeLoading1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeLoading != null ? viewModelSwipeLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Throwable> viewModelError = null;
                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
                updateLiveDataRegistration(2, viewModelError);
                if (viewModelError != null) {
                    viewModelErrorGetValue = viewModelError.getValue();
                }
            }
            // The mask includes the loadFirstPage bit 0x10 because the error layout depends on
            // both values. The result is recorded as branch bits: 0x8000 when there is an error,
            // 0x4000 when there is none.
            if ((dirtyFlags & 0x3018L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentError
                    viewModelContentError = viewModel.getContentError();
                }
                updateLiveDataRegistration(3, viewModelContentError);
                if (viewModelContentError != null) {
                    viewModelContentErrorGetValue = viewModelContentError.getValue();
                }
                viewModelContentError1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentErrorGetValue);
                if (viewModelContentError1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Re-read when isAddMember changes too, because the title combines both values.
            if ((dirtyFlags & 0x3120L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedUserCount
                    viewModelSelectedUserCount = viewModel.getSelectedUserCount();
                }
                updateLiveDataRegistration(5, viewModelSelectedUserCount);
                if (viewModelSelectedUserCount != null) {
                    viewModelSelectedUserCountGetValue = viewModelSelectedUserCount.getValue();
                }
                // A null count unboxes to 0, so it counts as no selection. Bit 0x80000 marks at
                // least one selected user and 0x40000 marks none.
                hasSelectedUsers = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedUserCountGetValue) > 0;
                if (hasSelectedUsers) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentShow = null;
                if (viewModel != null) {
                    // read viewModel.contentShow
                    viewModelContentShow = viewModel.getContentShow();
                }
                updateLiveDataRegistration(6, viewModelContentShow);
                viewModelContentShow1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentShow != null ? viewModelContentShow.getValue() : null);
            }
            if ((dirtyFlags & 0x3088L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentEmpty = null;
                if (viewModel != null) {
                    // read viewModel.contentEmpty
                    viewModelContentEmpty = viewModel.getContentEmpty();
                }
                updateLiveDataRegistration(7, viewModelContentEmpty);
                viewModelContentEmpty1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentEmpty != null ? viewModelContentEmpty.getValue() : null);
                // Branch bits: 0x200000 when the content is empty, 0x100000 when it is not.
                if (viewModelContentEmpty1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // The refresh listener depends only on the view model itself, so it is rebuilt on a
            // view-model change or a full invalidate.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                if (this.viewModelOnRefreshListener == null) {
                    this.viewModelOnRefreshListener = new OnRefreshListenerImpl();
                }
                // setValue returns null for a null view model, which clears the listener below.
                refreshListener = this.viewModelOnRefreshListener.setValue(viewModel);
            }
        }

        boolean isAddMember1 = false;
        java.lang.String defaultTitle = null;
        // Title inputs are needed only when one of the selected-count branches was taken.
        if ((dirtyFlags & 0xc0000L) != 0) {
            isAddMember1 = androidx.databinding.ViewDataBinding.safeUnbox(isAddMember);
            // When users are selected, isAddMember chooses the format: 0x20000 for the add-members
            // format, 0x10000 for the start-chat format.
            if ((dirtyFlags & 0x80000L) != 0) {
                if (isAddMember1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= isAddMember1 ? 0x800000L : 0x400000L;
            }
            // With no selection the title is a fixed string; for example, isAddMember true gives
            // chat_add_members, and false or null gives chat_biz_start_a_chat.
            if ((dirtyFlags & 0x40000L) != 0) {
                android.content.res.Resources resources;
                int titleRes;
                if (isAddMember1) {
                    resources = mboundView2.getResources();
                    titleRes = R.string.chat_add_members;
                } else {
                    resources = mboundView2.getResources();
                    titleRes = R.string.chat_biz_start_a_chat;
                }
                defaultTitle = resources.getString(titleRes);
            }
        }

        // the empty view is shown only when the content is empty and there is no error
        boolean showEmptyView = false;
        // When only contentEmpty changed (bit 0x80), the contentError block above was skipped, so
        // contentError is read and registered here.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (viewModel != null) {
                // read viewModel.contentError
                viewModelContentError = viewModel.getContentError();
            }
            updateLiveDataRegistration(3, viewModelContentError);
            if (viewModelContentError != null) {
                viewModelContentErrorGetValue = viewModelContentError.getValue();
            }
            viewModelContentError1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentErrorGetValue);
            // The error branch bits are set only when the error/first-page group is itself dirty,
            // so the error layout is not recomputed needlessly.
            if ((dirtyFlags & 0x3018L) != 0) {
                if (viewModelContentError1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            showEmptyView = !viewModelContentError1;
        }
        long contentEmptyFlags = dirtyFlags & 0x3088L;
        // Covers the case where the block above did not run, or the content is not empty; the
        // empty view then stays hidden.
        if (contentEmptyFlags == 0 || !viewModelContentEmpty1) {
            showEmptyView = false;
        }

        boolean firstPageEmpty = false;
        java.lang.String startChatFormat = null;
        java.lang.String addMembersFormat = null;
        if ((dirtyFlags & 0x38000L) != 0) {
            // The first page is read only on the error branch; otherwise firstPageEmpty stays
            // false, which the error-layout rule ignores anyway.
            if ((dirtyFlags & 0x8000L) != 0) {
                androidx.lifecycle.LiveData<java.util.List<com.pelvivio.lib.biz.chat.repo.model.ChatUser>> viewModelLoadFirstPage = null;
                if (viewModel != null) {
                    // read viewModel.loadFirstPage
                    viewModelLoadFirstPage = viewModel.getLoadFirstPage();
                }
                updateLiveDataRegistration(4, viewModelLoadFirstPage);
                java.util.List<com.pelvivio.lib.biz.chat.repo.model.ChatUser> viewModelLoadFirstPageGetValue = null;
                if (viewModelLoadFirstPage != null) {
                    viewModelLoadFirstPageGetValue = viewModelLoadFirstPage.getValue();
                }
                // A null list counts as empty, the same as a list of size 0.
                firstPageEmpty = viewModelLoadFirstPageGetValue == null || viewModelLoadFirstPageGetValue.size() == 0;
            }
            if ((dirtyFlags & 0x30000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedUserCount
                    viewModelSelectedUserCount = viewModel.getSelectedUserCount();
                }
                updateLiveDataRegistration(5, viewModelSelectedUserCount);
                // Falls back to the count read earlier when the LiveData is null; that fallback is
                // then also null.
                java.lang.Integer selectedCount = viewModelSelectedUserCount != null ? viewModelSelectedUserCount.getValue() : viewModelSelectedUserCountGetValue;
                if ((dirtyFlags & 0x10000L) != 0) {
                    mboundView2.getResources().getString(R.string.chat_biz_start_a_chat_format, selectedCount, selectedCount);
                    // Passes the selected count as both format arguments; for example, a count of
                    // 3 supplies 3 and 3.
                    startChatFormat = mboundView2.getResources().getString(R.string.chat_biz_start_a_chat_format, selectedCount, selectedCount);
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    mboundView2.getResources().getString(R.string.chat_add_members_format, selectedCount, selectedCount);
                    addMembersFormat = mboundView2.getResources().getString(R.string.chat_add_members_format, selectedCount, selectedCount);
                }
            }
        }

        // the error layout is shown only on a content error while the first page is empty
        long contentErrorFlags = dirtyFlags & 0x3018L;
        // When the error/first-page group is not dirty, the value is false but unused, because the
        // visibility update below is skipped.
        boolean showErrorLayout = contentErrorFlags != 0 ? viewModelContentError1 ? firstPageEmpty : false : false;
        java.lang.String selectedTitle = addMembersFormat;
        // With users selected, the title is the add-members format unless isAddMember is false;
        // with none selected, the formatted title is discarded.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (!isAddMember1) {
                selectedTitle = startChatFormat;
            }
        } else {
            selectedTitle = null;
        }
        long titleFlags = dirtyFlags & 0x3120L;
        // Example: selectedUserCount 3 and isAddMember true give hasSelectedUsers true and the
        // add-members format with 3; a count of 0 gives defaultTitle.
        java.lang.String title = titleFlags != 0 ? hasSelectedUsers ? selectedTitle : defaultTitle : noText;

        if (contentEmptyFlags != 0) {
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.emptyView, showEmptyView);
        }
        // Static setup needing no data (error text, retry click, colors) runs only on a full
        // invalidate, not on ordinary changes.
        if ((dirtyFlags & 0x2000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errMsg, errMsg.getResources().getString(com.pelvivio.lib.arch.R.string.network_error_no_connection));
            this.retryAction.setOnClickListener(mCallback1);
            this.searchViewLayout.setCardBackgroundColor(getColorFromResource(searchViewLayout, R.color.chat_biz_standard_bg_light));
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bingSwipeRefreshSchemaColor(this.swipeRefreshLayout, getColorFromResource(swipeRefreshLayout, R.color.chat_biz_color_progress));
            // setIndeterminateTintList exists only from API 21, so older builds keep the default
            // tint.
            if (getBuildSdkInt() >= 21) {

                this.progressBar.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(progressBar, R.color.chat_biz_primary_progress_color)));
            }
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // Receives the raw Throwable, which may be null when there is no view model or no
            // error value.
            com.pelvivio.lib.arch.weidgets.ErrorHelperKt.showErrorMessage(this.errMsg, viewModelErrorGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.list, viewModelContentShow1);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // Driven only by the parentView bit or a full invalidate.
            this.list.setParentView(parentView);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.mboundView1.setOnClickListener(onCancelClicked);
        }
        if (titleFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // With no selected users, view 3 is disabled and the selected list is hidden.
            this.mboundView3.setEnabled(hasSelectedUsers);
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.selectedList, hasSelectedUsers);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.mboundView3.setOnClickListener(onNextClicked);
        }
        if (contentErrorFlags != 0) {
            // Written only when the error/first-page group changed, so showErrorLayout's fallback
            // value never reaches the view.
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.mboundView9, showErrorLayout);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.progressBar, viewModelContentLoading1);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // The retry action's visibility follows contentError alone, independent of whether the
            // first page is empty.
            com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.retryAction, viewModelContentError1);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // A null listener removes the refresh callback when there is no view model.
            this.swipeRefreshLayout.setOnRefreshListener(refreshListener);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // Shows or hides the refresh spinner; a null value unboxes to false, which stops it.
            this.swipeRefreshLayout.setRefreshing(viewModelSwipeLoading1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelvivio.lib.biz.chat.vm.CreateChatVM viewModel = mViewModel;
        // sourceId is not checked because mCallback1, created with id 1, is the only click
        // callback here. The view model is read once into a local, so a concurrent setViewModel
        // cannot null it between the check and the call.
        if (viewModel != null) {
            viewModel.initializeRequest();
        }
    }

    /**
     * Holds the current view model so that one listener instance can be reused across rebinds.
     */
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        private com.pelvivio.lib.biz.chat.vm.CreateChatVM value;

        @Override
        public void onRefresh() {
            // executeBindings installs this listener only after setValue with a non-null view
            // model, so value is set whenever it is attached.
            value.swipeRefresh();
        }

        public OnRefreshListenerImpl setValue(com.pelvivio.lib.biz.chat.vm.CreateChatVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the swipe listener
            // instead of attaching one with nothing to call.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
