package com.pelvivio.lib.arch;

public final class R {
  private R() {}

  public static final class color {
    public static final int bg_gray_dark_overlay=0x7f06002a;

    public static final int dialog_bg_color=0x7f0600e1;

    public static final int dialog_title_text_color=0x7f0600e7;

    public static final int lib_arch_bg_toast_info=0x7f060113;

    public static final int lib_arch_load_more_text_color=0x7f060114;

    public static final int lib_arch_text_color_toast_info=0x7f060115;

    public static final int lib_arch_text_white=0x7f060116;

    public static final int text_blue=0x7f06034c;

    public static final int toast_failed=0x7f060360;

    public static final int toast_failed_text=0x7f060361;

    public static final int toast_success=0x7f060362;

    public static final int toast_success_text=0x7f060363;

    public static final int toast_warning=0x7f060364;

    public static final int toast_warning_text=0x7f060365;

    private color() {}
  }

  public static final class dimen {
    public static final int corner_l=0x7f07007f;

    public static final int corner_m=0x7f070080;

    public static final int corner_s=0x7f070081;

    public static final int padding_l=0x7f07031c;

    public static final int padding_m=0x7f07031d;

    public static final int padding_s=0x7f07031e;

    public static final int padding_xl=0x7f07031f;

    public static final int padding_xxl=0x7f070320;

    public static final int padding_xxxl=0x7f070321;

    public static final int padding_xxxxl=0x7f070322;

    public static final int text_l=0x7f070332;

    public static final int text_m=0x7f070333;

    public static final int text_s=0x7f070334;

    public static final int text_xl=0x7f070337;

    public static final int text_xxl=0x7f070338;

    public static final int text_xxxl=0x7f070339;

    private dimen() {}
  }

  public static final class drawable {
    public static final int action_ic_close=0x7f080078;

    public static final int bg_progress_dialog=0x7f080086;

    public static final int bg_toast_error=0x7f080087;

    public static final int bg_toast_info=0x7f080088;

    public static final int bg_toast_success=0x7f080089;

    public static final int chat_bg_cell_ripple=0x7f0800a6;

    public static final int ic_failed=0x7f080152;

    public static final int ic_success=0x7f080169;

    public static final int ic_toast_success=0x7f08016c;

    public static final int ic_warning=0x7f08016f;

    public static final int ripple_corner_12=0x7f080233;

    private drawable() {}
  }

  public static final class font {
    public static final int active_bold=0x7f090000;

    public static final int active_regular=0x7f090001;

    public static final int active_semibold=0x7f090002;

    private font() {}
  }

  public static final class id {
    public static final int close=0x7f0a0101;

    public static final int message_view=0x7f0a027f;

    public static final int progressBar=0x7f0a0312;

    public static final int progress_bar=0x7f0a0313;

    public static final int root_view=0x7f0a0334;

    public static final int status_icon=0x7f0a03a2;

    public static final int status_text=0x7f0a03a3;

    public static final int text_view=0x7f0a03d5;

    public static final int title=0x7f0a03e1;

    public static final int title_view=0x7f0a03e6;

    private id() {}
  }

  public static final class layout {
    public static final int alert_diloag_custom_title_view=0x7f0d0025;

    public static final int common_list_cell_load_more=0x7f0d006c;

    public static final int lib_arch_dialog_loading_horizontal=0x7f0d00bc;

    public static final int lib_arch_dialog_loading_vertical=0x7f0d00bd;

    public static final int lib_arch_toast_custom_error=0x7f0d00be;

    public static final int lib_arch_toast_custom_info=0x7f0d00bf;

    public static final int lib_arch_toast_custom_success=0x7f0d00c0;

    public static final int view_toast=0x7f0d0164;

    private layout() {}
  }

  public static final class string {
    public static final int apply=0x7f140031;

    public static final int cancel=0x7f14003f;

    public static final int common_an_error_occurred_please_try_again=0x7f1400ca;

    public static final int done=0x7f140101;

    public static final int error_no_network=0x7f140104;

    public static final int lib_arch_load_more_error=0x7f14039a;

    public static final int lib_arch_loading=0x7f14039b;

    public static final int lib_arch_ok=0x7f14039c;

    public static final int network_error_json_decode=0x7f14044c;

    public static final int network_error_msg=0x7f14044d;

    public static final int network_error_no_connection=0x7f14044e;

    public static final int network_error_no_data=0x7f14044f;

    public static final int network_error_other_http=0x7f140451;

    public static final int network_error_request=0x7f140453;

    public static final int network_error_server=0x7f140454;

    public static final int network_error_session_out=0x7f140455;

    public static final int ok=0x7f14045e;

    public static final int retry=0x7f1404ad;

    public static final int try_again=0x7f1404bc;

    private string() {}
  }

  public static final class style {
    public static final int Active_Text=0x7f15000b;

    public static final int Active_Text_Bold=0x7f15000c;

    public static final int Active_Text_SemiBold=0x7f150013;

    public static final int Clickable=0x7f15014c;

    private style() {}
  }
}
