/*
 * Maps names of string entries to integer ids as compile-time int constants, covering action-bar
 * and search text, date and time patterns, permission prompts, and network and payment messages,
 * with no methods or state. Each constant is inlined into referencing classes at compile time, so
 * an edit needs those classes rebuilt. Values climb strictly from 2131755009 to 2131755491, so
 * every name has its own id, and many mc_ names have a parallel mz_ name with a different value.
 */
package app.res2;

/**
 * StringId工具类.
 */

public final class StringIds {


    /**
     * WaitTip is the only name here that starts with a capital letter; Java field names are
     * case-sensitive, so references must match it exactly.
     */
    public static final int WaitTip = 2131755009;

    public static final int abc_action_bar_home_description = 2131755010;

    public static final int abc_action_bar_up_description = 2131755011;

    public static final int abc_action_menu_overflow_description = 2131755012;

    public static final int abc_action_mode_done = 2131755013;

    public static final int abc_activity_chooser_view_see_all = 2131755014;

    public static final int abc_activitychooserview_choose_application = 2131755015;

    public static final int abc_capital_off = 2131755016;

    public static final int abc_capital_on = 2131755017;

    /**
     * Ids jump from 2131755017 at abc_capital_on to 2131755040 here, a gap of 23, so names that
     * sit next to each other need not have adjacent values.
     */
    public static final int abc_search_hint = 2131755040;

    public static final int abc_searchview_description_clear = 2131755041;

    public static final int abc_searchview_description_query = 2131755042;

    public static final int abc_searchview_description_search = 2131755043;

    public static final int abc_searchview_description_submit = 2131755044;

    public static final int abc_searchview_description_voice = 2131755045;

    public static final int abc_shareactionprovider_share_with = 2131755046;

    public static final int abc_shareactionprovider_share_with_application = 2131755047;

    public static final int abc_toolbar_collapse_description = 2131755048;

    /**
     * access_server_error (2131755049) and pay_base_channel_access_server_error (2131755390) are
     * separate ids, so a caller must choose the one whose entry it wants.
     */
    public static final int access_server_error = 2131755049;

    public static final int alipay_data_exception = 2131755052;

    public static final int alipay_server_error = 2131755054;

    public static final int alipay_unknown_error = 2131755055;

    public static final int alwaysUse = 2131755057;

    /**
     * cancel (2131755108), mc_cancel (2131755174) and mc_cancel_button_text (2131755175) are three
     * distinct ids; the shared word does not make them interchangeable.
     */
    public static final int cancel = 2131755108;

    /**
     * date_time_set (2131755119) and mc_date_time_set (2131755195) hold different ids.
     */
    public static final int date_time_set = 2131755119;

    public static final int fit_action_view = 2131755148;

    public static final int flyme_h5_file_download_pay = 2131755149;
    public static final int illegal_pay_request = 2131755160;


    public static final int mc_action_settings = 2131755170;

    public static final int mc_allow = 2131755171;

    public static final int mc_alway_allow = 2131755172;

    public static final int mc_app_name = 2131755173;

    public static final int mc_cancel = 2131755174;

    public static final int mc_cancel_button_text = 2131755175;

    public static final int mc_cancel_collected_message = 2131755176;

    public static final int mc_cancel_praised_message = 2131755177;

    public static final int mc_change_num = 2131755178;

    public static final int mc_collected_message = 2131755179;

    /**
     * The gregorian and lunar ids are 2131755182 and 2131755184, two apart, with no constant
     * defined for 2131755183.
     */
    public static final int mc_custom_date_time_gregorian = 2131755182;

    public static final int mc_custom_date_time_lunar = 2131755184;

    /**
     * The mc_date_time ids run day 2131755190, hour 2131755191, min 2131755192, month 2131755193
     * and sec 2131755194, then set at 2131755195 before year at 2131755196, so the unit ids alone
     * are not one contiguous run.
     */
    public static final int mc_date_time_day = 2131755190;

    public static final int mc_date_time_hour = 2131755191;

    public static final int mc_date_time_min = 2131755192;

