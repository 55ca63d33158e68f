/*
 * Holds int constants keyed by name: _all is 0, and every other name has its own number from 1 to
 * 207, with no value repeated.
 */
package com.pelvivio.lib.biz.chat;

/**
 * Every member is a public static final int, so any code that references one compiles the number
 * into itself rather than reading the field at run time.
 */
public class BR {
  /**
   * 0 belongs to _all alone, so it never matches any of the named entries.
   */
  public static final int _all = 0;

  /**
   * Declared first but numbered 206, which is its place in the alphabetical order the rest follow:
   * after viewAllClicked at 205 and before webOnClicked at 207.
   */
  public static final int viewModel = 206;

  /**
   * The names that start with a capital letter take 1 to 7, ahead of all lower-case names,
   * matching a case-sensitive sort in which upper case comes first.
   */
  public static final int OnBackClicked = 1;

  public static final int OnCancelClicked = 2;

  public static final int OnClicked = 3;

  public static final int OnConfirmClicked = 4;

  public static final int OnRetryClicked = 5;

  public static final int OnSwitchClicked = 6;

  public static final int OnViewAllClicked = 7;

  /**
   * Lower-case names start here at 8 and rise by one per name in alphabetical order.
   */
  public static final int activity = 8;

  public static final int activitySelected = 9;

  public static final int activityViewModel = 10;

  public static final int agency = 11;

  public static final int autoPlay = 12;

  public static final int avatarUrl = 13;

  public static final int backEnabled = 14;

  public static final int bgColor = 15;

  public static final int bkgColorRes = 16;

  public static final int buttonRes = 17;

  public static final int canCheckIn = 18;

  public static final int canSyncMember = 19;

  public static final int cancelDetail = 20;

  public static final int cartCount = 21;

  public static final int category = 22;

  public static final int categoryAndLocationReady = 23;

  public static final int challenge = 24;

  public static final int challengeTimeZone = 25;

  public static final int challengeTitle = 26;

  public static final int chatRoom = 27;

  public static final int chatType = 28;

  public static final int checked = 29;

  public static final int clockOnClicked = 30;

  public static final int confirmDisabled = 31;

  public static final int context = 32;

  public static final int count = 33;

  public static final int currentAttendeeId = 34;

  public static final int currentFamilyMember = 35;

  public static final int currentUserJId = 36;

  public static final int customerGroupOperationsEnabled = 37;

  public static final int darkColor = 38;

  public static final int data = 39;

  public static final int date = 40;

  public static final int dateFormat = 41;

  public static final int dateTimeFormat = 42;

  public static final int entity = 43;

  public static final int errMsg = 44;

  public static final int expanded = 45;

  public static final int facilityPlaceholderRes = 46;

  public static final int fee = 47;

  public static final int firstAttendee = 48;

  public static final int firstMember = 49;

  public static final int focused = 50;

  public static final int forwardEnabled = 51;

  public static final int fragment = 52;

  public static final int goalType = 53;

  public static final int goalTypeUnite = 54;

  public static final int groupTitle = 55;

  public static final int hasRecommendation = 56;

  public static final int hideButton = 57;

  public static final int homeEnabled = 58;

  public static final int icon = 59;

  public static final int index = 60;

  public static final int isAddMember = 61;

  public static final int isBlocked = 62;

  public static final int isChecked = 63;

  public static final int isCurrentCustomer = 64;

  public static final int isDefault = 65;

  public static final int isDismissed = 66;

  public static final int isFirstItem = 67;

  public static final int isFloat = 68;

  public static final int isInActive = 69;

  public static final int isMe = 70;

  public static final int isMute = 71;

  public static final int isNew = 72;

  public static final int isOnConfirmPage = 73;

  public static final int isSingleMode = 74;

  public static final int isTopOne = 75;

  public static final int isViewingLeaderBoard = 76;

  public static final int item = 77;

  public static final int itemColorRes = 78;

  public static final int lightColor = 79;

  public static final int loadMoreParentView = 80;

  public static final int location = 81;

  public static final int mainButtonTitle = 82;

  public static final int mapOnClicked = 83;

  public static final int maxLength = 84;

  public static final int member = 85;

  public static final int membersTitle = 86;

  public static final int membership = 87;

  public static final int message = 88;

  public static final int nickName = 89;

  public static final int noChallenge = 90;

  public static final int noDataFoundVisible = 91;

  public static final int normalColor = 92;

  public static final int notification = 93;

  public static final int onAddMemberClicked = 94;

  public static final int onAdditionLinkClicked = 95;

  public static final int onAlertClicked = 96;

  public static final int onApplyClicked = 97;

  public static final int onBackBtnClicked = 98;

  /**
   * onBackClicked (99) and OnBackClicked (1) are separate constants, and so are
   * onCancelClicked/OnCancelClicked, onClicked/OnClicked and onRetryClicked/OnRetryClicked; using
   * the wrong capitalization compiles but yields a different number.
   */
  public static final int onBackClicked = 99;

