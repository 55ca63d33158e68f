package com.pelvivio.lib.biz.chat;

public final class R {
    private R() {}

    public static final class color {
        public static final int chat_biz_bg_green = 0x7f060061;
        public static final int chat_biz_unread_tag_bg = 0x7f06009c;
        public static final int chat_biz_unread_tag_text_color = 0x7f06009d;
        public static final int chat_biz_bg_third_gray = 0x7f060069;
        public static final int chat_biz_bg_in_come_bubble = 0x7f060062;
        public static final int chat_biz_standard_primary;
        public static final int chat_biz_text_tertiary;
        public static final int chat_biz_edit_text_hint = 0x7f06006f;
        public static final int chat_biz_standard_text_tertiary;
        public static final int chat_biz_bg_page_primary;
        public static final int chat_biz_purple;
        public static final int defaultBlue;
        public static final int chat_biz_bg_search_view_not_focused;
        public static final int chat_biz_bg_search_view_focused_dark;
        public static final int chat_biz_text_white;
        public static final int black_04;
        public static final int chat_biz_standard_bg_light;
        public static final int chat_biz_text_primary_d;
        public static final int chat_biz_white_d;
        public static final int chat_biz_text_secondary_l;
        public static final int chat_biz_standard_text_secondary;
        public static final int text_gray_cc = 0x7f060352;
        public static final int chat_biz_text_red = 0x7f060093;
        public static final int chat_bg_red_unread_message_count = 0x7f06005e;
        public static final int chat_biz_text_black = 0x7f06008f;
        public static final int chat_biz_standard_white = 0x7f06008e;
        public static final int chat_biz_text_second_gray = 0x7f060094;
        public static final int chat_biz_bg_tag_me;
        public static final int chat_bg_yellow = 0x7f06005f;
        public static final int chat_biz_text_yellow = 0x7f060098;
        public static final int chat_biz_standard_bg = 0x7f060088;
        public static final int chat_biz_standard_text_primary;
        public static final int chat_biz_primary_progress_color;
        public static final int chat_biz_conversation_list_progress_color;
        public static final int chat_biz_color_progress;
        public static final int chat_biz_bg_second_gray;
        public static final int chat_biz_transparent;
        public static final int chat_biz_unread_count_float_btn_bg;
        public static final int chat_member_bg_color;
        public static final int chat_member_name_color;
        public static final int chat_metion_me_text_color;
        public static final int chat_biz_members_count_tag_bg_color;
        public static final int chat_biz_popup_bg;
        public static final int chat_biz_popup_text_color;
        public static final int chat_biz_in_coming_avatar_icon_text_color;
        public static final int chat_biz_in_coming_avatar_icon_bg_color;
        public static final int chat_biz_clickable_disabled_text_color = 0x7f06006a;
        public static final int chat_biz_clickable_text_color = 0x7f06006b;
        public static final int chat_biz_mention_me_text_color = 0x7f060075;
        public static final int chat_biz_error_message_text_color = 0x7f060070;
        public static final int chat_biz_dismiss_text_color = 0x7f06006e;
        public static final int chat_text_color_clickable_selector = 0x7f0600a6;
        public static final int chat_biz_out_come_text_color = 0x7f060076;
        public static final int chat_biz_sensitive_message_bg_color;
        public static final int chat_biz_title_text_color = 0x7f060099;
        public static final int chat_biz_sensitive_message_stroke_color;
        public static final int chat_biz_input_bg;
        public static final int chat_biz_search_view_icon_color_prompt_conversation_list;
        public static final int chat_biz_search_view_divider_color;
        public static final int chat_biz_sensitive_message_text_color;
        public static final int chat_biz_search_view_conversation_list_avatar_text_color_dismissed;
        public static final int chat_biz_search_view_conversation_list_avatar_bg_dismissed;
        public static final int chat_input_gray = 0x7f06009f;
        public static final int chat_biz_search_view_conversation_list_avatar_text_color;
        public static final int chat_biz_search_view_conversation_list_avatar_bg;
        public static final int chat_biz_bg_out_come;
        public static final int chat_biz_bg_day_night_gray = 0x7f060060;
        public static final int chat_biz_search_view_text_color_prompt_conversation_list = 0x7f060083;
        public static final int chat_biz_search_view_icon_color_conversation_list = 0x7f060080;
        public static final int chat_biz_search_view_text_color_conversation_list = 0x7f060082;
        public static final int chat_biz_text_group_settings_avatar = 0x7f060091;
        public static final int chat_biz_text_color_prompt = 0x7f060090;
        public static final int orange_18;
        public static final int chat_switch_track_tint = 0x7f0600a5;
        public static final int chat_switch_thumb_tint = 0x7f0600a4;
        public static final int chat_biz_search_view_title_text_color = 0x7f060084;