    public static final int mc_date_time_month = 2131755193;

    public static final int mc_date_time_sec = 2131755194;

    public static final int mc_date_time_set = 2131755195;

    public static final int mc_date_time_year = 2131755196;

    public static final int mc_description_target_answer = 2131755197;

    public static final int mc_description_target_decline = 2131755198;

    public static final int mc_disable = 2131755199;

    public static final int mc_downloading_patch_prefix = 2131755200;

    public static final int mc_downloading_prefix = 2131755201;

    public static final int mc_enhanceseekbar = 2131755202;

    public static final int mc_every_day = 2131755203;

    public static final int mc_friday = 2131755204;

    public static final int mc_go_Refreshing = 2131755205;

    public static final int mc_hello_world = 2131755206;

    public static final int mc_hour = 2131755207;

    public static final int mc_is_Refreshing = 2131755208;

    public static final int mc_last_refresh = 2131755209;

    public static final int mc_last_refresh_hour = 2131755210;

    public static final int mc_last_refresh_just_now = 2131755211;

    public static final int mc_last_refresh_minute = 2131755212;

    public static final int mc_last_refresh_second = 2131755213;

    public static final int mc_loading_animation_alert = 2131755214;

    public static final int mc_loading_view_text = 2131755215;

    public static final int mc_minute = 2131755216;

    public static final int mc_monday = 2131755217;

    public static final int mc_never = 2131755218;

    /**
     * The mc_pattern_ ids form an unbroken run of twenty from 2131755219 to 2131755238, and each
     * name ending in _12 sits right after its counterpart, for example mc_pattern_hour_minute
     * 2131755222 and mc_pattern_hour_minute_12 2131755223.
     */
    public static final int mc_pattern_a_hour_before = 2131755219;

    public static final int mc_pattern_a_minute_before = 2131755220;

    public static final int mc_pattern_hour_before = 2131755221;

    public static final int mc_pattern_hour_minute = 2131755222;

    public static final int mc_pattern_hour_minute_12 = 2131755223;

    public static final int mc_pattern_minute_before = 2131755224;

    public static final int mc_pattern_month_day = 2131755225;

    public static final int mc_pattern_month_day_hour_minute = 2131755226;

    public static final int mc_pattern_month_day_hour_minute_12 = 2131755227;

    public static final int mc_pattern_today = 2131755228;

    public static final int mc_pattern_week = 2131755229;

    public static final int mc_pattern_week_hour_minute = 2131755230;

    public static final int mc_pattern_week_hour_minute_12 = 2131755231;

    public static final int mc_pattern_week_month_day_hour_minute = 2131755232;

    public static final int mc_pattern_week_month_day_hour_minute_12 = 2131755233;

    public static final int mc_pattern_year_month = 2131755234;

    public static final int mc_pattern_year_month_day = 2131755235;

    public static final int mc_pattern_year_month_day_hour_minute = 2131755236;

    public static final int mc_pattern_year_month_day_hour_minute_12 = 2131755237;

    public static final int mc_pattern_yesterday = 2131755238;

    public static final int mc_permission_apply = 2131755239;

    public static final int mc_permission_message_content = 2131755240;

    /**
     * The 28 mc_pm_ ids run without gaps from 2131755241 to 2131755268.
     */
    public static final int mc_pm_allow_check_app = 2131755241;

    public static final int mc_pm_allow_dialog_push = 2131755242;

    public static final int mc_pm_bluetooth = 2131755243;

    public static final int mc_pm_call = 2131755244;

    public static final int mc_pm_call_log = 2131755245;

    public static final int mc_pm_camera = 2131755246;

    public static final int mc_pm_close = 2131755247;

    public static final int mc_pm_contacts = 2131755248;

    public static final int mc_pm_dialog_push = 2131755249;

    public static final int mc_pm_dlg_cancel = 2131755250;

    public static final int mc_pm_dlg_ok = 2131755251;

    public static final int mc_pm_location = 2131755252;

    public static final int mc_pm_network = 2131755253;

