/*
 * Holds named int values in one class, so code elsewhere can write a name such as
 * StringRes2.cancel instead of a bare number. All values share the upper 16 bits 0x7f10. Their
 * lower 16 bits rise in declaration order, from 0x0001 for WaitTip to 0x01e3 for
 * weixin_unknown_error, with some values skipped between neighbors. Most fields are compile-time
 * constants set where they are declared. Three are blank finals that the static block at the end
 * fills in during class initialization, which changes how callers see them.
 */
package app.res.string;

/**
 * Declared final, so no subclass can exist. It has no methods or instance fields, and the implicit
 * public constructor produces an object with nothing in it, so every use goes through the static
 * fields. The compiler does not check that two fields carry different values, so a new entry needs
 * a number no other field uses. As written, all values are distinct because each is larger than
 * the one declared before it.
 */
public final class StringRes2 {
   /**
    * Lowest value in the class: 0x7f100001, whose lower 16 bits are 1, and no field here holds
    * 0x7f100000. Every literal stays below 0x80000000, so each is a positive int and needs no cast
    * or long suffix.
    */
   public static final int WaitTip = 0x7f100001;

   /**
    * The 39 fields from here through abc_toolbar_collapse_description take the consecutive values
    * 0x7f100002 to 0x7f100028 with no gap. Position and value stay in step: the nth field of this
    * run holds 0x7f100001 plus n, so the 39th is 0x7f100028.
    */
   public static final int abc_action_bar_home_description = 0x7f100002;

   public static final int abc_action_bar_up_description = 0x7f100003;

   public static final int abc_action_menu_overflow_description = 0x7f100004;

   public static final int abc_action_mode_done = 0x7f100005;

   public static final int abc_activity_chooser_view_see_all = 0x7f100006;

   public static final int abc_activitychooserview_choose_application = 0x7f100007;

   public static final int abc_capital_off = 0x7f100008;

   public static final int abc_capital_on = 0x7f100009;

   public static final int abc_font_family_body_1_material = 0x7f10000a;

   public static final int abc_font_family_body_2_material = 0x7f10000b;

   public static final int abc_font_family_button_material = 0x7f10000c;

   public static final int abc_font_family_caption_material = 0x7f10000d;

   public static final int abc_font_family_display_1_material = 0x7f10000e;

   public static final int abc_font_family_display_2_material = 0x7f10000f;

   public static final int abc_font_family_display_3_material = 0x7f100010;

   public static final int abc_font_family_display_4_material = 0x7f100011;

   public static final int abc_font_family_headline_material = 0x7f100012;

   public static final int abc_font_family_menu_material = 0x7f100013;

   public static final int abc_font_family_subhead_material = 0x7f100014;

   public static final int abc_font_family_title_material = 0x7f100015;

   public static final int abc_menu_alt_shortcut_label = 0x7f100016;

   public static final int abc_menu_ctrl_shortcut_label = 0x7f100017;

   public static final int abc_menu_delete_shortcut_label = 0x7f100018;

   public static final int abc_menu_enter_shortcut_label = 0x7f100019;

   public static final int abc_menu_function_shortcut_label = 0x7f10001a;

   public static final int abc_menu_meta_shortcut_label = 0x7f10001b;

   public static final int abc_menu_shift_shortcut_label = 0x7f10001c;

   public static final int abc_menu_space_shortcut_label = 0x7f10001d;

   public static final int abc_menu_sym_shortcut_label = 0x7f10001e;

   public static final int abc_prepend_shortcut_label = 0x7f10001f;

   public static final int abc_search_hint = 0x7f100020;

   public static final int abc_searchview_description_clear = 0x7f100021;

   public static final int abc_searchview_description_query = 0x7f100022;

   public static final int abc_searchview_description_search = 0x7f100023;

   public static final int abc_searchview_description_submit = 0x7f100024;

   public static final int abc_searchview_description_voice = 0x7f100025;

   public static final int abc_shareactionprovider_share_with = 0x7f100026;

   public static final int abc_shareactionprovider_share_with_application = 0x7f100027;

   public static final int abc_toolbar_collapse_description = 0x7f100028;

   /**
    * Holds 0x7f100029, and the next field jumps to 0x7f10002c, so no field in this class holds
    * 0x7f10002a or 0x7f10002b, and comparing any field against either value never matches.
    */
   public static final int access_server_error = 0x7f100029;