        static {
            black_04 = 0x7f060035;
            chat_biz_bg_out_come = 0x7f060063;
            chat_biz_bg_page_primary = 0x7f060064;
            chat_biz_bg_search_view_focused_dark = 0x7f060065;
            chat_biz_bg_search_view_not_focused = 0x7f060066;
            chat_biz_bg_second_gray = 0x7f060067;
            chat_biz_bg_tag_me = 0x7f060068;
            chat_biz_color_progress = 0x7f06006c;
            chat_biz_conversation_list_progress_color = 0x7f06006d;
            chat_biz_in_coming_avatar_icon_bg_color = 0x7f060071;
            chat_biz_in_coming_avatar_icon_text_color = 0x7f060072;
            chat_biz_input_bg = 0x7f060073;
            chat_biz_members_count_tag_bg_color = 0x7f060074;
            chat_biz_popup_bg = 0x7f060077;
            chat_biz_popup_text_color = 0x7f060078;
            chat_biz_primary_progress_color = 0x7f060079;
            chat_biz_purple = 0x7f06007a;
            chat_biz_search_view_conversation_list_avatar_bg = 0x7f06007b;
            chat_biz_search_view_conversation_list_avatar_bg_dismissed = 0x7f06007c;
            chat_biz_search_view_conversation_list_avatar_text_color = 0x7f06007d;
            chat_biz_search_view_conversation_list_avatar_text_color_dismissed = 0x7f06007e;
            chat_biz_search_view_divider_color = 0x7f06007f;
            chat_biz_search_view_icon_color_prompt_conversation_list = 0x7f060081;
            chat_biz_sensitive_message_bg_color = 0x7f060085;
            chat_biz_sensitive_message_stroke_color = 0x7f060086;
            chat_biz_sensitive_message_text_color = 0x7f060087;
            chat_biz_standard_bg_light = 0x7f060089;
            chat_biz_standard_primary = 0x7f06008a;
            chat_biz_standard_text_primary = 0x7f06008b;
            chat_biz_standard_text_secondary = 0x7f06008c;
            chat_biz_standard_text_tertiary = 0x7f06008d;
            chat_biz_text_primary_d = 0x7f060092;
            chat_biz_text_secondary_l = 0x7f060095;
            chat_biz_text_tertiary = 0x7f060096;
            chat_biz_text_white = 0x7f060097;
            chat_biz_transparent = 0x7f06009a;
            chat_biz_unread_count_float_btn_bg = 0x7f06009b;
            chat_biz_white_d = 0x7f06009e;
            chat_member_bg_color = 0x7f0600a0;
            chat_member_name_color = 0x7f0600a1;
            chat_metion_me_text_color = 0x7f0600a3;
            defaultBlue = 0x7f0600ba;
            orange_18 = 0x7f060329;
        }

        private color() {}
    }

    public static final class dimen {
        public static final int options_sheet_title_height;
        public static final int options_sheet_item_height;
        public static final int chat_small_bell_size = 0x7f070070;
        public static final int chat_group_settings_list_bottom_zero;
        public static final int options_sheet_item_vertical_padding;
        public static final int chat_block_button_height = 0x7f07006a;
        public static final int options_sheet_item_start_margin;
        public static final int chat_group_settings_list_bottom;
        public static final int chat_max_width_name = 0x7f07006e;
        public static final int chat_avatar_size_large = 0x7f070069;
        public static final int chat_mention_list_fix_height = 0x7f07006f;
        public static final int chat_avatar_size = 0x7f070068;