  public static final int onBadgesClicked = 100;

  public static final int onBellClicked = 101;

  public static final int onBlockClicked = 102;

  public static final int onCancelClicked = 103;

  public static final int onCancelReservationClicked = 104;

  public static final int onCenterClicked = 105;

  public static final int onChangeGroupNameClicked = 106;

  public static final int onCheckClicked = 107;

  public static final int onCheckInClicked = 108;

  public static final int onChecked = 109;

  public static final int onClicked = 110;

  public static final int onCloseClicked = 111;

  public static final int onCloseNotificationSettingsClicked = 112;

  public static final int onCreateActivityChatClicked = 113;

  public static final int onCreateChatRoomClicked = 114;

  public static final int onCreatePeopleChatClicked = 115;

  public static final int onDeleteClicked = 116;

  public static final int onDeleteMyAccountClicked = 117;

  public static final int onDirectionClicked = 118;

  public static final int onDismissClicked = 119;

  public static final int onDownloadClicked = 120;

  public static final int onEditNickNameClicked = 121;

  public static final int onEnableNotificationSettingsClicked = 122;

  public static final int onFavClicked = 123;

  public static final int onFilterClicked = 124;

  public static final int onGoogleSignInClicked = 125;

  public static final int onInviteMemberToGroupClicked = 126;

  public static final int onJoinByOnlineClicked = 127;

  public static final int onJoinByPhoneClicked = 128;

  public static final int onLikeClicked = 129;

  public static final int onLocationClicked = 130;

  public static final int onLogoutClicked = 131;

  public static final int onMenuClicked = 132;

  public static final int onMoreDetailsClicked = 133;

  public static final int onNextClicked = 134;

  public static final int onNotInterestedClicked = 135;

  public static final int onOpenHoursClicked = 136;

  public static final int onOptionClicked = 137;

  public static final int onPayClicked = 138;

  public static final int onPhoneClicked = 139;

  public static final int onReadAllClicked = 140;

  public static final int onReadMoreClicked = 141;

  public static final int onReloadClicked = 142;

  public static final int onRenewClicked = 143;

  public static final int onReserveClicked = 144;

  public static final int onResetClicked = 145;

  public static final int onRetryClicked = 146;

  public static final int onSaveClicked = 147;

  public static final int onSearchClicker = 148;

  public static final int onSearchResultClicked = 149;

  public static final int onSendClicked = 150;

  public static final int onShareClicked = 151;

  public static final int onSubmitClicked = 152;

  public static final int onSwitchFamilyMemberClicked = 153;

  public static final int onTypeClicked = 154;

  public static final int onUnblockClicked = 155;

  public static final int onUnreadCountClicked = 156;

  public static final int onWebClicked = 157;

  public static final int pageInfo = 158;

  public static final int pagerChallengeItem = 159;

  public static final int parentFragmentViewModel = 160;

  public static final int parentView = 161;

  public static final int participant = 162;

  public static final int passHolder = 163;

  public static final int phoneOnClicked = 164;

  public static final int primaryColor = 165;

  public static final int privateNameInitials = 166;

  public static final int productsCount = 167;

  public static final int readMoreVisible = 168;

  public static final int retryActionVisible = 169;

  public static final int secondAttendee = 170;

  public static final int selected = 171;

  public static final int show = 172;

  public static final int showAllSchedule = 173;

  public static final int showAlreadyCheckedIn = 174;

  public static final int showCancelEnrolment = 175;

  public static final int showCart = 176;

  public static final int showCreateChat = 177;

  public static final int showDropdown = 178;

  public static final int showLastName = 179;

  public static final int showMemberFamilyRelationship = 180;

  public static final int showMenu = 181;

  public static final int showNotificationSettings = 182;

  public static final int showOption = 183;

  public static final int showOutOfRange = 184;

  public static final int showReadAll = 185;

  public static final int showSearch = 186;

  public static final int showShare = 187;

  public static final int showSwitch = 188;

  public static final int showViewAllMembership = 189;

  public static final int singleMode = 190;

  public static final int submitEnabled = 191;

  public static final int switchOnClicked = 192;

  public static final int textColorRes = 193;

  public static final int thirdAttendee = 194;

  public static final int time = 195;

  public static final int timeFormat = 196;

  public static final int timeZone = 197;

  /**
   * timezone (198) and timeZone (197) differ only in case and hold different values.
   */
  public static final int timezone = 198;

  public static final int title = 199;

  public static final int transaction = 200;

  public static final int unreadCount = 201;

  public static final int url = 202;

  public static final int user = 203;

  public static final int value = 204;

  public static final int viewAllClicked = 205;

  /**
   * 207 is the highest value in the set.
   */
  public static final int webOnClicked = 207;
}
