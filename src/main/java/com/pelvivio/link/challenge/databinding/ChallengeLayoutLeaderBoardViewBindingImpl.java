/*
 * Implements the leaderboard view binding. Nine variables arrive through setters: time zone,
 * title, current attendee id, three attendees, goal type, goal unit and a view model. Each setter
 * sets its own dirty bit, from 0x20 to 0x2000. Five LiveData values from the view model are
 * observed in local field slots 0 to 4, and their changes set bits 0x1 to 0x10 through
 * onFieldChange. executeBindings splits its work into three masked groups: loading, error, content
 * and refresh state; the title; and the three top-attendee views. Bit 0x4000 is the full-refresh
 * flag and lies in every mask.
 */
package com.pelvivio.link.challenge.databinding;

import com.pelvivio.link.challenge.BR;
import com.pelvivio.link.challenge.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ChallengeLayoutLeaderBoardViewBindingImpl extends ChallengeLayoutLeaderBoardViewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // list and retry_button are found by id and placed in slots 10 and 11; they get no bound
    // values here and reach the superclass only as view references.
    sViewsWithIds.put(R.id.list, 10);
    sViewsWithIds.put(R.id.retry_button, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.pelvivio.link.challenge.ChallengeLeaderBoardItemView mboundView4;
  @NonNull
  private final com.pelvivio.link.challenge.ChallengeLeaderBoardItemView mboundView5;
  @NonNull
  private final com.pelvivio.link.challenge.ChallengeLeaderBoardItemView mboundView6;
  @NonNull
  private final android.widget.LinearLayout mboundView8;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ChallengeLayoutLeaderBoardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots cover indices 0 to 11, which the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ChallengeLayoutLeaderBoardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 passed here is the count of observable local fields, matching LiveData slots 0 to 4 in
    // updateLiveDataRegistration and onFieldChange. Among the views, errorTextView is slot 9,
    // leaderBoard 3, progressBar 7, swipeRefreshLayout 2 and title 1.
    super(bindingComponent, root, 5
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.ProgressBar) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.errorTextView.setTag(null);
    this.leaderBoard.setTag(null);
    this.progressBar.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    this.title.setTag(null);
    // The root, the three ChallengeLeaderBoardItemView instances in slots 4 to 6 and the
    // LinearLayout in slot 8 are held in private fields and updated only in executeBindings.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (com.pelvivio.link.challenge.ChallengeLeaderBoardItemView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.pelvivio.link.challenge.ChallengeLeaderBoardItemView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (com.pelvivio.link.challenge.ChallengeLeaderBoardItemView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (android.widget.LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 14 is set, but it lies in masks 0x601f, 0x4040 and 0x7fa0, so the next pass
      // updates every view and re-registers every LiveData.
      mDirtyFlags = 0x4000L;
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
    // Nine ids are recognized; any other id returns false.
    if (BR.challengeTimeZone == variableId) {
      setChallengeTimeZone((java.lang.String) variable);
    }
    else if (BR.challengeTitle == variableId) {
      setChallengeTitle((java.lang.String) variable);
    }
    else if (BR.currentAttendeeId == variableId) {
      setCurrentAttendeeId((java.lang.Long) variable);
    }
    else if (BR.firstAttendee == variableId) {
      setFirstAttendee((com.pelvivio.link.challenge.repo.domain.ChallengeAttendee) variable);
    }
    else if (BR.goalType == variableId) {
      setGoalType((java.lang.Integer) variable);
    }
    else if (BR.goalTypeUnite == variableId) {
      setGoalTypeUnite((java.lang.Integer) variable);
    }
    else if (BR.secondAttendee == variableId) {
      setSecondAttendee((com.pelvivio.link.challenge.repo.domain.ChallengeAttendee) variable);
    }
    else if (BR.thirdAttendee == variableId) {
      setThirdAttendee((com.pelvivio.link.challenge.repo.domain.ChallengeAttendee) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.pelvivio.link.challenge.vm.ChallengeLeaderBoardVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChallengeTimeZone(@Nullable java.lang.String ChallengeTimeZone) {
    this.mChallengeTimeZone = ChallengeTimeZone;
    synchronized(this) {
      // Bit 5 lies only in mask 0x7fa0, so a new time zone redraws the three attendee views and
      // nothing else.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.challengeTimeZone);
    super.requestRebind();
  }

  @Override
  public void setChallengeTitle(@Nullable java.lang.String ChallengeTitle) {
    this.mChallengeTitle = ChallengeTitle;
    synchronized(this) {
      // Bit 6 lies only in mask 0x4040, so a title change rewrites only the title.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.challengeTitle);
    super.requestRebind();
  }

  @Override
  public void setCurrentAttendeeId(@Nullable java.lang.Long CurrentAttendeeId) {
    this.mCurrentAttendeeId = CurrentAttendeeId;
    synchronized(this) {
      // Bit 7 feeds only the current-attendee comparison in the third group.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.currentAttendeeId);
    super.requestRebind();
  }

  @Override
  public void setFirstAttendee(@Nullable com.pelvivio.link.challenge.repo.domain.ChallengeAttendee FirstAttendee) {
    this.mFirstAttendee = FirstAttendee;
    synchronized(this) {
      // The attendee bits 8, 11 and 12 also lie only in mask 0x7fa0; any one of them redraws all
      // three attendee views.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.firstAttendee);
    super.requestRebind();
  }

  @Override
  public void setGoalType(@Nullable java.lang.Integer GoalType) {
    this.mGoalType = GoalType;
    synchronized(this) {
      // Goal type (bit 9) and unit (bit 10) reach only the attendee views, where a null becomes 0.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.goalType);
    super.requestRebind();
  }

  @Override
  public void setGoalTypeUnite(@Nullable java.lang.Integer GoalTypeUnite) {
    this.mGoalTypeUnite = GoalTypeUnite;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.goalTypeUnite);
    super.requestRebind();
  }

  @Override
  public void setSecondAttendee(@Nullable com.pelvivio.link.challenge.repo.domain.ChallengeAttendee SecondAttendee) {
    this.mSecondAttendee = SecondAttendee;
    synchronized(this) {
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(BR.secondAttendee);
    super.requestRebind();
  }

  @Override
  public void setThirdAttendee(@Nullable com.pelvivio.link.challenge.repo.domain.ChallengeAttendee ThirdAttendee) {
    this.mThirdAttendee = ThirdAttendee;
    synchronized(this) {
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(BR.thirdAttendee);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.pelvivio.link.challenge.vm.ChallengeLeaderBoardVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 13 is in both 0x601f and 0x7fa0: a new view model re-registers its five LiveData
      // values and also recomputes showLastName for the attendee views.
      mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so these
    // case numbers must match those calls, or a change would set the wrong bit. Unknown slots
    // return false, so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelContentError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelSwipeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentLoading, int fieldId) {
    // Only a whole-value change (BR._all) marks the binding dirty; returning true tells the base
    // class to schedule a rebind, and false leaves the binding untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContentError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentShow, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSwipeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwipeLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelError, int fieldId) {
    // Slot 4 sets bit 0x10, which feeds the error text in the first group of executeBindings.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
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
      // Copying and clearing the flags in one synchronized step means a LiveData change or setter
      // call during this pass sets a fresh bit for another pass.
      mDirtyFlags = 0;
    }
    java.lang.String challengeTimeZone = mChallengeTimeZone;
    java.lang.String challengeTitle = mChallengeTitle;
    java.lang.Long currentAttendeeId = mCurrentAttendeeId;
    com.pelvivio.link.challenge.repo.domain.ChallengeAttendee firstAttendee = mFirstAttendee;
    java.lang.Integer goalType = mGoalType;
    java.lang.Integer goalTypeUnite = mGoalTypeUnite;
    com.pelvivio.link.challenge.repo.domain.ChallengeAttendee secondAttendee = mSecondAttendee;
    com.pelvivio.link.challenge.repo.domain.ChallengeAttendee thirdAttendee = mThirdAttendee;
    com.pelvivio.link.challenge.vm.ChallengeLeaderBoardVM viewModel = mViewModel;
    boolean contentLoading = false;
    boolean contentError = false;
    boolean contentShow = false;
    boolean swipeLoading = false;
    java.lang.Throwable error = null;
    boolean showLastName = false;
    // Mask 0x601f covers the five LiveData bits, the view model bit and the full-refresh bit. For
    // example, a swipe-loading change sets 0x8, which enters this block but neither the title nor
    // the attendee block.
    if ((dirtyFlags & 0x601fL) != 0) {
      androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentLoading = viewModel != null ? viewModel.getContentLoading() : null;
      // Each LiveData is registered under its fixed slot, replacing whatever that slot held. After
      // setViewModel, only the new view model's values trigger rebinds; with a null view model the
      // slot is registered with null.
      updateLiveDataRegistration(0, viewModelContentLoading);
      // safeUnbox turns a null Boolean into false, so a missing view model or an unset value hides
      // the progress bar.
      contentLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLoading != null ? viewModelContentLoading.getValue() : null);
      androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentError = viewModel != null ? viewModel.getContentError() : null;
      updateLiveDataRegistration(1, viewModelContentError);
      contentError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentError != null ? viewModelContentError.getValue() : null);
      androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentShow = viewModel != null ? viewModel.getContentShow() : null;
      updateLiveDataRegistration(2, viewModelContentShow);
      contentShow = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentShow != null ? viewModelContentShow.getValue() : null);
      androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwipeLoading = viewModel != null ? viewModel.getSwipeLoading() : null;
      updateLiveDataRegistration(3, viewModelSwipeLoading);
      swipeLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeLoading != null ? viewModelSwipeLoading.getValue() : null);
      androidx.lifecycle.LiveData<java.lang.Throwable> viewModelError = viewModel != null ? viewModel.getError() : null;
      updateLiveDataRegistration(4, viewModelError);
      // error stays null when there is no view model or no value, and errorText receives that null
      // together with the challenge_no_attendees resource id.
      error = viewModelError != null ? viewModelError.getValue() : null;
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.progressBar, contentLoading);
      // The LinearLayout in slot 8 follows contentError, while leaderBoard follows contentShow.
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView8, contentError);
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.leaderBoard, contentShow);
      // setRefreshing follows swipeLoading, which is false when the value or the view model is
      // null.
      this.swipeRefreshLayout.setRefreshing(swipeLoading);
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.errorText(this.errorTextView, error, R.string.challenge_no_attendees);
    }
    // Mask 0x4040 is the title bit or a full refresh.
    if ((dirtyFlags & 0x4040L) != 0) {
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.title, challengeTitle);
    }
    // Mask 0x7fa0 covers bits 5 and 7 to 14: time zone, current id, the three attendees, goal
    // type, unit, view model and full refresh. The title bit 6 and LiveData bits 0 to 4 fall
    // outside it, so those changes leave the attendee views alone.
    if ((dirtyFlags & 0x7fa0L) != 0) {
      if (viewModel != null) {
        // showLastName stays false when there is no view model.
        showLastName = viewModel.showLastName();
      }
      // A null goal type or unit becomes 0 through safeUnbox.
      int goalTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(goalType);
      int goalTypeUniteValue = androidx.databinding.ViewDataBinding.safeUnbox(goalTypeUnite);
      // A null current id becomes -1 before it is compared with each attendee's id. For example,
      // with currentAttendeeId 42 and only firstAttendee having id 42, only mboundView5 receives
      // true as its last argument.
      long currentId = currentAttendeeId != null ? currentAttendeeId : -1L;
      // The views are filled in this order: mboundView4 gets the second attendee with rank 2,
      // mboundView5 the first with rank 1, and mboundView6 the third with rank 3. A null attendee
      // is still passed, with false as the last argument.
      com.pelvivio.link.challenge.ChallengeLeaderBoardItemViewKt.bindData(this.mboundView4, secondAttendee, showLastName, goalTypeValue, goalTypeUniteValue, 2, challengeTimeZone, secondAttendee != null && secondAttendee.getId() == currentId);
      com.pelvivio.link.challenge.ChallengeLeaderBoardItemViewKt.bindData(this.mboundView5, firstAttendee, showLastName, goalTypeValue, goalTypeUniteValue, 1, challengeTimeZone, firstAttendee != null && firstAttendee.getId() == currentId);
      com.pelvivio.link.challenge.ChallengeLeaderBoardItemViewKt.bindData(this.mboundView6, thirdAttendee, showLastName, goalTypeValue, goalTypeUniteValue, 3, challengeTimeZone, thirdAttendee != null && thirdAttendee.getId() == currentId);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModelContentLoading
      flag 1 (0x2L): viewModelContentError
      flag 2 (0x4L): viewModelContentShow
      flag 3 (0x8L): viewModelSwipeLoading
      flag 4 (0x10L): viewModelError
      flag 5 (0x20L): challengeTimeZone
      flag 6 (0x40L): challengeTitle
      flag 7 (0x80L): currentAttendeeId
      flag 8 (0x100L): firstAttendee
      flag 9 (0x200L): goalType
      flag 10 (0x400L): goalTypeUnite
      flag 11 (0x800L): secondAttendee
      flag 12 (0x1000L): thirdAttendee
      flag 13 (0x2000L): viewModel
      flag 14 (0x4000L): null
  flag mapping end*/
}