        static {
            chat_group_settings_list_bottom = 0x7f07006b;
            chat_group_settings_list_bottom_zero = 0x7f07006c;
            options_sheet_item_height = 0x7f070317;
            options_sheet_item_start_margin = 0x7f070318;
            options_sheet_item_vertical_padding = 0x7f070319;
            options_sheet_title_height = 0x7f07031a;
        }

        private dimen() {}
    }

    public static final class drawable {
        public static final int chat_biz_ic_arrow_right = 0x7f0800af;
        public static final int chat_ic_arrow_up = 0x7f0800bd;
        public static final int chat_ic_edit = 0x7f0800cd;
        public static final int chat_ic_send_white_d = 0x7f0800d9;
        public static final int chat_border_gray_2 = 0x7f0800b3;
        public static final int chat_biz_ic_back = 0x7f0800b0;
        public static final int chat_bg_category = 0x7f0800a5;
        public static final int chat_divider_s_tran_height = 0x7f0800b6;
        public static final int chat_biz_bg_bottom_sheet_dialog = 0x7f0800ae;
        public static final int chat_divider_s_tran_width = 0x7f0800b7;
        public static final int chat_bg_conversation_cell_corner_16;
        public static final int chat_ic_arrow_up_white;
        public static final int chat_profile_delete_button_rounded_corner = 0x7f0800dc;
        public static final int chat_ic_alert_red;
        public static final int chat_bg_conversation_cell_corner_16_top_left_10;
        public static final int chat_ic_activity_group;
        public static final int chat_ic_bell_tran;
        public static final int chat_ic_message = 0x7f0800d3;
        public static final int chat_ic_bell_off_gray = 0x7f0800c1;
        public static final int chat_ic_custom_group;
        public static final int chat_ic_delete_selected = 0x7f0800cb;
        public static final int chat_bg_conversation_member_count;
        public static final int chat_bg_conversation_cell_corner_16_top_left_10_gray;
        public static final int chat_ic_add_members;
        public static final int chat_biz_ic_search_conversation_list = 0x7f0800b1;
        public static final int chat_ic_bell_off = 0x7f0800c0;
        public static final int chat_cursor_search_text = 0x7f0800b5;
        public static final int chat_ic_bell_green;
        public static final int chat_ic_members = 0x7f0800d1;
        public static final int chat_ic_send_selector = 0x7f0800d8;
        public static final int chat_ic_location_gray = 0x7f0800d0;
        public static final int chat_ic_email = 0x7f0800ce;
        public static final int chat_bg_conversation_cell_ripple = 0x7f0800aa;
        public static final int chat_ic_dismiss;
        public static final int chat_ic_arrow_down_white;
        public static final int chat_ic_check = 0x7f0800c4;
        public static final int chat_ic_send_yellow = 0x7f0800da;
        public static final int chat_ic_bell_red;
        public static final int chat_biz_ic_user_unknown;
        public static final int chat_ic_clear_input_conversation_list = 0x7f0800c7;
        public static final int chat_ic_menu = 0x7f0800d2;
        public static final int chat_ic_checked_yellow = 0x7f0800c5;
        public static final int chat_ic_no_members = 0x7f0800d4;
        public static final int chat_ic_send = 0x7f0800d7;
        public static final int chat_ic_clear_input = 0x7f0800c6;
        public static final int chat_ic_search_no_network;
        public static final int chat_bg_conversation_dismissed = 0x7f0800ab;
        public static final int chat_ic_search_no_result;

        static {
            chat_bg_conversation_cell_corner_16 = 0x7f0800a7;
            chat_bg_conversation_cell_corner_16_top_left_10 = 0x7f0800a8;
            chat_bg_conversation_cell_corner_16_top_left_10_gray = 0x7f0800a9;
            chat_bg_conversation_member_count = 0x7f0800ac;
            chat_biz_ic_user_unknown = 0x7f0800b2;
            chat_ic_activity_group = 0x7f0800b9;
            chat_ic_add_members = 0x7f0800ba;
            chat_ic_alert_red = 0x7f0800bb;
            chat_ic_arrow_down_white = 0x7f0800bc;
            chat_ic_arrow_up_white = 0x7f0800be;
            chat_ic_bell_green = 0x7f0800bf;
            chat_ic_bell_red = 0x7f0800c2;
            chat_ic_bell_tran = 0x7f0800c3;
            chat_ic_custom_group = 0x7f0800ca;
            chat_ic_dismiss = 0x7f0800cc;
            chat_ic_search_no_network = 0x7f0800d5;
            chat_ic_search_no_result = 0x7f0800d6;
        }

