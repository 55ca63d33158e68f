/*
 * Binds a create-chat screen layout to a CreateChatVM and four plain variables, and keeps the
 * views in step with the view model's eight LiveData fields. The setters and the LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock, then recomputes only the values whose inputs changed.
 * Inside that pass it folds some inputs into extra local bits that pick the title string and
 * decide whether the empty view and error layout show. A retry click goes through mCallback2 to
 * _internalCallbackOnClick, and a swipe-to-refresh goes through a reused OnRefreshListenerImpl;
 * both call into the view model.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pelvivio.lib.arch.weidgets.BindingAdaptersKt;
import com.pelvivio.lib.arch.weidgets.ErrorHelperKt;
import com.pelvivio.lib.arch.weidgets.loadmore.LoadMoreRecyclerView;
import com.pelvivio.lib.biz.chat.BR;
import com.pelvivio.lib.biz.chat.R;
import com.pelvivio.lib.biz.chat.repo.model.ChatUser;
import com.pelvivio.lib.biz.chat.vm.CreateChatVM;

import java.util.List;

/**
 * Implements the callback Listener interface so that the click callback built in the constructor
 * calls back into _internalCallbackOnClick on this binding.
 */
public class ChatActivityCreateChatBindingImpl extends ChatActivityCreateChatBinding implements com.pelvivio.lib.biz.chat.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts that need their own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id; each value is that view's slot in the
        // 15-entry bindings array (13 and 14, the last two slots).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_layout, 13);
        sViewsWithIds.put(R.id.search_view, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1, 2, 3 and 9, like mboundView0, are bound only in this class; the number in each
     * name is the view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private OnRefreshListenerImpl swipeRefreshListener;

    public ChatActivityCreateChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 15 slots (0 to 14); the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ChatActivityCreateChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to super is the number of LiveData observation slots, matching localFieldId
        // 0 to 7 in onFieldChange and the slot numbers given to updateLiveDataRegistration.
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
        // Clears the tags that mapBindings used to locate each bound view.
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
        setRootTag(root);
        // listeners
        mCallback2 = new com.pelvivio.lib.biz.chat.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind; invalidateAll sets only 0x2000, and every view-update mask in
        // executeBindings includes that bit, so every bound view receives its first value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2000 alone stands for "rebind everything";
                // called from the constructor, it also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, whether it comes from a setter, a LiveData change or a full
            // invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An id this layout does not use returns false and stores
        // nothing. An object of the wrong type fails at the cast with ClassCastException.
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

    @Override
    public void setIsAddMember(@Nullable java.lang.Boolean IsAddMember) {
        // Each setter writes its field outside the lock and sets only its own bit under it: 0x100
        // isAddMember, 0x200 parentView, 0x400 onCancelClicked, 0x800 onNextClicked, 0x1000
        // viewModel.
        this.mIsAddMember = IsAddMember;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isAddMember);
        super.requestRebind();
    }
    @Override
    public void setParentView(@Nullable com.pelvivio.lib.arch.weidgets.loadmore.LoadMoreRecyclerView.ILoadMoreParentView ParentView) {
        this.mParentView = ParentView;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.parentView);
        super.requestRebind();
    }
    @Override
    public void setOnCancelClicked(@Nullable android.view.View.OnClickListener OnCancelClicked) {
        this.mOnCancelClicked = OnCancelClicked;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.onCancelClicked);
        super.requestRebind();
    }
    @Override
    public void setOnNextClicked(@Nullable android.view.View.OnClickListener OnNextClicked) {
        this.mOnNextClicked = OnNextClicked;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.onNextClicked);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvivio.lib.biz.chat.vm.CreateChatVM ViewModel) {
        // Bit 0x1000 is part of every LiveData mask in executeBindings. Swapping the view model
        // therefore fetches all eight LiveData again and moves observation to them. A null view
        // model drops observation and resets the values to false or null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 contentLoading, 1
        // swipeLoading, 2 error, 3 contentError, 4 loadFirstPage, 5 selectedUserCount, 6
        // contentShow, 7 contentEmpty. Each slot maps to one bit, 0x1 through 0x80, and returning
        // true means a rebind is needed.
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
    private boolean onChangeViewModelContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentLoading, int fieldId) {
        // Only BR._all marks the slot dirty; any other field id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwipeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwipeLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.Throwable> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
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
     * Bit 0x10 appears only in mask 0x3018, so a new first page re-evaluates contentError and the
     * error layout and nothing else.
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
    private boolean onChangeViewModelSelectedUserCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedUserCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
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
        synchronized(this) {
            // Copies and clears the bits under the lock. A change that arrives during the pass
            // then sets fresh bits and asks for another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once so the whole pass works from one consistent set, even if a
        // setter runs meanwhile.
        java.lang.Boolean isAddMember = mIsAddMember;
        LoadMoreRecyclerView.ILoadMoreParentView parentView = mParentView;
        View.OnClickListener onCancelClicked = mOnCancelClicked;
        View.OnClickListener onNextClicked = mOnNextClicked;
        CreateChatVM viewModel = mViewModel;
        // Stays null. It is used as the title only when the count mask is clean, and in that case
        // mboundView2 is not written.
        String emptyTitle = null;
        Integer selectedUserCountValue;
        boolean contentEmptyValue;
        Throwable errorValue;
        boolean contentLoadingValue;
        boolean hasSelectedUsers;
        boolean contentShowValue;
        Boolean contentErrorRaw;
        LiveData<Boolean> viewModelContentError;
        boolean contentErrorValue;
        LiveData<Integer> viewModelSelectedUserCount;
        boolean swipeLoadingValue;
        OnRefreshListenerImpl refreshListener;
        // 0x31ff covers a full invalidate, the view model, isAddMember and the eight LiveData
        // bits. If none of them is set, the else branch gives every derived value its default and
        // touches no LiveData.
        if ((dirtyFlags & 0x31ffL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                LiveData<Boolean> viewModelContentLoading;
                if (viewModel != null) {
                    viewModelContentLoading = viewModel.getContentLoading();
                } else {
                    viewModelContentLoading = null;
                }
                // Moves observation in slot 0 to this LiveData, or drops it when null, so later
                // changes come back through onFieldChange as bit 0x1.
                updateLiveDataRegistration(0, viewModelContentLoading);
                // safeUnbox turns a missing view model or an unset value into false.
                contentLoadingValue = ViewDataBinding.safeUnbox(viewModelContentLoading != null ? viewModelContentLoading.getValue() : null);
            } else {
                contentLoadingValue = false;
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                LiveData<Boolean> viewModelSwipeLoading;
                if (viewModel != null) {
                    viewModelSwipeLoading = viewModel.getSwipeLoading();
                } else {
                    viewModelSwipeLoading = null;
                }
                updateLiveDataRegistration(1, viewModelSwipeLoading);
                swipeLoadingValue = ViewDataBinding.safeUnbox(viewModelSwipeLoading != null ? viewModelSwipeLoading.getValue() : null);
            } else {
                swipeLoadingValue = false;
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                LiveData<Throwable> viewModelError;
                if (viewModel != null) {
                    viewModelError = viewModel.getError();
                } else {
                    viewModelError = null;
                }
                updateLiveDataRegistration(2, viewModelError);
                if (viewModelError != null) {
                    errorValue = viewModelError.getValue();
                } else {
                    errorValue = null;
                }
            } else {
                errorValue = null;
            }
            // 0x3018 also includes loadFirstPage (0x10), because the error layout depends on both
            // the error flag and the first page.
            long contentErrorDirty = dirtyFlags & 0x3018L;
            if (contentErrorDirty != 0) {
                if (viewModel != null) {
                    viewModelContentError = viewModel.getContentError();
                } else {
                    viewModelContentError = null;
                }
                updateLiveDataRegistration(3, viewModelContentError);
                if (viewModelContentError != null) {
                    contentErrorRaw = viewModelContentError.getValue();
                } else {
                    contentErrorRaw = null;
                }
                contentErrorValue = ViewDataBinding.safeUnbox(contentErrorRaw);
                if (contentErrorDirty != 0) {
                    // Records the outcome as local bit 0x8000 (error) or 0x4000 (no error); 0x8000
                    // later triggers reading loadFirstPage for the error layout.
                    if (contentErrorValue) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                viewModelContentError = null;
                contentErrorRaw = null;
                contentErrorValue = false;
            }
            // Includes isAddMember (0x100) because the title depends on both the selection count
            // and the add-member mode.
            long userCountDirty = dirtyFlags & 0x3120L;
            if (userCountDirty != 0) {
                if (viewModel != null) {
                    viewModelSelectedUserCount = viewModel.getSelectedUserCount();
                } else {
                    viewModelSelectedUserCount = null;
                }
                updateLiveDataRegistration(5, viewModelSelectedUserCount);
                if (viewModelSelectedUserCount != null) {
                    selectedUserCountValue = viewModelSelectedUserCount.getValue();
                } else {
                    selectedUserCountValue = null;
                }
                // A null count unboxes to 0. For example, a count of 3 gives true and local bit
                // 0x80000, while 0 or null gives false and 0x40000.
                if (ViewDataBinding.safeUnbox(selectedUserCountValue) > 0) {
                    hasSelectedUsers = true;
                } else {
                    hasSelectedUsers = false;
                }
                if (userCountDirty != 0) {
                    if (hasSelectedUsers) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                selectedUserCountValue = null;
                viewModelSelectedUserCount = null;
                hasSelectedUsers = false;
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                LiveData<Boolean> viewModelContentShow;
                if (viewModel != null) {
                    viewModelContentShow = viewModel.getContentShow();
                } else {
                    viewModelContentShow = null;
                }
                updateLiveDataRegistration(6, viewModelContentShow);
                contentShowValue = ViewDataBinding.safeUnbox(viewModelContentShow != null ? viewModelContentShow.getValue() : null);
            } else {
                contentShowValue = false;
            }
            // Includes contentError (0x8) because the empty view depends on both the empty flag
            // and the error flag.
            long contentEmptyDirty = dirtyFlags & 0x3088L;
            if (contentEmptyDirty != 0) {
                LiveData<Boolean> viewModelContentEmpty;
                if (viewModel != null) {
                    viewModelContentEmpty = viewModel.getContentEmpty();
                } else {
                    viewModelContentEmpty = null;
                }
                updateLiveDataRegistration(7, viewModelContentEmpty);
                contentEmptyValue = ViewDataBinding.safeUnbox(viewModelContentEmpty != null ? viewModelContentEmpty.getValue() : null);
                if (contentEmptyDirty != 0) {
                    // 0x200000 marks empty content and 0x100000 marks non-empty content; only
                    // 0x200000 is read later, when showEmptyView is decided.
                    if (contentEmptyValue) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                contentEmptyValue = false;
            }
            // A listener is prepared only when the view model changed or everything is
            // invalidated, and only if a view model exists. Otherwise refreshListener is null, and
            // the later setOnRefreshListener call under mask 0x3000 removes any listener.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                OnRefreshListenerImpl listener = this.swipeRefreshListener;
                if (listener == null) {
                    listener = new OnRefreshListenerImpl();
                    this.swipeRefreshListener = listener;
                }
                // One listener instance is reused and pointed at the current view model rather
                // than rebuilt on each pass.
                refreshListener = listener.setValue(viewModel);
            } else {
                refreshListener = null;
            }
        } else {
            refreshListener = null;
            viewModelSelectedUserCount = null;
            errorValue = null;
            viewModelContentError = null;
            contentErrorRaw = null;
            selectedUserCountValue = null;
            contentEmptyValue = false;
            contentShowValue = false;
            hasSelectedUsers = false;
            contentLoadingValue = false;
            swipeLoadingValue = false;
            contentErrorValue = false;
        }
        boolean isAddMemberValue;
        String titleWithoutSelection;
        // One of these two bits is set whenever the selection count was evaluated. A null
        // isAddMember unboxes to false.
        if ((dirtyFlags & 0xc0000L) != 0) {
            isAddMemberValue = ViewDataBinding.safeUnbox(isAddMember);
            // With at least one selected user, picks the formatted title: 0x20000 for the
            // add-members format, 0x10000 for the start-chat format.
            if ((dirtyFlags & 0x80000L) != 0) {
                if (isAddMemberValue) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= isAddMemberValue ? 0x800000L : 0x400000L;
            }
            // With no selection, the title is a plain resource string: chat_add_members in
            // add-member mode, chat_biz_start_a_chat otherwise.
            if ((dirtyFlags & 0x40000L) != 0) {
                Resources resources;
                int titleRes;
                if (isAddMemberValue) {
                    resources = mboundView2.getResources();
                    titleRes = R.string.chat_add_members;
                } else {
                    resources = mboundView2.getResources();
                    titleRes = R.string.chat_biz_start_a_chat;
                }
                titleWithoutSelection = resources.getString(titleRes);
            } else {
                titleWithoutSelection = null;
            }
        } else {
            titleWithoutSelection = null;
            isAddMemberValue = false;
        }
        boolean showEmptyView;
        // Only evaluated when the content is empty (0x200000). contentError is read again through
        // slot 3 so that the empty view stays hidden while an error is set.
        if ((dirtyFlags & 0x200000L) != 0) {
            LiveData<Boolean> contentErrorData = viewModel != null ? viewModel.getContentError() : viewModelContentError;
            updateLiveDataRegistration(3, contentErrorData);
            contentErrorValue = ViewDataBinding.safeUnbox(contentErrorData != null ? contentErrorData.getValue() : contentErrorRaw);
            if ((dirtyFlags & 0x3018L) != 0) {
                if (contentErrorValue) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            showEmptyView = !contentErrorValue;
        } else {
            showEmptyView = false;
        }
        long contentEmptyFlags = dirtyFlags & 0x3088L;
        // Forces false when the empty inputs were not recomputed or the content is not empty. For
        // example, empty with no error shows the empty view, and empty with an error hides it.
        if (contentEmptyFlags == 0 || !contentEmptyValue) {
            showEmptyView = false;
        }
        boolean firstPageEmpty;
        String startChatTitle;
        String addMembersTitle;
        // 0x38000 means an error is present (0x8000) or a formatted title is needed (0x10000 or
        // 0x20000).
        if ((dirtyFlags & 0x38000L) != 0) {
            if ((dirtyFlags & 0x8000L) != 0) {
                LiveData<List<ChatUser>> viewModelLoadFirstPage;
                if (viewModel != null) {
                    viewModelLoadFirstPage = viewModel.getLoadFirstPage();
                } else {
                    viewModelLoadFirstPage = null;
                }
                updateLiveDataRegistration(4, viewModelLoadFirstPage);
                List<ChatUser> firstPage;
                if (viewModelLoadFirstPage != null) {
                    firstPage = viewModelLoadFirstPage.getValue();
                } else {
                    firstPage = null;
                }
                // A null list and a zero-size list both count as empty, so the error layout can
                // show before any page has arrived.
                if (firstPage == null || firstPage.size() == 0) {
                    firstPageEmpty = true;
                } else {
                    firstPageEmpty = false;
                }
            } else {
                firstPageEmpty = false;
            }
            // The count goes into the format string twice. If the view model is null, userCount
            // falls back to the value read earlier. Example: count 3 with isAddMember false sets
            // 0x10000, so startChatTitle is formatted from chat_biz_start_a_chat_format with (3,
            // 3).
            if ((dirtyFlags & 0x30000L) != 0) {
                if (viewModel != null) {
                    viewModelSelectedUserCount = viewModel.getSelectedUserCount();
                }
                updateLiveDataRegistration(5, viewModelSelectedUserCount);
                Integer userCount = viewModelSelectedUserCount != null ? viewModelSelectedUserCount.getValue() : selectedUserCountValue;
                if ((dirtyFlags & 0x10000L) != 0) {
                    mboundView2.getResources().getString(R.string.chat_biz_start_a_chat_format, userCount, userCount);
                    startChatTitle = mboundView2.getResources()
                            .getString(R.string.chat_biz_start_a_chat_format, userCount, userCount);
                } else {
                    startChatTitle = null;
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    mboundView2.getResources().getString(R.string.chat_add_members_format, userCount, userCount);
                    addMembersTitle = mboundView2.getResources().getString(R.string.chat_add_members_format, userCount, userCount);
                } else {
                    addMembersTitle = null;
                }
            } else {
                addMembersTitle = null;
                startChatTitle = null;
            }
        } else {
            addMembersTitle = null;
            startChatTitle = null;
            firstPageEmpty = false;
        }
        long contentErrorFlags = dirtyFlags & 0x3018L;
        // error layout is shown only when loading failed and nothing was loaded yet
        boolean showErrorLayout = contentErrorFlags != 0 ? contentErrorValue ? firstPageEmpty : false : false;
        // Makes addMembersTitle hold the selected-users title in both modes: with isAddMember
        // false it takes startChatTitle, and with no selection it becomes null.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (!isAddMemberValue) {
                addMembersTitle = startChatTitle;
            }
        } else {
            addMembersTitle = null;
        }
        long userCountFlags = dirtyFlags & 0x3120L;
        // Picks the formatted title when users are selected and the plain title when none are;
        // with count 3 in start-chat mode, this is the startChatTitle formatted above.
        String title = userCountFlags != 0 ? hasSelectedUsers ? addMembersTitle : titleWithoutSelection : emptyTitle;
        if (contentEmptyFlags != 0) {
            BindingAdaptersKt.bindVisibility(this.emptyView, showEmptyView);
        }
        // Set only on a full invalidate, because these strings, colors and the retry click
        // listener depend on no variable or LiveData.
        if ((dirtyFlags & 0x2000L) != 0) {
            TextViewBindingAdapter.setText(this.errMsg,
                    this.errMsg.getResources().getString(com.pelvivio.lib.arch.R.string.network_error_no_connection));
            ViewBindingAdapter.setBackground(this.mboundView0,
                    Converters.convertColorToDrawable(getColorFromResource(this.mboundView0,
                    R.color.chat_biz_bg_page_primary)));
            this.retryAction.setOnClickListener(mCallback2);
            this.searchViewLayout.setCardBackgroundColor(getColorFromResource(this.searchViewLayout,
                    R.color.chat_biz_bg_search_view_not_focused));
            BindingAdaptersKt.bingSwipeRefreshSchemaColor(this.swipeRefreshLayout,
                    getColorFromResource(this.swipeRefreshLayout, R.color.chat_biz_color_progress));
            // setIndeterminateTintList exists only from API 21, so on older SDK levels the
            // progress bar keeps its default tint.
            if (getBuildSdkInt() >= 21) {
                this.progressBar.setIndeterminateTintList(Converters.convertColorToColorStateList(getColorFromResource(this.progressBar,
                        R.color.chat_biz_conversation_list_progress_color)));
            }
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // errorValue is null when there is no view model or no error value, and that null is
            // still passed on.
            ErrorHelperKt.showErrorMessage(this.errMsg, errorValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            BindingAdaptersKt.bindVisibility(this.list, contentShowValue);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // Passes the parent view to the LoadMoreRecyclerView whenever parentView changes or
            // everything is invalidated.
            this.list.setParentView(parentView);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.mboundView1.setOnClickListener(onCancelClicked);
        }
        if (userCountFlags != 0) {
            // Written only when the count mask is set, which is the same condition under which
            // title was computed.
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // The view that receives onNextClicked is enabled, and selectedList is visible, only
            // while at least one user is selected.
            this.mboundView3.setEnabled(hasSelectedUsers);
            BindingAdaptersKt.bindVisibility(this.selectedList, hasSelectedUsers);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.mboundView3.setOnClickListener(onNextClicked);
        }
        if (contentErrorFlags != 0) {
            // Shows the error layout from showErrorLayout, which needs both an error and an empty
            // or null first page.
            BindingAdaptersKt.bindVisibility(this.mboundView9, showErrorLayout);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            BindingAdaptersKt.bindVisibility(this.progressBar, contentLoadingValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // The retry view's visibility follows contentError alone, even when the list already
            // has items.
            BindingAdaptersKt.bindVisibility(this.retryAction, contentErrorValue);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // Runs on every view-model change, so a null refreshListener clears the previous
            // listener.
            this.swipeRefreshLayout.setOnRefreshListener(refreshListener);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // Mirrors swipeLoading onto the refresh spinner; false when there is no view model or
            // no value.
            this.swipeRefreshLayout.setRefreshing(swipeLoadingValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelvivio.lib.biz.chat.vm.CreateChatVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback2 (id 1) is the only click callback, so every
        // call is a retry click. With no view model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.initializeRequest();
        }
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        /**
         * Holds the view model that a swipe gesture is forwarded to; setValue sets it before the
         * listener is attached.
         */
        private com.pelvivio.lib.biz.chat.vm.CreateChatVM value;
        @Override
        public void onRefresh() {
            // Calls swipeRefresh on the view model set by the last setValue.
            value.swipeRefresh();
        }

        public OnRefreshListenerImpl setValue(com.pelvivio.lib.biz.chat.vm.CreateChatVM value) {
            this.value = value;
            // Returns null for a null view model, so the caller attaches no listener instead of
            // one that would call through a null value.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