   /**
    * This and the next three fields occupy 0x7f10002c to 0x7f10002f. Each is a separate value from
    * the similar error fields later in the class, such as unkown_error at 0x7f1001df, so a test
    * for one does not match the others.
    */
   public static final int alipay_data_exception = 0x7f10002c;

   public static final int alipay_network_request_error = 0x7f10002d;

   public static final int alipay_server_error = 0x7f10002e;

   public static final int alipay_unknown_error = 0x7f10002f;

   /**
    * Holds 0x7f100030, distinct from mc_allow at 0x7f1000a3 and mz_allow at 0x7f10012a. Fields
    * that share a suffix after different prefixes never share a value here, so picking the right
    * prefix matters wherever these are compared.
    */
   public static final int allow = 0x7f100030;

   public static final int alwaysUse = 0x7f100031;

   public static final int app_name = 0x7f100032;

   /**
    * Value 0x7f100034 follows app_name at 0x7f100032, leaving 0x7f100033 unused by any field in
    * this class.
    */
   public static final int appbar_scrolling_view_behavior = 0x7f100034;

   /**
    * The 39 fields from here through appdownloader_wifi_required_title run without a gap from
    * 0x7f100035 to 0x7f10005b. For example, the 10th, appdownloader_jump_unknown_source, is
    * 0x7f100035 plus 9, which gives 0x7f10003e.
    */
   public static final int appdownloader_button_cancel_download = 0x7f100035;

   public static final int appdownloader_button_queue_for_wifi = 0x7f100036;

   public static final int appdownloader_button_start_now = 0x7f100037;

   public static final int appdownloader_download_percent = 0x7f100038;

   public static final int appdownloader_download_remaining = 0x7f100039;

   public static final int appdownloader_download_unknown_title = 0x7f10003a;

   public static final int appdownloader_duration_hours = 0x7f10003b;

   public static final int appdownloader_duration_minutes = 0x7f10003c;

   public static final int appdownloader_duration_seconds = 0x7f10003d;

   public static final int appdownloader_jump_unknown_source = 0x7f10003e;

   public static final int appdownloader_label_cancel = 0x7f10003f;

   public static final int appdownloader_label_ok = 0x7f100040;

   public static final int appdownloader_notification_download = 0x7f100041;

   public static final int appdownloader_notification_download_complete_open = 0x7f100042;

   public static final int appdownloader_notification_download_complete_with_install = 0x7f100043;

   public static final int appdownloader_notification_download_complete_without_install = 0x7f100044;

   public static final int appdownloader_notification_download_delete = 0x7f100045;

   public static final int appdownloader_notification_download_failed = 0x7f100046;

   public static final int appdownloader_notification_download_install = 0x7f100047;

   public static final int appdownloader_notification_download_open = 0x7f100048;

   public static final int appdownloader_notification_download_pause = 0x7f100049;

   public static final int appdownloader_notification_download_restart = 0x7f10004a;

   public static final int appdownloader_notification_download_resume = 0x7f10004b;

   public static final int appdownloader_notification_download_space_failed = 0x7f10004c;

   public static final int appdownloader_notification_download_waiting_net = 0x7f10004d;

   public static final int appdownloader_notification_download_waiting_wifi = 0x7f10004e;

   public static final int appdownloader_notification_downloading = 0x7f10004f;

   public static final int appdownloader_notification_need_wifi_for_size = 0x7f100050;

   public static final int appdownloader_notification_paused_in_background = 0x7f100051;

   public static final int appdownloader_notification_prepare = 0x7f100052;

   public static final int appdownloader_notification_request_btn_no = 0x7f100053;

   public static final int appdownloader_notification_request_btn_yes = 0x7f100054;

   public static final int appdownloader_notification_request_message = 0x7f100055;

   public static final int appdownloader_notification_request_title = 0x7f100056;

   public static final int appdownloader_tip = 0x7f100057;

   public static final int appdownloader_wifi_recommended_body = 0x7f100058;

   public static final int appdownloader_wifi_recommended_title = 0x7f100059;

   public static final int appdownloader_wifi_required_body = 0x7f10005a;

   public static final int appdownloader_wifi_required_title = 0x7f10005b;