        private drawable() {}
    }

    public static final class id {
        public static final int ic_option = 0x7f0a01e4;
        public static final int ic_messages;
        public static final int chat_mention_member_list;
        public static final int empty_view = 0x7f0a016c;
        public static final int avatar_layout = 0x7f0a007b;
        public static final int no_messages_layout = 0x7f0a02c4;
        public static final int chat_icon = 0x7f0a00f1;
        public static final int btn_connect;
        public static final int name_icon = 0x7f0a02ac;
        public static final int options_sheet_cancel;
        public static final int toast_view;
        public static final int title = 0x7f0a03e1;
        public static final int progress_bar = 0x7f0a0313;
        public static final int layout_change_group_name = 0x7f0a021f;
        public static final int failed_button;
        public static final int action_bar_menu = 0x7f0a0044;
        public static final int leave;
        public static final int sync_iv = 0x7f0a03ae;
        public static final int sync_loading = 0x7f0a03af;
        public static final int mute_image_view = 0x7f0a02a5;
        public static final int divider = 0x7f0a0153;
        public static final int sync_tv = 0x7f0a03b0;
        public static final int unread_count_layout = 0x7f0a042d;
        public static final int outgoing_message_view;
        public static final int private_chat_icon = 0x7f0a030f;
        public static final int groupDescription;
        public static final int messageText;
        public static final int sending_progress;
        public static final int scroll_content = 0x7f0a0348;
        public static final int success_icon;
        public static final int top_bar_layout;
        public static final int messages_error_layout = 0x7f0a0281;
        public static final int swipe_refresh_layout = 0x7f0a03ac;
        public static final int description = 0x7f0a0138;
        public static final int tag_admin = 0x7f0a03b8;
        public static final int tag_group_owner = 0x7f0a03b9;
        public static final int tag_instructor = 0x7f0a03ba;
        public static final int tag_me = 0x7f0a03bb;
        public static final int messagesList = 0x7f0a0280;
        public static final int list_view;
        public static final int list;
        public static final int connection_error_layout = 0x7f0a0114;
        public static final int action_bar;
        public static final int mute_switch = 0x7f0a02a6;
        public static final int bubble;
        public static final int date_time = 0x7f0a012e;
        public static final int retry_action = 0x7f0a0327;
        public static final int name_avatar = 0x7f0a02ab;
        public static final int chat_alert_content = 0x7f0a00f0;
        public static final int search_layout = 0x7f0a0353;
        public static final int image_avatar = 0x7f0a01f0;
        public static final int message_send_failed_prompt_alert;
        public static final int chat_alert = 0x7f0a00ef;
        public static final int locations = 0x7f0a0249;
        public static final int avatar;
        public static final int search_view_layout = 0x7f0a0360;
        public static final int message_send_failed_prompt_view;
        public static final int name_icon_arrow = 0x7f0a02ad;
        public static final int err_msg = 0x7f0a017a;
        public static final int search_container = 0x7f0a034f;
        public static final int sync_container = 0x7f0a03ad;
        public static final int content = 0x7f0a0117;
        public static final int action_bar_title;
        public static final int categories = 0x7f0a00d8;
        public static final int action_bar_back = 0x7f0a0041;
        public static final int search_view;
        public static final int ic_no_messages;
        public static final int ic_edit = 0x7f0a01de;
        public static final int ic_mute = 0x7f0a01e2;
        public static final int progressBar = 0x7f0a0312;
        public static final int search_list_view = 0x7f0a0354;
        public static final int options_sheet_content;
        public static final int input = 0x7f0a01f7;
        public static final int btn_reload;
        public static final int participantsInfo;
        public static final int selected_list = 0x7f0a036f;
        public static final int children_list = 0x7f0a00f7;

