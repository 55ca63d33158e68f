package com.pelvivio.lib.product.core;

public final class R {
  private R() {}

  public static final class color {
    public static final int product_gray = 2131100467;

    public static final int product_red = 2131100468;

    public static final int product_transparent = 2131100469;

    public static final int product_white = 2131100470;

    private color() {}
  }

  public static final class dimen {
    public static final int product_inner_circle_size_checked = 2131165989;

    public static final int product_inner_circle_size_unchecked = 2131165990;

    public static final int product_out_circle_size = 2131165991;

    public static final int product_select_activity_chip_margin = 2131165992;

    private dimen() {}
  }

  public static final class drawable {
    public static final int product_bg_accent_corner_16 = 2131231227;

    public static final int product_bg_accent_gray = 2131231228;

    public static final int product_bg_black_tran_12 = 2131231229;

    public static final int product_bkg_chip_selected_activity = 2131231230;

    public static final int product_bkg_filter = 2131231231;

    public static final int product_bkg_filter_item = 2131231232;

    public static final int product_bkg_search_text = 2131231233;

    public static final int product_checkbox_checked = 2131231234;

    public static final int product_checkbox_unchecked = 2131231235;

    public static final int product_chip_ic_remove_white = 2131231236;

    public static final int product_cursor_search_text = 2131231237;

    public static final int product_filter_ic_apply = 2131231238;

    public static final int product_filter_ic_cancel = 2131231239;

    public static final int product_filter_ic_reset = 2131231240;

    public static final int product_filter_shadow = 2131231241;

    public static final int product_ic_activity = 2131231242;

    public static final int product_ic_circle_arrow = 2131231243;

    public static final int product_ic_filter = 2131231244;

    public static final int product_ic_filter_disabled = 2131231245;

    public static final int product_ic_search = 2131231246;

    public static final int product_ic_tag_category = 2131231247;

    public static final int product_ic_tag_location = 2131231248;

    public static final int product_ic_tag_time = 2131231249;

    public static final int product_item_checked = 2131231250;

    public static final int product_item_uncheck = 2131231251;

    public static final int product_radiobutton_checked = 2131231252;

    public static final int product_radiobutton_unchecked = 2131231253;

    public static final int product_ripple_circle = 2131231254;

    public static final int product_ripple_corner_12 = 2131231255;

    public static final int product_ripple_corner_l = 2131231256;

    public static final int product_ripple_corner_s = 2131231257;

    public static final int product_selector_checkbox = 2131231258;

    public static final int product_selector_filter = 2131231259;

    public static final int product_selector_radiobutton = 2131231260;

    private drawable() {}
  }

  public static final class id {
    public static final int activities_recycler_view = 2131361878;

    public static final int bkg = 2131361929;

    public static final int btn_apply = 2131361947;

    public static final int btn_cancel = 2131361951;

    public static final int btn_select_activities = 2131361987;

    public static final int button_cancel = 2131361995;

    public static final int buttons = 2131361996;

    public static final int categories_and_locations = 2131362009;

    public static final int checkbox = 2131362037;

    public static final int chipGroup = 2131362040;

    public static final int container = 2131362070;

    public static final int edit_query = 2131362147;

    public static final int filter_all_categories = 2131362210;

    public static final int filter_all_locations = 2131362211;

    public static final int filter_category = 2131362212;

    public static final int filter_location = 2131362213;

    public static final int item_filter_category = 2131362314;

    public static final int item_filter_location = 2131362315;

    public static final int loading = 2131362370;

    public static final int loading_layout = 2131362373;

    public static final int message = 2131362421;

    public static final int name = 2131362474;

    public static final int no_data_found = 2131362499;

    public static final int product_name = 2131362576;

    public static final int progressBar = 2131362578;

    public static final int remove = 2131362595;

    public static final int retry_action = 2131362599;

    public static final int retry_layout = 2131362601;

    public static final int search_bar = 2131362635;

    public static final int search_filter = 2131362641;

    public static final int swipe_refresh_layout = 2131362732;

    public static final int text = 2131362758;

    public static final int title = 2131362785;

    public static final int title_bar = 2131362787;

    public static final int total = 2131362802;

    private id() {}
  }

  public static final class layout {
    public static final int product_activity_search = 2131558717;

    public static final int product_activity_set_filter = 2131558718;

    public static final int product_chip_selected_activity = 2131558719;

    public static final int product_filter_checkbox = 2131558720;

    public static final int product_fragment_select = 2131558721;

    public static final int product_item = 2131558722;

    public static final int product_item_category = 2131558723;

    public static final int product_item_loading = 2131558724;

    public static final int product_item_location = 2131558725;

    public static final int product_item_time = 2131558726;

    public static final int product_radio_filter_item = 2131558727;

    private layout() {}
  }

  public static final class string {
    public static final int product_apply = 2132018287;

    public static final int product_cancel = 2132018288;

    public static final int product_err_load = 2132018289;

    public static final int product_reset = 2132018290;

    public static final int product_retry = 2132018291;

    public static final int product_select_activities = 2132018292;

    public static final int product_select_an_activity = 2132018293;

    public static final int products_err_pre_load = 2132018294;

    public static final int products_filter_category = 2132018295;

    public static final int products_filter_filter = 2132018296;

    public static final int products_filter_location = 2132018297;

    public static final int products_no_data_found = 2132018298;

    public static final int products_search_hint = 2132018299;

    public static final int products_select_activities_count_format = 2132018300;

    private string() {}
  }

  public static final class style {
    public static final int CheckboxStyle = 2132083019;

    public static final int RadioButtonStyle = 2132083055;

    public static final int TextButtonOutlet = 2132083252;

    public static final int YellowImageText = 2132083840;

    private style() {}
  }
}