   public static final int bottom_sheet_behavior = 0x7f10005e;

   /**
    * Holds 0x7f100064, after a skip of 0x7f10005f to 0x7f100063 following bottom_sheet_behavior.
    * Several other fields end in cancel and carry their own values (appdownloader_label_cancel
    * 0x7f10003f, get_cancel 0x7f100090, mc_cancel 0x7f1000a6, tt_cancel 0x7f1001ba), so they are
    * not interchangeable in comparisons.
    */
   public static final int cancel = 0x7f100064;

   public static final int character_counter_content_description = 0x7f100065;

   public static final int character_counter_pattern = 0x7f100066;

   public static final int charge_finish = 0x7f100067;

   public static final int check_network = 0x7f100068;

   public static final int confirm = 0x7f10006b;

   public static final int context_is_null = 0x7f10006c;

   public static final int date_time_set = 0x7f10006f;

   public static final int default_sans_serif = 0x7f100070;

   /**
    * Holds 0x7f100085, after the widest skip in the class: default_sans_serif sits at 0x7f100070,
    * so the 20 values 0x7f100071 to 0x7f100084 have no field here.
    */
   public static final int done = 0x7f100085;

   public static final int error_is_throwed = 0x7f100086;

   public static final int fab_transformation_scrim_behavior = 0x7f100087;

   public static final int fab_transformation_sheet_behavior = 0x7f100088;

   public static final int fit_action_view = 0x7f10008c;

   public static final int flyme_h5_file_download_pay = 0x7f10008d;

   public static final int flyme_sans_serif_normal = 0x7f10008e;

   public static final int future_result_is_null = 0x7f10008f;

   public static final int get_cancel = 0x7f100090;

   public static final int get_token_failed = 0x7f100091;

   public static final int go = 0x7f100093;

   public static final int go_to_collect = 0x7f100094;

   public static final int go_to_pay = 0x7f100095;

   public static final int hide_bottom_view_on_scroll_behavior = 0x7f100096;

   public static final int illegal_pay_request = 0x7f100098;

   public static final int intent_handle = 0x7f100099;

   public static final int item_is_selected = 0x7f10009a;

   public static final int know = 0x7f10009c;

   public static final int loading_err = 0x7f10009e;

   public static final int loading_err_off_sh = 0x7f10009f;

   public static final int loading_now = 0x7f1000a0;

   public static final int location_info_title = 0x7f1000a1;

   /**
    * The 128 mc_ fields from here through mc_yes fill 0x7f1000a2 to 0x7f100121 with no gap. A new
    * field inside this run needs a value outside that range or a renumbering of later fields. A
    * renumbering reaches compiled callers only after they are rebuilt, because constant fields are
    * copied into them at compile time.
    */
   public static final int mc_action_settings = 0x7f1000a2;

   public static final int mc_allow = 0x7f1000a3;

   public static final int mc_alway_allow = 0x7f1000a4;

   public static final int mc_app_name = 0x7f1000a5;

   public static final int mc_cancel = 0x7f1000a6;

   public static final int mc_cancel_button_text = 0x7f1000a7;

   public static final int mc_cancel_collected_message = 0x7f1000a8;

   public static final int mc_cancel_praised_message = 0x7f1000a9;

   public static final int mc_change_num = 0x7f1000aa;

   public static final int mc_collected_message = 0x7f1000ab;

   public static final int mc_custom_date_time_days_after = 0x7f1000ac;

   public static final int mc_custom_date_time_days_before = 0x7f1000ad;

   public static final int mc_custom_date_time_gregorian = 0x7f1000ae;

   public static final int mc_custom_date_time_hide_lunar = 0x7f1000af;

   public static final int mc_custom_date_time_lunar = 0x7f1000b0;

   public static final int mc_custom_date_time_one_day_after = 0x7f1000b1;

   public static final int mc_custom_date_time_one_day_before = 0x7f1000b2;

   public static final int mc_custom_date_time_show_gregorian = 0x7f1000b3;

   public static final int mc_custom_date_time_show_lunar = 0x7f1000b4;

   public static final int mc_custom_date_time_today = 0x7f1000b5;

   public static final int mc_date_time_day = 0x7f1000b6;

   public static final int mc_date_time_hour = 0x7f1000b7;