        static {
            action_bar = 0x7f0a003f;
            action_bar_title = 0x7f0a0048;
            avatar = 0x7f0a007a;
            btn_connect = 0x7f0a00a9;
            btn_reload = 0x7f0a00c1;
            bubble = 0x7f0a00c9;
            chat_mention_member_list = 0x7f0a00f2;
            failed_button = 0x7f0a0190;
            groupDescription = 0x7f0a01c2;
            ic_messages = 0x7f0a01e1;
            ic_no_messages = 0x7f0a01e3;
            leave = 0x7f0a0225;
            list = 0x7f0a0233;
            list_view = 0x7f0a0238;
            messageText = 0x7f0a027a;
            message_send_failed_prompt_alert = 0x7f0a027d;
            message_send_failed_prompt_view = 0x7f0a027e;
            options_sheet_cancel = 0x7f0a02e3;
            options_sheet_content = 0x7f0a02e4;
            outgoing_message_view = 0x7f0a02e7;
            participantsInfo = 0x7f0a02f4;
            search_view = 0x7f0a0358;
            sending_progress = 0x7f0a0372;
            success_icon = 0x7f0a03a8;
            toast_view = 0x7f0a03e7;
            top_bar_layout = 0x7f0a03ee;
        }

        private id() {}
    }

    public static final class layout {
        public static final int chat_biz_list_cell_member;
        public static final int chat_biz_list_cell_location;
        public static final int chat_biz_layout_privacy_policy;
        public static final int chat_biz_layout_option_dialog;
        public static final int chat_biz_list_cell_chat_room;
        public static final int chat_biz_list_cell_member_child;
        public static final int chat_activity_chat;
        public static final int chat_biz_list_cell_search_group_title;
        public static final int chat_biz_list_cell_category;
        public static final int chat_biz_group_chat_incipient_header_item;
        public static final int chat_biz_fragment_group_settings;
        public static final int chat_biz_list_cell_selected_chat_user;
        public static final int chat_biz_view_create_chat;
        public static final int chat_biz_outgoing_message_item;
        public static final int chat_activity_create_chat;
        public static final int chat_biz_list_cell_chat_user;
        public static final int chat_biz_layout_change_nick_name;
        public static final int chat_biz_fragment_conversations_list;
        public static final int chat_biz_layout_private_chat_menu;
        public static final int chat_biz_options_dialog;
        public static final int chat_biz_list_cell_chat_single;
        public static final int chat_biz_list_cell_mention_member;
        public static final int chat_biz_list_cell_search_group_chat;
        public static final int chat_biz_list_cell_search_private_user;
        public static final int chat_biz_layout_chat_search_view;
        public static final int chat_biz_list_cell_inactive_section_header;

        static {
            chat_activity_chat = 0x7f0d004c;
            chat_activity_create_chat = 0x7f0d004d;
            chat_biz_fragment_conversations_list = 0x7f0d004e;
            chat_biz_fragment_group_settings = 0x7f0d004f;
            chat_biz_group_chat_incipient_header_item = 0x7f0d0050;
            chat_biz_layout_change_nick_name = 0x7f0d0051;
            chat_biz_layout_chat_search_view = 0x7f0d0052;
            chat_biz_layout_option_dialog = 0x7f0d0053;
            chat_biz_layout_privacy_policy = 0x7f0d0054;
            chat_biz_layout_private_chat_menu = 0x7f0d0055;
            chat_biz_list_cell_category = 0x7f0d0056;
            chat_biz_list_cell_chat_room = 0x7f0d0057;
            chat_biz_list_cell_chat_single = 0x7f0d0058;
            chat_biz_list_cell_chat_user = 0x7f0d0059;
            chat_biz_list_cell_inactive_section_header = 0x7f0d005a;
            chat_biz_list_cell_location = 0x7f0d005b;
            chat_biz_list_cell_member = 0x7f0d005c;
            chat_biz_list_cell_member_child = 0x7f0d005d;
            chat_biz_list_cell_mention_member = 0x7f0d005e;
            chat_biz_list_cell_search_group_chat = 0x7f0d005f;
            chat_biz_list_cell_search_group_title = 0x7f0d0060;
            chat_biz_list_cell_search_private_user = 0x7f0d0061;
            chat_biz_list_cell_selected_chat_user = 0x7f0d0062;
            chat_biz_options_dialog = 0x7f0d0063;
            chat_biz_outgoing_message_item = 0x7f0d0064;
            chat_biz_view_create_chat = 0x7f0d0065;
        }

