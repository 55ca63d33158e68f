/*
 * Drives the search layout from a ChatSearchVM. Four Boolean LiveData fields (contentEmpty,
 * showSearchView, contentLoading, contentError) toggle the visibility of the search area, a prompt
 * container holding two TextViews, the result list and a progress bar. setViewModel and each
 * LiveData change set bits in mDirtyFlags and schedule a rebind. executeBindings then reads only
 * the values whose bits are set, re-registers the LiveData observers and applies visibility, while
 * fixed colours and drawables are applied only on a full invalidation. Every flag update takes the
 * object's lock, so setters and observers can mark work while a rebind is taking the flags.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pelvivio.lib.biz.chat.BR;
import com.pelvivio.lib.biz.chat.R;
import com.pelvivio.lib.biz.chat.vm.ChatSearchVM;
import com.pelvivio.lib.biz.chat.weidgets.BindingAdaptersKt;

public class ChatBizLayoutChatSearchViewBindingImpl extends ChatBizLayoutChatSearchViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_view, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  @NonNull
  private final android.widget.FrameLayout mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final androidx.core.widget.ContentLoadingProgressBar mboundView7;

  /**
   * Bits 0x1, 0x2, 0x4 and 0x8 mark changes to contentEmpty, showSearchView, contentLoading and
   * contentError, 0x10 marks a new view model, and 0x20 marks a full invalidation. Bits 0x40 to
   * 0x200 are used only inside executeBindings. The constructor's invalidateAll replaces the
   * all-ones start value.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  @SuppressWarnings("unchecked")
  public ChatBizLayoutChatSearchViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private ChatBizLayoutChatSearchViewBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // The four observed-field slots, 0 to 3, match the cases in onFieldChange; the mapped views
    // have their tags cleared after mapping.
    super(bindingComponent, roots[0], 4
        , (android.view.View) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.SearchView) bindings[8]
        );
    this.divider.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (android.widget.FrameLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (androidx.core.widget.ContentLoadingProgressBar) bindings[7];
    this.mboundView7.setTag(null);
    this.searchContainer.setTag(null);
    this.searchListView.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 sets no per-field bit, yet every per-field mask tested in executeBindings includes
        // it, so a full invalidation recomputes every value.
        mDirtyFlags = 0x20L;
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
    if (BR.viewModel == variableId) {
      setViewModel((com.pelvivio.lib.biz.chat.vm.ChatSearchVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.pelvivio.lib.biz.chat.vm.ChatSearchVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case maps an observed-field slot registered in executeBindings to the LiveData it
    // watches; an unknown slot returns false and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelContentEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelShowSearchView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelContentError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelContentEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentEmpty, int fieldId) {
    // Only whole-object notifications (BR._all) mark the field dirty; returning true tells the
    // base class to request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowSearchView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSearchView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentLoading, int fieldId) {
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The view model is read once into a local, so the whole pass uses a single model even if
    // setViewModel runs meanwhile.
    ChatSearchVM viewModel = mViewModel;
    int drawableNoResult = 0;
    int drawableNoNetwork = 0;
    // The drawable ids are only needed by the full-invalidation styling block below.
    if ((dirtyFlags & 0x20L) != 0) {
        drawableNoResult = R.drawable.chat_ic_search_no_result;
        drawableNoNetwork = R.drawable.chat_ic_search_no_network;
    }
    LiveData<Boolean> viewModelContentEmpty = null;
    Boolean viewModelContentEmptyValue = null;
    boolean viewModelContentEmptyGetValue = false;
    boolean viewModelShowSearchViewGetValue = false;
    boolean viewModelContentLoadingGetValue = false;
    boolean viewModelContentErrorGetValue = false;
    boolean viewModelContentErrorNot = false;

    if ((dirtyFlags & 0x3fL) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                viewModelContentEmpty = viewModel.getContentEmpty();
            }
            // Each read points observer slot 0 at the current model's LiveData, or clears it when
            // the model is null, so switching models stops updates from the old one.
            updateLiveDataRegistration(0, viewModelContentEmpty);
            if (viewModelContentEmpty != null) {
                viewModelContentEmptyValue = viewModelContentEmpty.getValue();
            }
            // safeUnbox turns a missing LiveData or null value into false, so a null view model
            // passes false to every visibility call.
            viewModelContentEmptyGetValue = ViewDataBinding.safeUnbox(viewModelContentEmptyValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            LiveData<Boolean> viewModelShowSearchView = null;
            if (viewModel != null) {
                viewModelShowSearchView = viewModel.getShowSearchView();
            }
            updateLiveDataRegistration(1, viewModelShowSearchView);
            viewModelShowSearchViewGetValue = ViewDataBinding.safeUnbox(viewModelShowSearchView != null ? viewModelShowSearchView.getValue() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            LiveData<Boolean> viewModelContentLoading = null;
            if (viewModel != null) {
                viewModelContentLoading = viewModel.getContentLoading();
            }
            updateLiveDataRegistration(2, viewModelContentLoading);
            viewModelContentLoadingGetValue = ViewDataBinding.safeUnbox(viewModelContentLoading != null ? viewModelContentLoading.getValue() : null);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            LiveData<Boolean> viewModelContentError = null;
            if (viewModel != null) {
                viewModelContentError = viewModel.getContentError();
            }
            updateLiveDataRegistration(3, viewModelContentError);
            viewModelContentErrorGetValue = ViewDataBinding.safeUnbox(viewModelContentError != null ? viewModelContentError.getValue() : null);
            // The error state sets local-only bits: 0x80 and 0x100 when there is an error, 0x40
            // and 0x200 when there is not. As a result, the list-visibility work below runs only
            // without an error.
            if (viewModelContentErrorGetValue) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            viewModelContentErrorNot = !viewModelContentErrorGetValue;
            if (viewModelContentErrorNot) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
    }
    boolean searchListVisible = false;
    boolean viewModelContentEmptyNot = false;
    // Without an error, the empty state decides the list visibility, so contentEmpty is read again
    if ((dirtyFlags & 0x240L) != 0) {
        if (viewModel != null) {
            viewModelContentEmpty = viewModel.getContentEmpty();
        }
        updateLiveDataRegistration(0, viewModelContentEmpty);
        // Falls back to the value read in the first block when the LiveData is null.
        viewModelContentEmptyGetValue = ViewDataBinding.safeUnbox(viewModelContentEmpty != null ? viewModelContentEmpty.getValue() : viewModelContentEmptyValue);
        if ((dirtyFlags & 0x200L) != 0) {
            viewModelContentEmptyNot = !viewModelContentEmptyGetValue;
        }
    }
    boolean promptContainerVisible = false;
    if ((dirtyFlags & 0x39L) != 0) {
        // The prompt shows on error or empty, and the list only when neither holds. For example,
        // error false with empty true gives a visible prompt and a hidden list; error true gives a
        // visible prompt and a hidden list whatever empty is.
        promptContainerVisible = viewModelContentErrorGetValue ? true : viewModelContentEmptyGetValue;
        if (viewModelContentErrorNot) {
            searchListVisible = viewModelContentEmptyNot;
        }
    }
    // The colours, tinted drawables and progress tint come from resources and do not depend on the
    // view model, so they are applied only on a full invalidation.
    if ((dirtyFlags & 0x20L) != 0) {
        ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(getColorFromResource(this.divider, R.color.chat_biz_search_view_divider_color)));
        BindingAdaptersKt.bindDrawableTopTintValue(this.mboundView5, getColorFromResource(this.mboundView5, R.color.chat_biz_search_view_icon_color_prompt_conversation_list), drawableNoResult, true);
        BindingAdaptersKt.bindDrawableTopTintValue(this.mboundView6, getColorFromResource(this.mboundView6, R.color.chat_biz_search_view_icon_color_prompt_conversation_list), drawableNoNetwork, true);
        // setIndeterminateTintList exists only from API 21, so older devices keep the default
        // tint.
        if(getBuildSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
              this.mboundView7.setIndeterminateTintList(Converters.convertColorToColorStateList(getColorFromResource(this.mboundView7, R.color.chat_biz_primary_progress_color)));
        }
    }
    if ((dirtyFlags & 0x32L) != 0) {
      com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.mboundView1, viewModelShowSearchViewGetValue);
    }
    // The prompt container and the list share the 0x39 mask because both depend on contentError
    // and contentEmpty together.
    if ((dirtyFlags & 0x39L) != 0) {
      com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.mboundView4, promptContainerVisible);
      com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.searchListView, searchListVisible);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.mboundView5, viewModelContentEmptyGetValue);
    }
    // mboundView6 follows contentError alone, so its mask leaves out the contentEmpty bit.
    if ((dirtyFlags & 0x38L) != 0) {
      com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.mboundView6, viewModelContentErrorGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      com.pelvivio.lib.arch.weidgets.BindingAdaptersKt.bindVisibility(this.mboundView7, viewModelContentLoadingGetValue);
    }
  }
}
