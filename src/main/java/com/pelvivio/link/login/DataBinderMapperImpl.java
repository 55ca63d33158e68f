/*
 * Maps the four login layout resources to their binding classes and checks each inflated root
 * view's tag before building a binding. It also turns a tag string back into a layout resource id
 * and turns a local property id back into its name. The instance method getDataBinder first reads
 * the static INTERNAL_LAYOUT_ID_LOOKUP to turn a resource id into a small local case number, then
 * matches the view tag exactly before constructing the binding. Lookups for layouts that belong to
 * other modules are left to the mappers returned by collectDependencies. Every lookup table is
 * static and filled once, when its class is first loaded.
 */
package com.pelvivio.link.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.login.databinding.LoginActivityForgetPWDBindingImpl;
import com.pelvivio.link.login.databinding.LoginActivityForgetPWDSendSuccessBindingImpl;
import com.pelvivio.link.login.databinding.LoginActivityLoginBindingImpl;
import com.pelvivio.link.login.databinding.LoginActivityPassportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key. That
   * makes 0 mean "not one of this module's layouts".
   */
  private static final int LAYOUT_LOGINACTIVITYFORGETPWD = 1;

  private static final int LAYOUT_LOGINACTIVITYFORGETPWDSENDSUCCESS = 2;

  private static final int LAYOUT_LOGINACTIVITYLOGIN = 3;

  private static final int LAYOUT_LOGINACTIVITYPASSPORT = 4;

  /**
   * This table maps a layout resource id to a local case number from 1 to 4. Its capacity of 4
   * matches the four puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_forget_p_w_d, LAYOUT_LOGINACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_forget_p_w_d_send_success, LAYOUT_LOGINACTIVITYFORGETPWDSENDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_login, LAYOUT_LOGINACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_passport, LAYOUT_LOGINACTIVITYPASSPORT);
  }

  /**
   * This builds a binding for a layout with one root view. For example,
   * R.layout.login_activity_login maps to case 3, and a root tag of
   * "layout/login_activity_login_0" then yields a LoginActivityLoginBindingImpl. A layout id that
   * is not in the table gives 0 here and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's four layouts pass this test. Any other id falls through to the null at
    // the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag fails here before any case is matched. A root view whose tag is
      // the wrong string fails later, in its own case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACTIVITYFORGETPWD: {
          // The tag must equal this exact string, including its "_0" suffix. Any other non-null
          // tag reaches the IllegalArgumentException below, and that exception reports the tag it
          // received.
          if("layout/login_activity_forget_p_w_d_0".equals(tag)) {
            return new LoginActivityForgetPWDBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_forget_p_w_d is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYFORGETPWDSENDSUCCESS: {
          if("layout/login_activity_forget_p_w_d_send_success_0".equals(tag)) {
            return new LoginActivityForgetPWDSendSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_forget_p_w_d_send_success is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGIN: {
          if("layout/login_activity_login_0".equals(tag)) {
            return new LoginActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYPASSPORT: {
          if("layout/login_activity_passport_0".equals(tag)) {
            return new LoginActivityPassportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_passport is invalid. Received: " + tag);
        }
      }
    }
    // A null result means this mapper does not handle the layout id.
    return null;
  }

  /**
   * This overload handles a layout with several root views. A null or empty array returns null at
   * once. For one of the four layouts, a missing tag on the first view throws an exception. Every
   * other path, including a tagged view, returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * This turns a root tag back into its layout resource id. For example,
   * "layout/login_activity_passport_0" returns R.layout.login_activity_passport. A null tag or an
   * unknown tag returns 0, the same value used to mean "not found" in the lookup above.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This returns the property name for a local id from InnerBrLookup. An id outside 0 to 78
   * returns null, because SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * This returns one mapper for each module whose layouts can be bound alongside these. There are
   * 16 of them, which matches the list's starting capacity. A new instance is made on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new anc.feature.track.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.lib.arch.DataBinderMapperImpl());
    result.add(new com.pelvivio.lib.biz.chat.DataBinderMapperImpl());
    result.add(new com.pelvivio.lib.chat.DataBinderMapperImpl());
    result.add(new com.pelvivio.lib.product.core.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.category.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.feature.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.login.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.user.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    result.add(new com.quarolor.chat.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holds the reverse of the tag checks in getDataBinder. Each key is the exact tag string
   * that getDataBinder accepts, and its value is the matching layout resource id. The class loads,
   * and fills this map, only the first time getLayoutId uses it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/login_activity_forget_p_w_d_0", com.pelvivio.link.login.R.layout.login_activity_forget_p_w_d);
      sKeys.put("layout/login_activity_forget_p_w_d_send_success_0", com.pelvivio.link.login.R.layout.login_activity_forget_p_w_d_send_success);
      sKeys.put("layout/login_activity_login_0", com.pelvivio.link.login.R.layout.login_activity_login);
      sKeys.put("layout/login_activity_passport_0", com.pelvivio.link.login.R.layout.login_activity_passport);
    }
  }

  /**
   * This maps 79 local ids, 0 to 78, to property names in alphabetical order after _all. The
   * numbering is separate from the BR constants in this package. For example, key 1 here is
   * "activity", while BR.activity is 8, so these keys must not be treated as BR values.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(79);

    static {
      // Key 0 is "_all", which matches the all-properties id that data binding reserves.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "activitySelected");
      sKeys.put(3, "bkgColorRes");
      sKeys.put(4, "canSyncMember");
      sKeys.put(5, "category");
      sKeys.put(6, "categoryAndLocationReady");
      sKeys.put(7, "chatRoom");
      sKeys.put(8, "chatType");
      sKeys.put(9, "checked");
      sKeys.put(10, "currentUserJId");
      sKeys.put(11, "customerGroupOperationsEnabled");
      sKeys.put(12, "data");
      sKeys.put(13, "dateFormat");
      sKeys.put(14, "errMsg");
      sKeys.put(15, "expanded");
      sKeys.put(16, "focused");
      sKeys.put(17, "groupTitle");
      sKeys.put(18, "hideButton");
      sKeys.put(19, "isAddMember");
      sKeys.put(20, "isBlocked");
      sKeys.put(21, "isChecked");
      sKeys.put(22, "isDefault");
      sKeys.put(23, "isDismissed");
      sKeys.put(24, "isInActive");
      sKeys.put(25, "isMe");
      sKeys.put(26, "isMute");
      sKeys.put(27, "isNew");
      sKeys.put(28, "isSingleMode");
      sKeys.put(29, "itemColorRes");
      sKeys.put(30, "location");
      sKeys.put(31, "maxLength");
      sKeys.put(32, "member");
      sKeys.put(33, "membersTitle");
      sKeys.put(34, "message");
      sKeys.put(35, "nickName");
      sKeys.put(36, "noDataFoundVisible");
      sKeys.put(37, "onAddMemberClicked");
      sKeys.put(38, "onAlertClicked");
      sKeys.put(39, "onApplyClicked");
      sKeys.put(40, "onBackClicked");
      sKeys.put(41, "onBlockClicked");
      sKeys.put(42, "onCancelClicked");
      sKeys.put(43, "onChangeGroupNameClicked");
      sKeys.put(44, "onCheckClicked");
      sKeys.put(45, "onChecked");
      sKeys.put(46, "onClicked");
      sKeys.put(47, "onCloseClicked");
      sKeys.put(48, "onDeleteClicked");
      sKeys.put(49, "onDismissClicked");
      sKeys.put(50, "onEditNickNameClicked");
      sKeys.put(51, "onFilterClicked");
      sKeys.put(52, "onGoogleSignInClicked");
      sKeys.put(53, "onInviteMemberToGroupClicked");
      sKeys.put(54, "onMenuClicked");
      sKeys.put(55, "onNextClicked");
      sKeys.put(56, "onOptionClicked");
      sKeys.put(57, "onResetClicked");
      sKeys.put(58, "onRetryClicked");
      sKeys.put(59, "onSaveClicked");
      sKeys.put(60, "onSearchResultClicked");
      sKeys.put(61, "onUnblockClicked");
      sKeys.put(62, "onUnreadCountClicked");
      sKeys.put(63, "parentView");
      sKeys.put(64, "primaryColor");
      sKeys.put(65, "privateNameInitials");
      sKeys.put(66, "productsCount");
      sKeys.put(67, "retryActionVisible");
      sKeys.put(68, "selected");
      sKeys.put(69, "showMemberFamilyRelationship");
      sKeys.put(70, "showMenu");
      sKeys.put(71, "showOption");
      sKeys.put(72, "showSearch");
      sKeys.put(73, "singleMode");
      sKeys.put(74, "textColorRes");
      sKeys.put(75, "title");
      sKeys.put(76, "unreadCount");
      sKeys.put(77, "user");
      // Key 78 is the last entry. This is why the capacity above is 79.
      sKeys.put(78, "viewModel");
    }
  }
}
