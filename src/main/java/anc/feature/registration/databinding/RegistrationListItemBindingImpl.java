/*
 * Keeps the registration row's views in step with its four inputs by recording changed inputs as
 * bits in mDirtyFlags and redrawing only the dependent views. Each setter stores its value, ORs in
 * its bit under the instance lock, notifies property listeners and requests a rebind.
 * executeBindings later takes and clears the mask in one locked step and reads the entity only if
 * needed. It then applies visibilities, texts, date labels and the click listener, each guarded by
 * a mask over those bits. invalidateAll sets a separate bit that forces every view to be written,
 * including the two texts taken from fixed string resources.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.BR;
import anc.feature.registration.R;
import anc.feature.registration.repo.domain.RegistrationEntity;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class RegistrationListItemBindingImpl extends RegistrationListItemBinding  {

  /**
   * There are no included layouts. sViewsWithIds lists the three views that have ids but no
   * expressions, assigning them slots 15 to 17 after the bound views in slots 0 to 14.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cell_bg_view, 15);
    sViewsWithIds.put(R.id.item_time_card, 16);
    sViewsWithIds.put(R.id.it_category_type, 17);
  }
  /**
   * The view in slot 7 has no id, so it is held privately. Its visibility follows the entity's
   * open check-in state.
   */
  @NonNull
  private final android.view.View mboundView7;

  public RegistrationListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills an 18-slot array, one slot per bound or
    // id-bearing view; the private constructor then casts each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private RegistrationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the base constructor's parameter order. For example, slot 0 is the
    // root card, and slots 15 and 16 are the two constraint layouts found through sViewsWithIds. A
    // local field count of 0 means no observable objects are watched.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[17]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[14]
        );
    // Clears the marker tags that mapBindings used to locate these views, leaving each tag free
    // for other use.
    this.flCheckedIn.setTag(null);
    this.itemCard.setTag(null);
    this.itemCrossDays.setTag(null);
    this.itemEndTime.setTag(null);
    this.itemInfo1Container.setTag(null);
    this.itemInfo1Label.setTag(null);
    this.itemInfo2Container.setTag(null);
    this.itemInfo2Label.setTag(null);
    this.itemName.setTag(null);
    this.itemRegStatus.setTag(null);
    this.itemStartTime.setTag(null);
    this.mboundView7 = (android.view.View) bindings[7];
    this.mboundView7.setTag(null);
    this.split.setTag(null);
    this.status.setTag(null);
    this.tvOnline.setTag(null);
    // setRootTag ties the root view to this binding, and invalidateAll schedules the first full
    // pass.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Replaces the mask instead of ORing into it, leaving only bit 0x10. Every guard in
   * executeBindings includes that bit, so every view is rewritten on the next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /**
   * Returns true while any bit is set, that is, when a setter or invalidateAll has run since the
   * last pass cleared the mask.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Routes a value by its BR id to the typed setter. An unknown id returns false so callers can
   * tell this layout does not declare that variable, and a value of the wrong type fails its cast
   * with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.timezone == variableId) {
      setTimezone((String) variable);
    }
    else if (BR.data == variableId) {
      setData((RegistrationEntity) variable);
    }
    else if (BR.timeFormat == variableId) {
      setTimeFormat((String) variable);
    }
    else if (BR.onClicked == variableId) {
      setOnClicked((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the value, marks bit 0x1 under the lock, notifies listeners and schedules a pass. A
   * timezone change reaches the cross-day label and both date labels.
   */
  @Override
  public void setTimezone(@Nullable String Timezone) {
    this.mTimezone = Timezone;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.timezone);
    super.requestRebind();
  }

  /**
   * Bit 0x2 triggers the full entity read. A null entity leaves every boolean false and the
   * attendee name null, so every conditional view becomes GONE, and null names and zero dates
   * reach the adapters.
   */
  @Override
  public void setData(@Nullable RegistrationEntity Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  /**
   * Bit 0x4 refreshes only the start and end date texts. The cross-day label's guard, 0x13, does
   * not include it.
   */
  @Override
  public void setTimeFormat(@Nullable String TimeFormat) {
    this.mTimeFormat = TimeFormat;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.timeFormat);
    super.requestRebind();
  }

  /**
   * Bit 0x8 falls only under guard 0x18, so a new listener rebinds the card click without touching
   * any text or visibility.
   */
  @Override
  public void setOnClicked(@Nullable View.OnClickListener OnClicked) {
    this.mOnClicked = OnClicked;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.onClicked);
    super.requestRebind();
  }

  /**
   * No observable fields are registered, so there is never a field change to react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String timezone = mTimezone;
    anc.feature.registration.repo.domain.RegistrationEntity data = mData;
    java.lang.String timeFormat = mTimeFormat;
    android.view.View.OnClickListener onClicked = mOnClicked;
    // These defaults are what the views receive whenever data is null or the entity is not
    // re-read.
    boolean dataIsCheckedIn = false;
    int flCheckedInVisibility = 0;
    boolean dataIsShowInfo1 = false;
    java.lang.String dataIsCheckedInGetAttendeeName = null;
    java.lang.String dataGetName = null;
    java.lang.String dataLocationNameForFacility = null;
    int itemInfo1ContainerAndroidVisibilityVisibleView8 = 0;
    boolean attendeeIsEmpty = false;
    int attendeeIsEmptyViewGONEViewVISIBLE = 0;
    int dataIsOpenCheckInViewVISIBLEViewGONE = 0;
    int dataIsOnlineViewVISIBLEViewGONE = 0;
    boolean dataIsOpenCheckIn = false;
    boolean dataDsIsNow = false;
    long dataGetFromDate = 0;
    long dataGetToDate = 0;
    boolean dataIsOnline = false;

    // Mask 0x17 covers timezone, data, time format and the full-refresh bit, which are all the
    // inputs the texts and visibilities depend on. An onClicked change alone (0x8) skips this
    // block.
    if ((dirtyFlags & 0x17L) != 0) {


      // The entity's fields are read only when data or a full refresh is pending. On a
      // timezone-only change, mask 0x1, the booleans stay false, but the 0x12 guard further down
      // keeps those false values from reaching the views.
      if ((dirtyFlags & 0x12L) != 0) {
        if (data != null) {
          // read data.isCheckedIn
          dataIsCheckedIn = data.isCheckedIn();
          // read data.isOnline
          dataIsOnline = data.isOnline();
          // read data.isOpenCheckIn
          dataIsOpenCheckIn = data.isOpenCheckIn();
          // read data.dsIsNow
          dataDsIsNow = data.dsIsNow();
          // read data.locationNameForFacility()
          dataLocationNameForFacility = data.locationNameForFacility();
          // read data.getAttendeeName()
          dataIsCheckedInGetAttendeeName = data.getAttendeeName();
          // read data.isShowInfo1
          dataIsShowInfo1 = data.isShowInfo1();
          // read data.getName()
          dataGetName = data.getName();
        }
      }
      if ((dirtyFlags & 0x12L) != 0) {
        if(dataIsCheckedIn) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }
      if ((dirtyFlags & 0x12L) != 0) {
        if(dataIsOnline) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
      }
      if ((dirtyFlags & 0x12L) != 0) {
        if(dataIsOpenCheckIn) {
                dirtyFlags |= 0x1000L;
        }
        else {
                dirtyFlags |= 0x800L;
        }
      }
      if ((dirtyFlags & 0x12L) != 0) {
        if(dataIsShowInfo1) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
      }


      // read data.isCheckedIn ? View.VISIBLE : View.GONE
      flCheckedInVisibility = ((dataIsCheckedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read data.isOnline ? View.VISIBLE : View.GONE
      dataIsOnlineViewVISIBLEViewGONE = ((dataIsOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read data.isOpenCheckIn ? View.VISIBLE : View.GONE
      dataIsOpenCheckInViewVISIBLEViewGONE = ((dataIsOpenCheckIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read TextUtils.isEmpty(dataIsCheckedInGetAttendeeName)
      attendeeIsEmpty = android.text.TextUtils.isEmpty(dataIsCheckedInGetAttendeeName);
      // read data.isShowInfo1 ? View.VISIBLE : View.GONE
      itemInfo1ContainerAndroidVisibilityVisibleView8 = ((dataIsShowInfo1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      if ((dirtyFlags & 0x12L) != 0) {
        if(attendeeIsEmpty) {
                dirtyFlags |= 0x4000L;
        }
        else {
                dirtyFlags |= 0x2000L;
        }
      }


      // read attendeeIsEmpty ? View.GONE : View.VISIBLE
      attendeeIsEmptyViewGONEViewVISIBLE = ((attendeeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

      // The dates are read whenever this block runs, because a timezone or format change must
      // reformat them. Worked case: setTimezone alone gives mask 0x1, which enters this block, so
      // these reads supply real dates to the 0x13 and 0x17 guards below.
      if(data != null) {
        // read data.getFromDate()
        dataGetFromDate = data.getFromDate();
        // read data.getToDate()
        dataGetToDate = data.getToDate();
      }
    }
    // Runs when onClicked or a full refresh is pending. The listener is passed to the
    // bindThrottleFirstClicked adapter on the card.
    if ((dirtyFlags & 0x18L) != 0) {

      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindThrottleFirstClicked(this.itemCard, onClicked);
    }
    // Guard 0x13 combines timezone, data and full refresh. The cross-day label takes the timezone
    // and both dates.
    if ((dirtyFlags & 0x13L) != 0) {

      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindCrossDaysByTimezone(this.itemCrossDays, timezone, dataGetFromDate, dataGetToDate);
    }
    // The start and end labels also depend on the time format, hence the wider 0x17 guard.
    if ((dirtyFlags & 0x17L) != 0) {

      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindDateTextByTimezone(this.itemEndTime, timezone, dataGetToDate, timeFormat);
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindDateTextByTimezone(this.itemStartTime, timezone, dataGetFromDate, timeFormat);
    }
    // Applies the values that depend only on the entity. For example, an entity with isOnline true
    // and an empty attendee name shows tvOnline and hides itemInfo2Container.
    if ((dirtyFlags & 0x12L) != 0) {

      this.flCheckedIn.setVisibility(flCheckedInVisibility);
      this.itemInfo1Container.setVisibility(itemInfo1ContainerAndroidVisibilityVisibleView8);
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.itemInfo1Label, dataLocationNameForFacility);
      this.itemInfo2Container.setVisibility(attendeeIsEmptyViewGONEViewVISIBLE);
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.itemInfo2Label, dataIsCheckedInGetAttendeeName);
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.itemName, dataGetName);
      // The status background adapter receives both dsIsNow and isOpenCheckIn.
      anc.feature.registration.view.BindingAdaptersKt.bindRegistrationListStatusBg(this.itemRegStatus, dataDsIsNow, dataIsOpenCheckIn);
      this.mboundView7.setVisibility(dataIsOpenCheckInViewVISIBLEViewGONE);
      this.tvOnline.setVisibility(dataIsOnlineViewVISIBLEViewGONE);
    }
    // The separator and checked-in texts come from fixed string resources, so they are written
    // only on a full refresh.
    if ((dirtyFlags & 0x10L) != 0) {

      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.split, this.split.getResources().getString(R.string.registration_dotdotdot));
      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.status, this.status.getResources().getString(R.string.registration_checked_in));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): timezone
      flag 1 (0x2L): data
      flag 2 (0x4L): timeFormat
      flag 3 (0x8L): onClicked
      flag 4 (0x10L): null
      flag 5 (0x20L): data.isCheckedIn ? View.VISIBLE : View.GONE
      flag 6 (0x40L): data.isCheckedIn ? View.VISIBLE : View.GONE
      flag 7 (0x80L): data.isShowInfo1 ? View.VISIBLE : View.GONE
      flag 8 (0x100L): data.isShowInfo1 ? View.VISIBLE : View.GONE
      flag 9 (0x200L): data.isOnline ? View.VISIBLE : View.GONE
      flag 10 (0x400L): data.isOnline ? View.VISIBLE : View.GONE
      flag 11 (0x800L): data.isOpenCheckIn ? View.VISIBLE : View.GONE
      flag 12 (0x1000L): data.isOpenCheckIn ? View.VISIBLE : View.GONE
      flag 13 (0x2000L): TextUtils.isEmpty(data.getAttendeeName()) ? View.GONE : View.VISIBLE
      flag 14 (0x4000L): TextUtils.isEmpty(data.getAttendeeName()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