        private layout() {}
    }

    public static final class string {
        public static final int chat_biz_cancel;
        public static final int chat_biz_save;
        public static final int chat_biz_set_group_name;
        public static final int chat_biz_group_created;
        public static final int chat_biz_group_exists;
        public static final int chat_biz_new = 0x7f14008c;
        public static final int chat_biz_next = 0x7f14008d;
        public static final int chat_biz_retry = 0x7f14008e;
        public static final int chat_biz_admin = 0x7f140087;
        public static final int chat_biz_start_a_chat;
        public static final int chat_biz_start_a_chat_format;
        public static final int chat_mention_me;
        public static final int chat_mute_chat;
        public static final int chat_no_members = 0x7f1400a8;
        public static final int chat_no_match_results = 0x7f1400a7;
        public static final int chat_no_messages = 0x7f1400a9;
        public static final int chat_the_following_participants_are_not = 0x7f1400bb;
        public static final int message_send_failed_1 = 0x7f1403eb;
        public static final int chat_block_user = 0x7f140093;
        public static final int chat_create;
        public static final int chat_creating_chat_group;
        public static final int chat_connecting;
        public static final int chat_add_members;
        public static final int chat_no_permission_to_chat_room;
        public static final int chat_yesterday;
        public static final int chat_add_members_format;
        public static final int message_options_title;
        public static final int chat_privacy_notice_content_no_link;
        public static final int copy;
        public static final int leave_group_confirm_title;
        public static final int chat_to_connect_to_messages_on;
        public static final int chat_dismissed = 0x7f14009c;
        public static final int chat_admin;
        public static final int chat_load_message_please_wait = 0x7f1400a2;
        public static final int chat_syncing;
        public static final int chat_loading;
        public static final int chat_privacy_notice_content;
        public static final int chat_updated_successfully;
        public static final int description = 0x7f1400ff;
        public static final int chat_group_owner;
        public static final int chat_reconnecting;
        public static final int chat_search_hint = 0x7f1400b5;
        public static final int chat_sync_members;
        public static final int chat_room_exists = 0x7f1400b4;
        public static final int leave;
        public static final int leave_group_confirm_message;
        public static final int chat_you_ve_been_blocked_from_this_chat_please_contact_an_instructor_to_unblock;
        public static final int chat_you_are_blocked_from_this_group_chat_and_cannot_send_or_receive_messages;
        public static final int chat_force_logout_dialog_title;
        public static final int chat_all_member_synced_successfully;
        public static final int chat_no_permission_to_chat = 0x7f1400aa;
        public static final int chat_group_chat;
        public static final int chat_privacy_notice = 0x7f1400b0;
        public static final int chat_are_you_sure_to_create_chat_room_format;
        public static final int chat_you_can_be_connected_to;
        public static final int chat_all;
        public static final int chat_instructor;
        public static final int chat_connect = 0x7f140095;
        public static final int chat_dismiss = 0x7f14009a;
        public static final int chat_people;
        public static final int chat_add_another_member_to_create_chat_group;
        public static final int chat_user_blocked;
        public static final int chat_unblock_user = 0x7f1400bf;
        public static final int chat_type_message_here_dots;
        public static final int chat_dismiss_this_chat_group;
        public static final int chat_please_wait;
        public static final int chat_opps_something_wrong;
        public static final int chat_me = 0x7f1400a4;
        public static final int chat_you_are_disconnected_from_messages;
        public static final int chat_chat_server_disconnected_please_click;
        public static final int chat_count_max;
        public static final int chat_force_logout_dialog_message;
        public static final int chat_add_member = 0x7f140080;
        public static final int chat_set_your_alias_in_group;
        public static final int message_send_failed_2 = 0x7f1403ec;
        public static final int chat_the_group_has_been_dismissed;
        public static final int chat_biz_me = 0x7f14008b;
        public static final int chat_search_member_name_format;
        public static final int chat_please_be_aware_that_any;
        public static final int chat_user_unblocked;