   public static final int mc_date_time_min = 0x7f1000b8;

   public static final int mc_date_time_month = 0x7f1000b9;

   public static final int mc_date_time_sec = 0x7f1000ba;

   public static final int mc_date_time_set = 0x7f1000bb;

   public static final int mc_date_time_year = 0x7f1000bc;

   public static final int mc_description_target_answer = 0x7f1000bd;

   public static final int mc_description_target_decline = 0x7f1000be;

   public static final int mc_disable = 0x7f1000bf;

   public static final int mc_downloading_patch_prefix = 0x7f1000c0;

   public static final int mc_downloading_prefix = 0x7f1000c1;

   public static final int mc_enhanceseekbar = 0x7f1000c2;

   public static final int mc_every_day = 0x7f1000c3;

   /**
    * The mc_ weekday fields are not numbered in weekday order: mc_friday is 0x7f1000c4, mc_monday
    * 0x7f1000d1 and mc_sunday 0x7f100115. So no day index can be computed by subtracting one of
    * these values from another.
    */
   public static final int mc_friday = 0x7f1000c4;

   public static final int mc_go_Refreshing = 0x7f1000c5;

   public static final int mc_hello_world = 0x7f1000c6;

   public static final int mc_hour = 0x7f1000c7;

   public static final int mc_is_Refreshing = 0x7f1000c8;

   public static final int mc_last_refresh = 0x7f1000c9;

   public static final int mc_last_refresh_hour = 0x7f1000ca;

   public static final int mc_last_refresh_just_now = 0x7f1000cb;

   public static final int mc_last_refresh_minute = 0x7f1000cc;

   public static final int mc_last_refresh_second = 0x7f1000cd;

   public static final int mc_loading_animation_alert = 0x7f1000ce;

   public static final int mc_loading_view_text = 0x7f1000cf;

   public static final int mc_minute = 0x7f1000d0;

   public static final int mc_monday = 0x7f1000d1;

   public static final int mc_never = 0x7f1000d2;

   public static final int mc_pattern_a_hour_before = 0x7f1000d3;

   public static final int mc_pattern_a_minute_before = 0x7f1000d4;

   public static final int mc_pattern_hour_before = 0x7f1000d5;

   /**
    * In the mc_pattern_ fields, each _12 variant is the very next value after its base, for
    * example mc_pattern_hour_minute 0x7f1000d6 and mc_pattern_hour_minute_12 0x7f1000d7. Each pair
    * is two separate identifiers a caller must choose between, not one value with a flag.
    */
   public static final int mc_pattern_hour_minute = 0x7f1000d6;

   public static final int mc_pattern_hour_minute_12 = 0x7f1000d7;

   public static final int mc_pattern_minute_before = 0x7f1000d8;

   public static final int mc_pattern_month_day = 0x7f1000d9;

   public static final int mc_pattern_month_day_hour_minute = 0x7f1000da;

   public static final int mc_pattern_month_day_hour_minute_12 = 0x7f1000db;

   public static final int mc_pattern_today = 0x7f1000dc;

   public static final int mc_pattern_week = 0x7f1000dd;

   public static final int mc_pattern_week_hour_minute = 0x7f1000de;

   public static final int mc_pattern_week_hour_minute_12 = 0x7f1000df;

   public static final int mc_pattern_week_month_day_hour_minute = 0x7f1000e0;

   public static final int mc_pattern_week_month_day_hour_minute_12 = 0x7f1000e1;

   public static final int mc_pattern_year_month = 0x7f1000e2;

   public static final int mc_pattern_year_month_day = 0x7f1000e3;

   public static final int mc_pattern_year_month_day_hour_minute = 0x7f1000e4;

   public static final int mc_pattern_year_month_day_hour_minute_12 = 0x7f1000e5;

   public static final int mc_pattern_yesterday = 0x7f1000e6;

   public static final int mc_permission_apply = 0x7f1000e7;

   public static final int mc_permission_message_content = 0x7f1000e8;

   /**
    * The 28 mc_pm_ fields from here through mc_pm_wlan run from 0x7f1000e9 to 0x7f100104. The 28
    * mz_pm_ fields repeat the same suffixes in the same order from 0x7f100148 to 0x7f100163, so
    * each mz_pm_ value is its mc_pm_ partner plus 0x5f. For example, mc_pm_camera 0x7f1000ee plus
    * 0x5f gives mz_pm_camera 0x7f10014d. That offset is only a property of the current literals
    * and nothing enforces it.
    */
   public static final int mc_pm_allow_check_app = 0x7f1000e9;

