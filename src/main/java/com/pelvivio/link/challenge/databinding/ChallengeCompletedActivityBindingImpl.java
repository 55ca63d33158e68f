/*
 * Binds the challenge-completed screen. Its six variables and three LiveData flags are pushed into
 * the views through a single long bitmask, mDirtyFlags. Each setter or LiveData change ORs in its
 * own bit and requests a rebind. executeBindings then takes the mask and clears it under the lock,
 * and refreshes only the views whose mask overlaps the taken bits. Bit 0x200 means "everything":
 * it is the only bit invalidateAll sets, and it appears in every mask, so the first pass writes
 * every view, including the theme colours and fixed strings that are only written then.
 */
package com.pelvivio.link.challenge.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelvivio.link.challenge.BR;
import com.pelvivio.link.challenge.ChallengeLeaderBoardView;
import com.pelvivio.link.challenge.R;
import com.pelvivio.link.challenge.repo.domain.Challenge;
import com.pelvivio.link.challenge.vm.ChallengeVM;
import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;
import com.pelvivio.link.common.common.extentions.ImageViewExtKt;
import com.pelvivio.theme.IColorTheme;
import com.pelvivio.theme.Theme;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class ChallengeCompletedActivityBindingImpl extends ChallengeCompletedActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.leader_board_card_layout, 20);
    sViewsWithIds.put(R.id.leader_board_card_view, 21);
    sViewsWithIds.put(R.id.tv_goal_with_unit, 22);
    sViewsWithIds.put(R.id.animation_view, 23);
  }

  /**
   * The mboundView fields are views that carry expressions but have no id field of their own. They
   * are known only by their index in the bindings array.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView10;

  @NonNull
  private final TextView mboundView15;

  @NonNull
  private final LinearLayout mboundView16;

  @NonNull
  private final TextView mboundView17;

  @NonNull
  private final LinearLayout mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final MaterialCardView mboundView5;

  @NonNull
  private final TextView mboundView7;

  @NonNull
  private final TextView mboundView8;

  @NonNull
  private final MaterialCardView mboundView9;

  /**
   * Starts with all bits set. The constructor's invalidateAll then replaces this value with 0x200.
   */
  private long mDirtyFlags = -1L;

  public ChallengeCompletedActivityBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 24-slot array: tagged views go to indices 0–19, and the ids in
    // sViewsWithIds fill 20–23.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private ChallengeCompletedActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 reserves LiveData slots 0, 1 and 2, used by updateLiveDataRegistration and
    // onFieldChange for loading, error and show.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[23]
        , (com.google.android.material.button.MaterialButton) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (com.pelvivio.link.challenge.ChallengeLeaderBoardView) bindings[21]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[19]
        , (com.google.android.material.button.MaterialButton) bindings[18]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[14]
        );
    // Clears the binding tags that mapBindings used to find these views.
    this.activityName.setTag(null);
    this.btnGot.setTag(null);
    this.des.setTag(null);
    this.detailCardView.setTag(null);
    this.icBadge.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView15 = (android.widget.TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (android.widget.LinearLayout) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (android.widget.TextView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.google.android.material.card.MaterialCardView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (com.google.android.material.card.MaterialCardView) bindings[9];
    this.mboundView9.setTag(null);
    this.progressBar.setTag(null);
    this.retryButton.setTag(null);
    this.viewDetails.setTag(null);
    this.viewLeaderBoard.setTag(null);
    // Records this binding on the root view so that later binding lookups on the root return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, because 0x200 alone already selects every block in
        // executeBindings.
        mDirtyFlags = 0x200L;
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
    if (BR.bgColor == variableId) {
      setBgColor((Integer) variable);
    }
    else if (BR.data == variableId) {
      setData((Challenge) variable);
    }
    else if (BR.timeZone == variableId) {
      setTimeZone((String) variable);
    }
    else if (BR.onRetryClicked == variableId) {
      setOnRetryClicked((android.view.View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ChallengeVM) variable);
    }
    else if (BR.dateFormat == variableId) {
      setDateFormat((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBgColor(@Nullable Integer BgColor) {
    this.mBgColor = BgColor;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.bgColor);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable Challenge Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setTimeZone(@Nullable String TimeZone) {
    this.mTimeZone = TimeZone;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.timeZone);
    super.requestRebind();
  }

  @Override
  public void setOnRetryClicked(@Nullable android.view.View.OnClickListener OnRetryClicked) {
    this.mOnRetryClicked = OnRetryClicked;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.onRetryClicked);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ChallengeVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setDateFormat(@Nullable String DateFormat) {
    this.mDateFormat = DateFormat;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.dateFormat);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelContentLoading((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelContentError((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelContentShow((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelContentLoading(LiveData<Boolean> ViewModelContentLoading,
      int fieldId) {
    // A LiveData change reports BR._all. Only then is bit 0x1 set and true returned, telling the
    // base class a rebind is needed. The same pattern uses bit 0x2 for error and 0x4 for show.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContentError(LiveData<Boolean> ViewModelContentError,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContentShow(LiveData<Boolean> ViewModelContentShow,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies the mask and zeroes it while holding the lock. A setter that runs during this pass
    // therefore flags a fresh rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer bgColor = mBgColor;
    Challenge data = mData;
    String timeZone = mTimeZone;
    View.OnClickListener onRetryClicked = mOnRetryClicked;
    ChallengeVM viewModel = mViewModel;
    String dateFormat = mDateFormat;
    int bgColorUnboxed = 0;
    int colorThemeBgPrimary = 0;
    int colorThemeColorPrimary = 0;
    int colorThemeColorPrimaryLightness80 = 0;
    String acceptedByText = null;
    String dataParticipant = null;
    String dataActivityName = null;
    String dataRewardDetails = null;
    String dataBadgeUrl = null;
    String dataName = null;
    boolean dataTypeEquals1 = false;
    boolean participantVisible = false;
    boolean acceptedByVisible = false;
    boolean viewModelContentLoadingValue = false;
    boolean viewModelContentErrorValue = false;
    boolean viewModelContentShowValue = false;

    // Mask 0x208 means bgColor changed or a full rebind. Example: a null bgColor gives
    // bgColorUnboxed 0.
    if ((dirtyFlags & 0x208L) != 0) {
      bgColorUnboxed = ViewDataBinding.safeUnbox(bgColor);
    }
    // Theme colours are read only on a full rebind. If getColorTheme returns null, all three stay
    // 0.
    if ((dirtyFlags & 0x200L) != 0) {
      IColorTheme colorTheme = Theme.INSTANCE.getColorTheme();
      if (colorTheme != null) {
        colorThemeBgPrimary = colorTheme.getBgPrimary();
        colorThemeColorPrimary = colorTheme.getColorPrimary();
        colorThemeColorPrimaryLightness80 = colorTheme.getColorPrimaryLightness80();
      }
    }
    if ((dirtyFlags & 0x210L) != 0) {
      String dataAcceptedBy = null;
      int dataType = 0;
      // With null data, dataType stays 0 and every string stays null. The accepted-by text is
      // still formatted, with a null argument.
      if (data != null) {
        dataAcceptedBy = data.acceptedBy();
        dataParticipant = data.participant();
        dataActivityName = data.getActivityName();
        dataRewardDetails = data.getRewardDetails();
        dataBadgeUrl = data.getBadgeUrl();
        dataName = data.getName();
        dataType = data.getType();
      }
      acceptedByText = mboundView15.getResources().getString(R.string.challenge_accepted_by_format, dataAcceptedBy);
      dataTypeEquals1 = dataType == 1;
      // 0x800 marks data.type == 1, 0x400 the other case
      if (dataTypeEquals1) {
        // Bits 0x800 and 0x400 are added only to the local copy and never reach mDirtyFlags. 0x800
        // then gates the activity-name check below.
        dirtyFlags |= 0x800L;
      }
      else {
        dirtyFlags |= 0x400L;
      }
      participantVisible = !TextUtils.isEmpty(dataParticipant);
      acceptedByVisible = !TextUtils.isEmpty(dataAcceptedBy);
    }
    // 0x287 covers a view-model change (0x80), any LiveData bit (0x1–0x4) or a full rebind. The
    // inner masks narrow this to one flag each.
    if ((dirtyFlags & 0x287L) != 0) {
      if ((dirtyFlags & 0x281L) != 0) {
        LiveData<Boolean> viewModelContentLoading = null;
        if (viewModel != null) {
          viewModelContentLoading = viewModel.getContentLoading();
        }
        // Moves observation in slot 0 to the current LiveData. A null view model passes null and
        // stops observing. A null or unset value unboxes to false, which hides the progress bar.
        updateLiveDataRegistration(0, viewModelContentLoading);
        viewModelContentLoadingValue = ViewDataBinding.safeUnbox(viewModelContentLoading != null ? viewModelContentLoading.getValue() : null);
      }
      if ((dirtyFlags & 0x282L) != 0) {
        LiveData<Boolean> viewModelContentError = null;
        if (viewModel != null) {
          viewModelContentError = viewModel.getContentError();
        }
        updateLiveDataRegistration(1, viewModelContentError);
        viewModelContentErrorValue = ViewDataBinding.safeUnbox(viewModelContentError != null ? viewModelContentError.getValue() : null);
      }
      if ((dirtyFlags & 0x284L) != 0) {
        LiveData<Boolean> viewModelContentShow = null;
        if (viewModel != null) {
          viewModelContentShow = viewModel.getContentShow();
        }
        updateLiveDataRegistration(2, viewModelContentShow);
        viewModelContentShowValue = ViewDataBinding.safeUnbox(viewModelContentShow != null ? viewModelContentShow.getValue() : null);
      }
    }
    // The badge placeholder is only needed by the image load, which runs under the same 0x210
    // mask.
    int badgePlaceholder = 0;
    if ((dirtyFlags & 0x210L) != 0) {
      badgePlaceholder = R.drawable.challenge_ic_badge;
    }
    // Example: a type 1 challenge with activity name "Walk" gives true. A type 2 challenge sets
    // 0x400 instead, so this is false without any string check.
    boolean activityNameNotEmpty = (dirtyFlags & 0x800L) != 0 ? !TextUtils.isEmpty(dataActivityName) : false;
    // the completed card shows only for type 1 challenges with an activity name
    boolean completedCardVisible = (dirtyFlags & 0x210L) != 0 && dataTypeEquals1 ? activityNameNotEmpty : false;

    // Data-driven texts and visibilities. The participant card and the accepted-by line are shown
    // only when their strings are non-empty.
    if ((dirtyFlags & 0x210L) != 0) {
        BindingAdaptersKt.bindText(this.activityName, dataActivityName);
        BindingAdaptersKt.bindText(this.des, dataRewardDetails);
        ImageViewExtKt.loadImageWithFullUrl(this.icBadge, dataBadgeUrl, badgePlaceholder, null);
        BindingAdaptersKt.bindText(this.mboundView10, dataParticipant);
        BindingAdaptersKt.bindText(this.mboundView15, acceptedByText);
        BindingAdaptersKt.bindVisibility(this.mboundView15, acceptedByVisible);
        BindingAdaptersKt.bindVisibility(this.mboundView5, completedCardVisible);
        BindingAdaptersKt.bindText(this.mboundView7, dataName);
        BindingAdaptersKt.bindVisibility(this.mboundView9, participantVisible);
    }
    // Fixed strings and theme colours are written only on a full rebind. A later theme change
    // reaches the views only through invalidateAll.
    if ((dirtyFlags & 0x200L) != 0) {
        BindingAdaptersKt.bindText(this.btnGot, this.btnGot.getResources().getString(R.string.challenge_got_it));
        BindingAdaptersKt.bindText(this.mboundView17, this.mboundView17.getResources().getString(R.string.network_error_no_connection));
        BindingAdaptersKt.bindText(this.mboundView4, this.mboundView4.getResources().getString(R.string.challenge_you_have_completed_the_challenge));
        this.mboundView5.setCardBackgroundColor(colorThemeBgPrimary);
        this.mboundView9.setCardBackgroundColor(colorThemeColorPrimaryLightness80);
        BindingAdaptersKt.bindText(this.retryButton, this.retryButton.getResources().getString(R.string.theme_reload));
        this.viewDetails.setTextColor(colorThemeColorPrimary);
        BindingAdaptersKt.bindText(this.viewLeaderBoard, this.viewLeaderBoard.getResources().getString(R.string.challenge_view_leader_board));
        this.viewLeaderBoard.setTextColor(getColorFromResource(this.viewLeaderBoard, R.color.text_white));
    }
    // A null bgColor sets text colour 0 and background value 0.
    if ((dirtyFlags & 0x208L) != 0) {
        this.btnGot.setTextColor(bgColorUnboxed);
        BindingAdaptersKt.bindBackgroundColorValue(this.detailCardView, bgColorUnboxed);
    }
    if ((dirtyFlags & 0x282L) != 0) {
        BindingAdaptersKt.bindVisibility(this.mboundView16, viewModelContentErrorValue);
    }
    if ((dirtyFlags & 0x284L) != 0) {
        BindingAdaptersKt.bindVisibility(this.mboundView3, viewModelContentShowValue);
    }
    // 0x330 covers data (0x10), timeZone (0x20), dateFormat (0x100) or a full rebind. The
    // description is rebuilt from all three even if only one changed.
    if ((dirtyFlags & 0x330L) != 0) {
        com.pelvivio.link.challenge.BindingAdaptersKt.bindChallengeCardDescription(this.mboundView8, data, timeZone, dateFormat);
    }
    if ((dirtyFlags & 0x281L) != 0) {
        BindingAdaptersKt.bindVisibility(this.progressBar, viewModelContentLoadingValue);
    }
    // The listener is replaced only when onRetryClicked (0x40) changed or on a full rebind.
    if ((dirtyFlags & 0x240L) != 0) {
        this.retryButton.setOnClickListener(onRetryClicked);
    }
  }
}