    public static final int mc_pm_nfc = 2131755254;

    public static final int mc_pm_not_allow_check_app = 2131755255;

    public static final int mc_pm_not_allow_dialog_push = 2131755256;

    public static final int mc_pm_online_intenert = 2131755257;

    public static final int mc_pm_open = 2131755258;

    public static final int mc_pm_r_mms = 2131755259;

    public static final int mc_pm_r_sms = 2131755260;

    public static final int mc_pm_recordaudio_local = 2131755261;

    public static final int mc_pm_recordaudio_phone = 2131755262;

    public static final int mc_pm_s_mms = 2131755263;

    public static final int mc_pm_s_sms = 2131755264;

    public static final int mc_pm_set_bluetooth_on = 2131755265;

    public static final int mc_pm_set_gprs_on = 2131755266;

    public static final int mc_pm_set_wifi_on = 2131755267;

    public static final int mc_pm_wlan = 2131755268;

    public static final int mc_praised_message = 2131755269;

    public static final int mc_pull_refresh = 2131755270;

    public static final int mc_reject = 2131755271;

    public static final int mc_saturday = 2131755272;

    public static final int mc_search = 2131755273;

    public static final int mc_search_button_text = 2131755274;

    public static final int mc_search_icon = 2131755275;

    public static final int mc_search_icon_input_clear = 2131755276;

    public static final int mc_search_text = 2131755277;
    public static final int mc_second = 2131755281;
    public static final int mc_selectionbutton_all = 2131755282;
    /**
     * mc_simple_pattern_month_day (2131755283) is a separate id from mc_pattern_month_day
     * (2131755225).
     */
    public static final int mc_simple_pattern_month_day = 2131755283;
    public static final int mc_simple_pattern_year_month_day = 2131755284;
    public static final int mc_sunday = 2131755285;
    public static final int mc_thursday = 2131755286;
    public static final int mc_time_picker_dialog_title = 2131755287;
    public static final int mc_time_picker_leap = 2131755288;
    public static final int mc_tuesday = 2131755289;
    public static final int mc_updating_prefix = 2131755290;
    public static final int mc_value_checked = 2131755291;
    public static final int mc_value_not_checked = 2131755292;
    public static final int mc_voice_icon = 2131755293;
    public static final int mc_wednesday = 2131755294;
    public static final int mc_weekend = 2131755295;
    public static final int mc_working_day = 2131755296;
    public static final int mc_yes = 2131755297;
    public static final int more_item_label = 2131755299;
    public static final int msg_loading = 2131755300;
    /**
     * The four mz_action_bar_multi_choice ids run from 2131755302 to 2131755305 with no gap.
     */
    public static final int mz_action_bar_multi_choice_cancel = 2131755302;


    public static final int mz_action_bar_multi_choice_select_all = 2131755303;

    public static final int mz_action_bar_multi_choice_select_all_cancel = 2131755304;

    public static final int mz_action_bar_multi_choice_title = 2131755305;

    public static final int mz_allow = 2131755306;

    public static final int mz_alway_allow = 2131755307;


    /**
     * The mz_date_time ids sit 119 above their mc_ counterparts for day through sec (2131755190 to
     * 2131755309), but year is only 118 above (2131755196 to 2131755314), because the mc_ family
     * has a set entry before year and this family has none; translate between the two families by
     * name, not by offset.
     */
    public static final int mz_date_time_day = 2131755309;

    public static final int mz_date_time_hour = 2131755310;

    public static final int mz_date_time_min = 2131755311;

    public static final int mz_date_time_month = 2131755312;

    public static final int mz_date_time_sec = 2131755313;

    public static final int mz_date_time_year = 2131755314;


    public static final int mz_network_unavailable_hint = 2131755316;

    public static final int mz_permission_apply = 2131755321;

    public static final int mz_permission_message_content = 2131755326;

    /**
     * The 28 mz_pm_ ids, 2131755336 to 2131755363, mirror the mc_pm_ names one for one and are
     * each exactly 95 above them, for example mc_pm_camera 2131755246 and mz_pm_camera 2131755341;
     * that offset holds only inside these two runs.
     */
    public static final int mz_pm_allow_check_app = 2131755336;