   public static final int mc_pm_allow_dialog_push = 0x7f1000ea;

   public static final int mc_pm_bluetooth = 0x7f1000eb;

   public static final int mc_pm_call = 0x7f1000ec;

   public static final int mc_pm_call_log = 0x7f1000ed;

   public static final int mc_pm_camera = 0x7f1000ee;

   public static final int mc_pm_close = 0x7f1000ef;

   public static final int mc_pm_contacts = 0x7f1000f0;

   public static final int mc_pm_dialog_push = 0x7f1000f1;

   public static final int mc_pm_dlg_cancel = 0x7f1000f2;

   public static final int mc_pm_dlg_ok = 0x7f1000f3;

   public static final int mc_pm_location = 0x7f1000f4;

   public static final int mc_pm_network = 0x7f1000f5;

   public static final int mc_pm_nfc = 0x7f1000f6;

   public static final int mc_pm_not_allow_check_app = 0x7f1000f7;

   public static final int mc_pm_not_allow_dialog_push = 0x7f1000f8;

   public static final int mc_pm_online_intenert = 0x7f1000f9;

   public static final int mc_pm_open = 0x7f1000fa;

   public static final int mc_pm_r_mms = 0x7f1000fb;

   public static final int mc_pm_r_sms = 0x7f1000fc;

   public static final int mc_pm_recordaudio_local = 0x7f1000fd;

   public static final int mc_pm_recordaudio_phone = 0x7f1000fe;

   public static final int mc_pm_s_mms = 0x7f1000ff;

   public static final int mc_pm_s_sms = 0x7f100100;

   public static final int mc_pm_set_bluetooth_on = 0x7f100101;

   public static final int mc_pm_set_gprs_on = 0x7f100102;

   public static final int mc_pm_set_wifi_on = 0x7f100103;

   public static final int mc_pm_wlan = 0x7f100104;

   public static final int mc_praised_message = 0x7f100105;

   public static final int mc_pull_refresh = 0x7f100106;

   public static final int mc_reject = 0x7f100107;

   public static final int mc_saturday = 0x7f100108;

   public static final int mc_search = 0x7f100109;

   public static final int mc_search_button_text = 0x7f10010a;

   public static final int mc_search_icon = 0x7f10010b;

   public static final int mc_search_icon_input_clear = 0x7f10010c;

   public static final int mc_search_text = 0x7f10010d;

   public static final int mc_search_view_container_transition_name = 0x7f10010e;

   public static final int mc_search_view_share_element_name = 0x7f10010f;

   public static final int mc_search_view_toolbar_transition_name = 0x7f100110;

   public static final int mc_second = 0x7f100111;

   public static final int mc_selectionbutton_all = 0x7f100112;

   public static final int mc_simple_pattern_month_day = 0x7f100113;

   public static final int mc_simple_pattern_year_month_day = 0x7f100114;

   public static final int mc_sunday = 0x7f100115;

   public static final int mc_thursday = 0x7f100116;

   public static final int mc_time_picker_dialog_title = 0x7f100117;

   public static final int mc_time_picker_leap = 0x7f100118;

   public static final int mc_tuesday = 0x7f100119;

   public static final int mc_updating_prefix = 0x7f10011a;

   public static final int mc_value_checked = 0x7f10011b;

   public static final int mc_value_not_checked = 0x7f10011c;

   public static final int mc_voice_icon = 0x7f10011d;

   public static final int mc_wednesday = 0x7f10011e;

   public static final int mc_weekend = 0x7f10011f;

   public static final int mc_working_day = 0x7f100120;

   public static final int mc_yes = 0x7f100121;

   public static final int more_item_label = 0x7f100123;

   public static final int msg_loading = 0x7f100124;

   public static final int mtrl_chip_close_icon_content_description = 0x7f100125;

