/*
 * Maps symbolic names to fixed int values so other code can refer to each entry by name rather
 * than by number. The class holds no state and no logic, only public static final int fields with
 * constant initializers. The values rise strictly from the first field to the last, so no two
 * names share a value. Some runs of values are consecutive and others skip numbers.
 */
package app.res.ids;

/**
 * Every field is a constant variable in the Java sense, so javac copies its value into each class
 * that reads it. Changing a number here has no effect on already compiled callers until they are
 * rebuilt too. The same property lets these names serve as switch case labels.
 */
public final class StringIds {
    public static final int abc_action_bar_home_description = 2131755010;
    public static final int abc_action_bar_up_description = 2131755011;
    public static final int abc_action_menu_overflow_description = 2131755012;
    public static final int abc_action_mode_done = 2131755013;
    public static final int abc_activity_chooser_view_see_all = 2131755014;
    public static final int abc_activitychooserview_choose_application = 2131755015;
    public static final int abc_capital_off = 2131755016;
    public static final int abc_capital_on = 2131755017;
    public static final int abc_font_family_body_1_material = 2131755018;
    public static final int abc_font_family_body_2_material = 2131755019;
    public static final int abc_font_family_button_material = 2131755020;
    public static final int abc_font_family_caption_material = 2131755021;
    public static final int abc_font_family_display_1_material = 2131755022;
    public static final int abc_font_family_display_2_material = 2131755023;
    public static final int abc_font_family_display_3_material = 2131755024;
    public static final int abc_font_family_display_4_material = 2131755025;
    public static final int abc_font_family_headline_material = 2131755026;
    public static final int abc_font_family_menu_material = 2131755027;
    public static final int abc_font_family_subhead_material = 2131755028;
    public static final int abc_font_family_title_material = 2131755029;
    public static final int abc_menu_alt_shortcut_label = 2131755030;
    public static final int abc_menu_ctrl_shortcut_label = 2131755031;
    public static final int abc_menu_delete_shortcut_label = 2131755032;
    public static final int abc_menu_enter_shortcut_label = 2131755033;
    public static final int abc_menu_function_shortcut_label = 2131755034;
    public static final int abc_menu_meta_shortcut_label = 2131755035;
    public static final int abc_menu_shift_shortcut_label = 2131755036;
    public static final int abc_menu_space_shortcut_label = 2131755037;
    public static final int abc_menu_sym_shortcut_label = 2131755038;
    public static final int abc_prepend_shortcut_label = 2131755039;
    public static final int abc_search_hint = 2131755040;
    public static final int abc_searchview_description_clear = 2131755041;
    public static final int abc_searchview_description_query = 2131755042;
    public static final int abc_searchview_description_search = 2131755043;
    public static final int abc_searchview_description_submit = 2131755044;
    public static final int abc_searchview_description_voice = 2131755045;
    public static final int abc_shareactionprovider_share_with = 2131755046;
    public static final int abc_shareactionprovider_share_with_application = 2131755047;
    public static final int abc_toolbar_collapse_description = 2131755048;
    public static final int alwaysUse = 2131755057;
    public static final int app_name = 2131755058;
    /**
     * This value skips 2131755059, one past app_name's 2131755058.
     */
    public static final int appbar_scrolling_view_behavior = 2131755060;
    public static final int bottom_sheet_behavior = 2131755102;
    public static final int character_counter_content_description = 2131755109;
    public static final int character_counter_pattern = 2131755110;
    public static final int date_time_set = 2131755119;
    public static final int default_sans_serif = 2131755120;
    public static final int fab_transformation_scrim_behavior = 2131755143;
    public static final int fab_transformation_sheet_behavior = 2131755144;
    public static final int flyme_sans_serif_normal = 2131755150;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755158;
    public static final int item_is_selected = 2131755162;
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
    public static final int mc_custom_date_time_days_after = 2131755180;
    public static final int mc_custom_date_time_days_before = 2131755181;
    public static final int mc_custom_date_time_gregorian = 2131755182;
    public static final int mc_custom_date_time_hide_lunar = 2131755183;
    public static final int mc_custom_date_time_lunar = 2131755184;
    public static final int mc_custom_date_time_one_day_after = 2131755185;
    public static final int mc_custom_date_time_one_day_before = 2131755186;
    public static final int mc_custom_date_time_show_gregorian = 2131755187;
    public static final int mc_custom_date_time_show_lunar = 2131755188;
    public static final int mc_custom_date_time_today = 2131755189;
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
    public static final int mc_search_view_container_transition_name = 2131755278;
    public static final int mc_search_view_share_element_name = 2131755279;
    public static final int mc_search_view_toolbar_transition_name = 2131755280;
    public static final int mc_second = 2131755281;
    public static final int mc_selectionbutton_all = 2131755282;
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
    /**
     * This value skips 2131755298, and the next field skips 2131755300.
     */
    public static final int more_item_label = 2131755299;
    public static final int mtrl_chip_close_icon_content_description = 2131755301;
    public static final int mz_action_bar_multi_choice_cancel = 2131755302;
    public static final int mz_action_bar_multi_choice_select_all = 2131755303;
    public static final int mz_action_bar_multi_choice_select_all_cancel = 2131755304;
    public static final int mz_action_bar_multi_choice_title = 2131755305;
    public static final int mz_allow = 2131755306;
    public static final int mz_alway_allow = 2131755307;
    public static final int mz_appbar_scrolling_view_behavior = 2131755308;
    public static final int mz_date_time_day = 2131755309;
    public static final int mz_date_time_hour = 2131755310;
    public static final int mz_date_time_min = 2131755311;
    public static final int mz_date_time_month = 2131755312;
    public static final int mz_date_time_sec = 2131755313;
    public static final int mz_date_time_year = 2131755314;
    /**
     * The value 2131755315 is skipped just before this line. The run picks up again on the next
     * line.
     */
    public static final int mz_network_unavailable_hint = 2131755316;
    public static final int mz_permission_agree = 2131755317;
    public static final int mz_permission_allow = 2131755318;
    public static final int mz_permission_almost_deny = 2131755319;
    public static final int mz_permission_always_allow = 2131755320;
    public static final int mz_permission_apply = 2131755321;
    public static final int mz_permission_deny = 2131755322;
    public static final int mz_permission_disagree = 2131755323;
    public static final int mz_permission_inform = 2131755324;
    public static final int mz_permission_inform_f9 = 2131755325;
    public static final int mz_permission_message_content = 2131755326;
    public static final int mz_permission_message_supplement = 2131755327;
    public static final int mz_permission_policy_description = 2131755328;
    public static final int mz_permission_policy_description_f9 = 2131755329;
    public static final int mz_permission_title_supplement = 2131755330;
    public static final int mz_permission_title_terms = 2131755331;
    public static final int mz_permissiongroup_name_bluetooth = 2131755332;
    public static final int mz_permissiongroup_name_change_network = 2131755333;
    public static final int mz_permissiongroup_name_net = 2131755334;
    public static final int mz_permissiongroup_name_other = 2131755335;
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
    public static final int mz_privacy_policy = 2131755364;
    public static final int mz_reject = 2131755365;
    public static final int mz_specific_permission_allow = 2131755366;
    public static final int mz_specific_permission_deny = 2131755367;
    public static final int mz_user_agreement = 2131755368;
    public static final int mz_wif_setting_dialog_message = 2131755369;
    public static final int mz_wif_setting_dialog_set = 2131755370;
    public static final int password_toggle_content_description = 2131755385;
    public static final int path_password_eye = 2131755386;
    public static final int path_password_eye_mask_strike_through = 2131755387;
    public static final int path_password_eye_mask_visible = 2131755388;
    public static final int path_password_strike_through = 2131755389;
    public static final int search_menu_title = 2131755421;
    public static final int status_bar_notification_info_overflow = 2131755425;
}