    public static final int mz_pm_allow_dialog_push = 2131755337;

    public static final int mz_pm_bluetooth = 2131755338;

    public static final int mz_pm_call = 2131755339;

    public static final int mz_pm_call_log = 2131755340;

    public static final int mz_pm_camera = 2131755341;

    public static final int mz_pm_close = 2131755342;

    public static final int mz_pm_contacts = 2131755343;

    public static final int mz_pm_dialog_push = 2131755344;

    public static final int mz_pm_dlg_cancel = 2131755345;

    public static final int mz_pm_dlg_ok = 2131755346;

    public static final int mz_pm_location = 2131755347;

    public static final int mz_pm_network = 2131755348;

    public static final int mz_pm_nfc = 2131755349;

    public static final int mz_pm_not_allow_check_app = 2131755350;

    public static final int mz_pm_not_allow_dialog_push = 2131755351;

    public static final int mz_pm_online_intenert = 2131755352;

    public static final int mz_pm_open = 2131755353;

    public static final int mz_pm_r_mms = 2131755354;

    public static final int mz_pm_r_sms = 2131755355;

    public static final int mz_pm_recordaudio_local = 2131755356;

    public static final int mz_pm_recordaudio_phone = 2131755357;

    public static final int mz_pm_s_mms = 2131755358;

    public static final int mz_pm_s_sms = 2131755359;

    public static final int mz_pm_set_bluetooth_on = 2131755360;

    public static final int mz_pm_set_gprs_on = 2131755361;

    public static final int mz_pm_set_wifi_on = 2131755362;

    public static final int mz_pm_wlan = 2131755363;

    /**
     * mz_reject (2131755365) and mc_reject (2131755271) differ by 94, not the 95 of the pm runs,
     * another case where the offset between families cannot be assumed.
     */
    public static final int mz_reject = 2131755365;

    public static final int mz_wif_setting_dialog_message = 2131755369;

    public static final int mz_wif_setting_dialog_set = 2131755370;

    /**
     * networkRequestError, network_error_to_refresh, no_network_to_setting and setting_network are
     * four separate ids (2131755376, 2131755377, 2131755379, 2131755423) despite their similar
     * names.
     */
    public static final int networkRequestError = 2131755376;

    public static final int network_error_to_refresh = 2131755377;

    public static final int no_network_to_setting = 2131755379;

    public static final int ok = 2131755382;

    public static final int open_pay_auto_pay_permission_title = 2131755383;

    public static final int orderInfoIncomplete = 2131755384;

    /**
     * The pay_base_channel_ ids 2131755390 to 2131755393 and the plain pay_ ids 2131755394 to
     * 2131755396 form adjacent runs; pay_base_channel_pay_success (2131755392) and pay_success
     * (2131755395) are not the same entry.
     */
    public static final int pay_base_channel_access_server_error = 2131755390;

    public static final int pay_base_channel_pay_fail = 2131755391;

    public static final int pay_base_channel_pay_success = 2131755392;

    public static final int pay_base_channel_pay_unknown_error = 2131755393;

    public static final int pay_fail = 2131755394;

    public static final int pay_success = 2131755395;

    public static final int pay_unknown_error = 2131755396;

    /**
     * request_too_fast, 2131755402, is the only id between 2131755396 and 2131755423.
     */
    public static final int request_too_fast = 2131755402;

    public static final int setting_network = 2131755423;

    public static final int static_file_down_load_pay = 2131755424;

    /**
     * This shares its prefix with status_bar_notification_info_maxnum in AnimConfigIds, but that
     * constant is a separate id, 2131361837, in that class's own range.
     */
    public static final int status_bar_notification_info_overflow = 2131755425;

    public static final int weixin = 2131755490;

    /**
     * This id, 2131755491, directly follows the one above it and is the highest value in the
     * class.
     */
    public static final int weixin_unknown_error = 2131755491;
}