   /**
    * The 62 mz_ fields from here through mz_wif_setting_dialog_set span 0x7f100126 to 0x7f10016a.
    * Unlike the mc_ run, they skip 0x7f10012c, 0x7f100133, 0x7f100135, 0x7f10013b to 0x7f10013d
    * and 0x7f100141, which accounts for the 7 values the 69-wide span lacks. Stepping from one
    * field to the next by adding 1 does not work here.
    */
   public static final int mz_action_bar_multi_choice_cancel = 0x7f100126;

   public static final int mz_action_bar_multi_choice_select_all = 0x7f100127;

   public static final int mz_action_bar_multi_choice_select_all_cancel = 0x7f100128;

   public static final int mz_action_bar_multi_choice_title = 0x7f100129;

   public static final int mz_allow = 0x7f10012a;

   public static final int mz_alway_allow = 0x7f10012b;

   /**
    * The six mz_date_time_ fields match the mc_date_time_ ones except that no mz_date_time_set
    * exists, so the distance between partners is not fixed. mc_date_time_day 0x7f1000b6 pairs with
    * 0x7f10012d, a difference of 0x77, but mc_date_time_year 0x7f1000bc pairs with 0x7f100132, a
    * difference of 0x76.
    */
   public static final int mz_date_time_day = 0x7f10012d;

   public static final int mz_date_time_hour = 0x7f10012e;

   public static final int mz_date_time_min = 0x7f10012f;

   public static final int mz_date_time_month = 0x7f100130;

   public static final int mz_date_time_sec = 0x7f100131;

   public static final int mz_date_time_year = 0x7f100132;

   public static final int mz_network_unavailable_hint = 0x7f100134;

   public static final int mz_permission_allow = 0x7f100136;

   public static final int mz_permission_almost_deny = 0x7f100137;

   public static final int mz_permission_always_allow = 0x7f100138;

   public static final int mz_permission_apply = 0x7f100139;

   public static final int mz_permission_deny = 0x7f10013a;

   public static final int mz_permission_message_content = 0x7f10013e;

   public static final int mz_permission_message_supplement = 0x7f10013f;

   public static final int mz_permission_policy_description = 0x7f100140;

   public static final int mz_permission_title_supplement = 0x7f100142;

   public static final int mz_permission_title_terms = 0x7f100143;

   public static final int mz_permissiongroup_name_bluetooth = 0x7f100144;

   public static final int mz_permissiongroup_name_change_network = 0x7f100145;

   public static final int mz_permissiongroup_name_net = 0x7f100146;

   public static final int mz_permissiongroup_name_other = 0x7f100147;

   public static final int mz_pm_allow_check_app = 0x7f100148;

   public static final int mz_pm_allow_dialog_push = 0x7f100149;

   public static final int mz_pm_bluetooth = 0x7f10014a;

   public static final int mz_pm_call = 0x7f10014b;

   public static final int mz_pm_call_log = 0x7f10014c;

   public static final int mz_pm_camera = 0x7f10014d;

   public static final int mz_pm_close = 0x7f10014e;

   public static final int mz_pm_contacts = 0x7f10014f;

   public static final int mz_pm_dialog_push = 0x7f100150;

   public static final int mz_pm_dlg_cancel = 0x7f100151;

   public static final int mz_pm_dlg_ok = 0x7f100152;

   public static final int mz_pm_location = 0x7f100153;

   public static final int mz_pm_network = 0x7f100154;

   public static final int mz_pm_nfc = 0x7f100155;

   public static final int mz_pm_not_allow_check_app = 0x7f100156;

   public static final int mz_pm_not_allow_dialog_push = 0x7f100157;

   public static final int mz_pm_online_intenert = 0x7f100158;

   public static final int mz_pm_open = 0x7f100159;

   public static final int mz_pm_r_mms = 0x7f10015a;

   public static final int mz_pm_r_sms = 0x7f10015b;

   public static final int mz_pm_recordaudio_local = 0x7f10015c;

   public static final int mz_pm_recordaudio_phone = 0x7f10015d;

   public static final int mz_pm_s_mms = 0x7f10015e;

   public static final int mz_pm_s_sms = 0x7f10015f;

   public static final int mz_pm_set_bluetooth_on = 0x7f100160;

   public static final int mz_pm_set_gprs_on = 0x7f100161;

   public static final int mz_pm_set_wifi_on = 0x7f100162;

   public static final int mz_pm_wlan = 0x7f100163;