        static {
            chat_add_another_member_to_create_chat_group = 0x7f14007f;
            chat_add_members = 0x7f140081;
            chat_add_members_format = 0x7f140082;
            chat_admin = 0x7f140083;
            chat_all = 0x7f140084;
            chat_all_member_synced_successfully = 0x7f140085;
            chat_are_you_sure_to_create_chat_room_format = 0x7f140086;
            chat_biz_cancel = 0x7f140088;
            chat_biz_group_created = 0x7f140089;
            chat_biz_group_exists = 0x7f14008a;
            chat_biz_save = 0x7f14008f;
            chat_biz_set_group_name = 0x7f140090;
            chat_biz_start_a_chat = 0x7f140091;
            chat_biz_start_a_chat_format = 0x7f140092;
            chat_chat_server_disconnected_please_click = 0x7f140094;
            chat_connecting = 0x7f140096;
            chat_count_max = 0x7f140097;
            chat_create = 0x7f140098;
            chat_creating_chat_group = 0x7f140099;
            chat_dismiss_this_chat_group = 0x7f14009b;
            chat_force_logout_dialog_message = 0x7f14009d;
            chat_force_logout_dialog_title = 0x7f14009e;
            chat_group_chat = 0x7f14009f;
            chat_group_owner = 0x7f1400a0;
            chat_instructor = 0x7f1400a1;
            chat_loading = 0x7f1400a3;
            chat_mention_me = 0x7f1400a5;
            chat_mute_chat = 0x7f1400a6;
            chat_no_permission_to_chat_room = 0x7f1400ab;
            chat_opps_something_wrong = 0x7f1400ac;
            chat_people = 0x7f1400ad;
            chat_please_be_aware_that_any = 0x7f1400ae;
            chat_please_wait = 0x7f1400af;
            chat_privacy_notice_content = 0x7f1400b1;
            chat_privacy_notice_content_no_link = 0x7f1400b2;
            chat_reconnecting = 0x7f1400b3;
            chat_search_member_name_format = 0x7f1400b6;
            chat_set_your_alias_in_group = 0x7f1400b8;
            chat_sync_members = 0x7f1400b9;
            chat_syncing = 0x7f1400ba;
            chat_the_group_has_been_dismissed = 0x7f1400bc;
            chat_to_connect_to_messages_on = 0x7f1400bd;
            chat_type_message_here_dots = 0x7f1400be;
            chat_updated_successfully = 0x7f1400c0;
            chat_user_blocked = 0x7f1400c1;
            chat_user_unblocked = 0x7f1400c2;
            chat_yesterday = 0x7f1400c3;
            chat_you_are_blocked_from_this_group_chat_and_cannot_send_or_receive_messages = 0x7f1400c4;
            chat_you_are_disconnected_from_messages = 0x7f1400c5;
            chat_you_can_be_connected_to = 0x7f1400c6;
            chat_you_ve_been_blocked_from_this_chat_please_contact_an_instructor_to_unblock = 0x7f1400c7;
            copy = 0x7f1400fc;
            leave = 0x7f140397;
            leave_group_confirm_message = 0x7f140398;
            leave_group_confirm_title = 0x7f140399;
            message_options_title = 0x7f1403ea;
        }

        private string() {}
    }

    public static final class style {
        public static final int Chat_Tag = 0x7f150141;
        public static final int Chat = 0x7f15013b;
        public static final int Chat_OutlinedButton = 0x7f15013c;
        public static final int Chat_SearchView = 0x7f15013e;
        public static final int Chat_Switch = 0x7f150140;
        public static final int Chat_ProgressBar = 0x7f15013d;
        public static final int Chat_SearchView_ConversdationList = 0x7f15013f;
        public static final int chat_member_role_tag_style = 0x7f150481;

        private style() {}
    }
}