   public static final int mz_privacy_policy = 0x7f100164;

   public static final int mz_reject = 0x7f100165;

   public static final int mz_specific_permission_allow = 0x7f100166;

   public static final int mz_specific_permission_deny = 0x7f100167;

   public static final int mz_user_agreement = 0x7f100168;

   public static final int mz_wif_setting_dialog_message = 0x7f100169;

   public static final int mz_wif_setting_dialog_set = 0x7f10016a;

   public static final int name_confirm_content = 0x7f10016b;

   public static final int name_confirm_ignore = 0x7f10016c;

   public static final int name_confirm_now = 0x7f10016d;

   public static final int name_confirm_pay_know = 0x7f10016e;

   public static final int name_confirm_pay_limit_title = 0x7f10016f;

   public static final int networkRequestError = 0x7f100170;

   public static final int network_error_to_refresh = 0x7f100171;

   public static final int next = 0x7f100172;

   public static final int no_network_to_setting = 0x7f100173;

   /**
    * Holds 0x7f100176, and the preceding no_network_to_setting is 0x7f100173, leaving 0x7f100174
    * and 0x7f100175 without a field.
    */
   public static final int ok = 0x7f100176;

   public static final int open_pay_auto_pay_permission_title = 0x7f100177;

   public static final int orderInfoIncomplete = 0x7f100178;

   public static final int password_toggle_content_description = 0x7f100179;

   public static final int path_password_eye = 0x7f10017a;

   public static final int path_password_eye_mask_strike_through = 0x7f10017b;

   public static final int path_password_eye_mask_visible = 0x7f10017c;

   public static final int path_password_strike_through = 0x7f10017d;

   /**
    * The four pay_base_channel_ fields at 0x7f10017e to 0x7f100181 and the three pay_ fields at
    * 0x7f100182 to 0x7f100184 are separate values. For example, pay_fail is 0x7f100182 against
    * pay_base_channel_pay_fail 0x7f10017f, so a check against one never matches the other.
    */
   public static final int pay_base_channel_access_server_error = 0x7f10017e;

   public static final int pay_base_channel_pay_fail = 0x7f10017f;

   public static final int pay_base_channel_pay_success = 0x7f100180;

   public static final int pay_base_channel_pay_unknown_error = 0x7f100181;

   public static final int pay_fail = 0x7f100182;

   public static final int pay_success = 0x7f100183;

   public static final int pay_unknown_error = 0x7f100184;

   public static final int quickgame_name_confirm_title = 0x7f100188;

   /**
    * Holds 0x7f10018a, with 0x7f100189 skipped after quickgame_name_confirm_title at 0x7f100188.
    * The next field, scope_null_token, jumps to 0x7f10019b, leaving the 16 values 0x7f10018b to
    * 0x7f10019a without a field.
    */
   public static final int request_too_fast = 0x7f10018a;

   public static final int scope_null_token = 0x7f10019b;

   public static final int search = 0x7f10019c;

   public static final int search_menu_title = 0x7f10019d;

   public static final int send = 0x7f10019e;

   public static final int setting_network = 0x7f10019f;

   public static final int static_file_down_load_pay = 0x7f1001a0;

   public static final int status_bar_notification_info_overflow = 0x7f1001a1;

   /**
    * Holds 0x7f1001a5 after status_bar_notification_info_overflow at 0x7f1001a1, so 0x7f1001a2 to
    * 0x7f1001a4 are unused here. text_number, two fields down, skips 0x7f1001a7 the same way.
    */
   public static final int sync_timeout = 0x7f1001a5;

   public static final int task_finish = 0x7f1001a6;

   public static final int text_number = 0x7f1001a8;

   public static final int ticket_can_not_use = 0x7f1001a9;

   public static final int ticket_can_use = 0x7f1001aa;

   public static final int ticket_no_use = 0x7f1001ab;

   /**
    * The 38 tt_ fields from here through tt_will_play run without a gap from 0x7f1001b5 to
    * 0x7f1001da. They follow the nine unused values 0x7f1001ac to 0x7f1001b4 after ticket_no_use.
    */
   public static final int tt_00_00 = 0x7f1001b5;

   public static final int tt_ad = 0x7f1001b6;

   public static final int tt_ad_logo_txt = 0x7f1001b7;

   public static final int tt_app_name = 0x7f1001b8;

   public static final int tt_auto_play_cancel_text = 0x7f1001b9;

   public static final int tt_cancel = 0x7f1001ba;

   public static final int tt_comment_num = 0x7f1001bb;

   public static final int tt_comment_num_backup = 0x7f1001bc;

   public static final int tt_comment_score = 0x7f1001bd;

   public static final int tt_confirm_download = 0x7f1001be;

   public static final int tt_confirm_download_have_app_name = 0x7f1001bf;

   public static final int tt_dislike_header_tv_back = 0x7f1001c0;

   public static final int tt_dislike_header_tv_title = 0x7f1001c1;

   public static final int tt_full_screen_skip_tx = 0x7f1001c2;

   public static final int tt_label_cancel = 0x7f1001c3;

   public static final int tt_label_ok = 0x7f1001c4;

   public static final int tt_no_network = 0x7f1001c5;

   public static final int tt_permission_denied = 0x7f1001c6;

   public static final int tt_playable_btn_play = 0x7f1001c7;

   public static final int tt_request_permission_descript_external_storage = 0x7f1001c8;

   public static final int tt_request_permission_descript_location = 0x7f1001c9;

   public static final int tt_request_permission_descript_read_phone_state = 0x7f1001ca;

   public static final int tt_reward_feedback = 0x7f1001cb;

   public static final int tt_reward_screen_skip_tx = 0x7f1001cc;

   public static final int tt_splash_skip_tv_text = 0x7f1001cd;

   public static final int tt_tip = 0x7f1001ce;

   public static final int tt_unlike = 0x7f1001cf;

   /**
    * This and the next two fields are consecutive values 0x7f1001d0 to 0x7f1001d2 whose names
    * differ only by a trailing M or MB, so each reference must spell the exact suffix.
    */
   public static final int tt_video_bytesize = 0x7f1001d0;

   public static final int tt_video_bytesize_M = 0x7f1001d1;

   public static final int tt_video_bytesize_MB = 0x7f1001d2;

   public static final int tt_video_continue_play = 0x7f1001d3;

   public static final int tt_video_dial_phone = 0x7f1001d4;

   public static final int tt_video_download_apk = 0x7f1001d5;

   public static final int tt_video_mobile_go_detail = 0x7f1001d6;

   public static final int tt_video_retry_des_txt = 0x7f1001d7;

   public static final int tt_video_without_wifi_tips = 0x7f1001d8;

   public static final int tt_web_title_default = 0x7f1001d9;

   public static final int tt_will_play = 0x7f1001da;

   public static final int uid_not_match = 0x7f1001db;

   /**
    * Declared without an initializer, so it is a blank final rather than a constant variable. The
    * compiler does not copy its value into classes that read it; each read goes through the field
    * at run time and first triggers initialization of this class. It also cannot appear as a
    * switch case label or an annotation value. The static block must assign it exactly once, or
    * compilation fails.
    */
   public static final int unknow_err_code;

   /**
    * Same blank-final handling as unknow_err_code; it gets 0x7f1001dd from the second assignment
    * in the static block.
    */
   public static final int unknow_err_disable;

   /**
    * Also filled by the static block, with 0x7f1001de, one above unknow_err_disable.
    */
   public static final int unknow_err_id;

   public static final int unkown_error = 0x7f1001df;

   public static final int unsupport_operation = 0x7f1001e0;

   public static final int user_info_title = 0x7f1001e1;

   public static final int weixin = 0x7f1001e2;

   /**
    * Highest value in the class at 0x7f1001e3, so the next free number above every field is
    * 0x7f1001e4. Lower unused numbers exist only in the skips between neighbors.
    */
   public static final int weixin_unknown_error = 0x7f1001e3;

   static {
      // Runs once when the class is initialized, before any read of these three fields completes.
      // The assignments do not depend on each other or on the constant fields, so their order only
      // has to keep each field assigned exactly once. The values 0x7f1001dc to 0x7f1001de fall
      // between uid_not_match at 0x7f1001db and unkown_error at 0x7f1001df, which keeps the
      // class-wide ascending order without a skip.
      unknow_err_code = 0x7f1001dc;
      unknow_err_disable = 0x7f1001dd;
      unknow_err_id = 0x7f1001de;
   }
}
