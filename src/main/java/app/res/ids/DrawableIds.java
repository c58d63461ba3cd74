/*
 * Gives names to fixed int values by holding each one in a public static final field of one final
 * class, so callers write a field name instead of a ten-digit number. Most fields are given their
 * value where they are declared, which makes them compile-time constants that the compiler copies
 * into any class that reads them. Twenty-five fields are instead blank finals filled in by the
 * static initializer at the bottom, which the JVM runs once before any of them can be read from
 * another class. No methods exist and nothing changes after initialization, so reads need no
 * ordering or locking beyond that one step.
 */
package app.res.ids;

/**
 * Being final, the class cannot be subclassed. It declares no constructor and has only static
 * members, so an instance built with the compiler-supplied constructor holds nothing, and callers
 * read the fields through the class name. The values rise strictly in the same order as the
 * declarations, including the blank finals once their static assignments are counted, so no two
 * fields share a value.
 */
public final class DrawableIds {
    /**
     * At 2131230726 this is the smallest value in the class. Each of the next eighty-three fields
     * adds exactly one, so the abc_ run ends at 2131230809 on abc_vector_test with no gaps. Worked
     * check: abc_btn_default_mtrl_shape is seven fields below this one and holds 2131230726 + 7 =
     * 2131230733.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
    public static final int abc_action_bar_item_background_material = 2131230727;
    public static final int abc_btn_borderless_material = 2131230728;
    public static final int abc_btn_check_material = 2131230729;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
    public static final int abc_btn_colored_material = 2131230732;
    public static final int abc_btn_default_mtrl_shape = 2131230733;
    public static final int abc_btn_radio_material = 2131230734;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
    public static final int abc_cab_background_internal_bg = 2131230739;
    public static final int abc_cab_background_top_material = 2131230740;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
    public static final int abc_control_background_material = 2131230742;
    public static final int abc_dialog_material_background = 2131230743;
    public static final int abc_edit_text_material = 2131230744;
    public static final int abc_ic_ab_back_material = 2131230745;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
    public static final int abc_ic_clear_material = 2131230747;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
    public static final int abc_ic_go_search_api_material = 2131230749;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
    public static final int abc_ic_menu_overflow_material = 2131230752;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
    public static final int abc_ic_search_api_material = 2131230756;
    public static final int abc_ic_star_black_16dp = 2131230757;
    public static final int abc_ic_star_black_36dp = 2131230758;
    public static final int abc_ic_star_black_48dp = 2131230759;
    public static final int abc_ic_star_half_black_16dp = 2131230760;
    public static final int abc_ic_star_half_black_36dp = 2131230761;
    public static final int abc_ic_star_half_black_48dp = 2131230762;
    public static final int abc_ic_voice_search_api_material = 2131230763;
    public static final int abc_item_background_holo_dark = 2131230764;
    public static final int abc_item_background_holo_light = 2131230765;
    public static final int abc_list_divider_material = 2131230766;
    public static final int abc_list_divider_mtrl_alpha = 2131230767;
    public static final int abc_list_focused_holo = 2131230768;
    public static final int abc_list_longpressed_holo = 2131230769;
    public static final int abc_list_pressed_holo_dark = 2131230770;
    public static final int abc_list_pressed_holo_light = 2131230771;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
    public static final int abc_list_selector_background_transition_holo_light = 2131230773;
    public static final int abc_list_selector_disabled_holo_dark = 2131230774;
    public static final int abc_list_selector_disabled_holo_light = 2131230775;
    public static final int abc_list_selector_holo_dark = 2131230776;
    public static final int abc_list_selector_holo_light = 2131230777;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
    public static final int abc_popup_background_mtrl_mult = 2131230779;
    public static final int abc_ratingbar_indicator_material = 2131230780;
    public static final int abc_ratingbar_material = 2131230781;
    public static final int abc_ratingbar_small_material = 2131230782;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
    public static final int abc_seekbar_thumb_material = 2131230788;
    public static final int abc_seekbar_tick_mark_material = 2131230789;
    public static final int abc_seekbar_track_material = 2131230790;
    public static final int abc_spinner_mtrl_am_alpha = 2131230791;
    public static final int abc_spinner_textfield_background_material = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    public static final int abc_vector_test = 2131230809;
    /**
     * Values jump here from 2131230809 to 2131230823. That leaves thirteen integers, 2131230810
     * through 2131230822, that no field in this class holds, so searching these fields for one of
     * them finds no name. A new field whose value falls in such a gap must be placed where its
     * value fits if the ascending order is to hold.
     */
    public static final int avd_hide_password = 2131230823;
    public static final int avd_show_password = 2131230824;
    /**
     * Here 2131230825, between avd_show_password's 2131230824 and this field, goes to no field.
     * The next field, back_home_on, takes 2131230827, and design_bottom_navigation_item_background
     * then skips ahead to 2131230832, leaving four more values unused.
     */
    public static final int back_home_off = 2131230826;
    public static final int back_home_on = 2131230827;
    public static final int design_bottom_navigation_item_background = 2131230832;
    public static final int design_fab_background = 2131230833;
    public static final int design_ic_visibility = 2131230834;
    public static final int design_ic_visibility_off = 2131230835;
    public static final int design_password_eye = 2131230836;
    public static final int design_snackbar_background = 2131230837;
    /**
     * The value 2131230844 follows design_snackbar_background's 2131230837. The next field then
     * leaps to 2131230876, so the thirty-one values from 2131230845 to 2131230875 belong to no
     * field here.
     */
    public static final int fastscrollletter_listview_scrollbar_style = 2131230844;
    public static final int ic_mtrl_chip_checked_black = 2131230876;
    public static final int ic_mtrl_chip_checked_circle = 2131230877;
    public static final int ic_mtrl_chip_close_circle = 2131230878;
    /**
     * The mc_ names run from 2131230887 here to 2131230974 at mc_viewpager_cover with no missing
     * numbers, eighty-eight values for eighty-eight fields. The two mtrl_ fields that follow
     * continue the count at 2131230975 and 2131230976 before the mz_ names begin at 2131230977.
     */
    public static final int mc_action_menu_borderless_background = 2131230887;
    public static final int mc_action_menu_view_background = 2131230888;
    public static final int mc_action_menu_view_background_normal = 2131230889;
    public static final int mc_action_menu_view_background_pressed = 2131230890;
    public static final int mc_badge_view = 2131230891;
    public static final int mc_bg_week_switch_off = 2131230892;
    public static final int mc_bg_week_switch_off_disable = 2131230893;
    public static final int mc_bg_week_switch_on = 2131230894;
    public static final int mc_bg_week_switch_on_disable = 2131230895;
    public static final int mc_btn_corner_disable_pressed = 2131230896;
    public static final int mc_btn_list_default_alpha_normal = 2131230897;
    public static final int mc_btn_list_default_alpha_pressed = 2131230898;
    public static final int mc_btn_list_default_normal = 2131230899;
    public static final int mc_btn_list_default_pressed = 2131230900;
    public static final int mc_button_normal = 2131230901;
    public static final int mc_cir_pro_btn_background = 2131230902;
    public static final int mc_collectingview_red_heart = 2131230903;
    public static final int mc_collectingview_white_heart = 2131230904;
    public static final int mc_common_thumb_praise = 2131230905;
    public static final int mc_common_thumb_unpraise = 2131230906;
    public static final int mc_contact_list_call = 2131230907;
    public static final int mc_contact_list_picture = 2131230908;
    public static final int mc_contact_list_picture_box = 2131230909;
    public static final int mc_contact_list_picture_call_pressed = 2131230910;
    public static final int mc_contact_list_picture_cover = 2131230911;
    public static final int mc_contact_list_picture_default = 2131230912;
    public static final int mc_contact_list_picture_pressed = 2131230913;
    public static final int mc_contact_list_picture_shadow = 2131230914;
    /**
     * Since the mc_ run is contiguous, a field's value can be checked by counting:
     * mc_contact_small_picture is twenty-eight fields below mc_action_menu_borderless_background,
     * so it holds 2131230887 + 28 = 2131230915.
     */
    public static final int mc_contact_small_picture = 2131230915;
    public static final int mc_content_toast_bg_error = 2131230916;
    public static final int mc_content_toast_bg_normal = 2131230917;
    public static final int mc_custom_date_picker_dialog_divider = 2131230918;
    public static final int mc_custombutton_corner_pressed_color_background = 2131230919;
    public static final int mc_default_word_point = 2131230920;
    public static final int mc_expandable_preference_rotate_icon = 2131230921;
    public static final int mc_gesture_slider = 2131230922;
    public static final int mc_gradient_layout_circle_shadow = 2131230923;
    public static final int mc_gradient_layout_shadow = 2131230924;
    public static final int mc_header_icon_input_clear = 2131230925;
    public static final int mc_ic_in_call_touch_answer = 2131230926;
    public static final int mc_ic_in_call_touch_decline = 2131230927;
    public static final int mc_ic_letter_search_bg = 2131230928;
    public static final int mc_ic_letter_search_point = 2131230929;
    public static final int mc_ic_password_invisible = 2131230930;
    public static final int mc_ic_password_invisible_dark = 2131230931;
    public static final int mc_ic_password_visible = 2131230932;
    public static final int mc_ic_password_visible_dark = 2131230933;
    public static final int mc_install_progress_bg_normal = 2131230934;
    public static final int mc_list_category_contact_partition_header_background = 2131230935;
    public static final int mc_loading_alert = 2131230936;
    public static final int mc_password_visible_selector = 2131230937;
    public static final int mc_pinned_header_background = 2131230938;
    public static final int mc_praiseview_thumb_praise = 2131230939;
    public static final int mc_praiseview_thumb_unpraise = 2131230940;
    public static final int mc_ratingbar_big_full_light = 2131230941;
    public static final int mc_ratingbar_small_full_light = 2131230942;
    public static final int mc_rect_button_normal = 2131230943;
    public static final int mc_round_button_normal = 2131230944;
    public static final int mc_scrubber_track_shadow_vertical = 2131230945;
    public static final int mc_scrubber_track_vertical = 2131230946;
    public static final int mc_slide_shadow_r = 2131230947;
    public static final int mc_slidingmenu_shadow = 2131230948;
    public static final int mc_spinner_normal_light = 2131230949;
    public static final int mc_spinner_normal_light_pressed = 2131230950;
    public static final int mc_switch_anim_track = 2131230951;
    public static final int mc_switch_anim_track_dark = 2131230952;
    /**
     * The sys_nightmode variants take their places in plain name order, 2131230953 here and
     * 2131230959 and 2131230960 for the disable and normal tracks further down. The name parts do
     * not group their values together in any other way.
     */
    public static final int mc_switch_anim_track_sys_nightmode = 2131230953;
    public static final int mc_switch_track_dark_disable = 2131230954;
    public static final int mc_switch_track_dark_normal = 2131230955;
    public static final int mc_switch_track_disable = 2131230956;
    public static final int mc_switch_track_enable = 2131230957;
    public static final int mc_switch_track_normal = 2131230958;
    public static final int mc_switch_track_sys_nightmode_disable = 2131230959;
    public static final int mc_switch_track_sys_nightmode_normal = 2131230960;
    public static final int mc_sym_call_list_incoming = 2131230961;
    public static final int mc_sym_call_list_missed = 2131230962;
    public static final int mc_sym_call_list_outgoing = 2131230963;
    public static final int mc_sym_call_list_record = 2131230964;
    public static final int mc_sym_call_list_record_fail = 2131230965;
    public static final int mc_sym_call_list_reject = 2131230966;
    public static final int mc_sym_call_list_ringing = 2131230967;
    public static final int mc_sym_call_list_stranger = 2131230968;
    public static final int mc_sym_call_list_voicemail = 2131230969;
    public static final int mc_tip_ic_close = 2131230970;
    public static final int mc_toast_bg = 2131230971;
    public static final int mc_toast_complete = 2131230972;
    public static final int mc_toast_frame = 2131230973;
    public static final int mc_viewpager_cover = 2131230974;
    public static final int mtrl_snackbar_background = 2131230975;
    public static final int mtrl_tabs_default_indicator = 2131230976;
    public static final int mz_abc_zoom_background = 2131230977;
    public static final int mz_action_bar_tab_indicator_color_blue = 2131230978;
    /**
     * Value 2131230979, between the tab indicator above and this progress field, belongs to no
     * field in this class. 2131230982 is skipped the same way just below, before
     * mz_activated_background takes 2131230983.
     */
    public static final int mz_actionbar_progress_horizontal = 2131230980;
    public static final int mz_actionbar_progress_horizontal_color_blue = 2131230981;
    public static final int mz_activated_background = 2131230983;
    /**
     * This field is declared with no value. Java then requires a static final field to be
     * definitely assigned exactly once in a static initializer, and the block at the end gives it
     * 2131230984, the integer between mz_activated_background's 2131230983 and the listview item's
     * 2131230988. Removing that assignment, or adding a second one, stops the class from
     * compiling.
     */
    public static final int mz_alert_dialog_button_bg_radius;
    public static final int mz_alert_dialog_button_bg_radius_blue;
    public static final int mz_alert_dialog_button_bg_radius_red;
    /**
     * Together with the three fields above, these four blank finals take 2131230984 through
     * 2131230987 in the static initializer. That fills the slot exactly up to 2131230988 on the
     * next line, so the ascending order holds even though their values are not written here.
     */
    public static final int mz_alert_dialog_button_bg_rectange;
    public static final int mz_alert_dialog_listview_item_bg_radius = 2131230988;
    public static final int mz_alertdialog_buttonbar_background = 2131230989;
    public static final int mz_anim_seekbar_hover_spot = 2131230990;
    public static final int mz_arrow_next_right = 2131230991;
    public static final int mz_arrow_next_right_disable = 2131230992;
    public static final int mz_arrow_next_right_normal = 2131230993;
    public static final int mz_arrow_next_right_normal_light = 2131230994;
    public static final int mz_arrow_next_right_warning = 2131230995;
    public static final int mz_background_dark = 2131230996;
    public static final int mz_background_light = 2131230997;
    /**
     * From mz_background_dark at 2131230996 onward the values again climb by one per field. This
     * run continues unbroken up to mz_btn_check_button_square_on_color_blue at 2131231015.
     */
    public static final int mz_btn_background_transition_light = 2131230998;
    public static final int mz_btn_big_star = 2131230999;
    public static final int mz_btn_big_star_on = 2131231000;
    public static final int mz_btn_big_star_secondary = 2131231001;
    public static final int mz_btn_borderless_background = 2131231002;
    public static final int mz_btn_check_button_circle_off_disable = 2131231003;
    public static final int mz_btn_check_button_circle_off_normal = 2131231004;
    public static final int mz_btn_check_button_off_disable_arrow = 2131231005;
    public static final int mz_btn_check_button_off_disable_arrow_circle = 2131231006;
    public static final int mz_btn_check_button_off_disable_arrow_dark = 2131231007;
    public static final int mz_btn_check_button_off_normal_arrow = 2131231008;
    public static final int mz_btn_check_button_off_normal_arrow_circle = 2131231009;
    public static final int mz_btn_check_button_off_normal_arrow_dark = 2131231010;
    public static final int mz_btn_check_button_square_off = 2131231011;
    public static final int mz_btn_check_button_square_off_dark = 2131231012;
    public static final int mz_btn_check_button_square_off_disable = 2131231013;
    public static final int mz_btn_check_button_square_off_disable_dark = 2131231014;
    public static final int mz_btn_check_button_square_on_color_blue = 2131231015;
    /**
     * The value 2131231016, between the previous field and this one, belongs to no field here.
     * Several later color_blue entries show the same one-value gap, such as 2131231028 to
     * 2131231030. The step from 2131231022 to 2131231025 on the next few lines skips two values.
     */
    public static final int mz_btn_check_button_square_on_disable_color_blue = 2131231017;
    public static final int mz_btn_check_buttonless_multiple_arrow_circle_color_blue = 2131231019;
    public static final int mz_btn_check_buttonless_multiple_arrow_color_blue = 2131231021;
    public static final int mz_btn_check_buttonless_multiple_arrow_color_blue_dark = 2131231022;
    public static final int mz_btn_check_buttonless_multiple_color_blue = 2131231025;
    public static final int mz_btn_check_buttonless_off_single = 2131231027;
    public static final int mz_btn_check_buttonless_on_disable_color_blue = 2131231028;
    public static final int mz_btn_check_buttonless_on_normal_color_blue = 2131231030;
    public static final int mz_btn_check_multiple_color_blue = 2131231032;
    public static final int mz_btn_check_single_color_blue = 2131231034;
    public static final int mz_btn_copy_divider;
    /**
     * The mz_btn_copy_ group mixes both kinds of field. mz_btn_copy_left gets 2131231037 only in
     * the static initializer, while the _normal and _pressed siblings right below are inline
     * constants 2131231038 and 2131231039. Code that needs a constant expression, such as a case
     * label in a switch statement or an annotation value, can use the siblings but not this field.
     */
    public static final int mz_btn_copy_left;
    public static final int mz_btn_copy_left_normal = 2131231038;
    public static final int mz_btn_copy_left_pressed = 2131231039;
    public static final int mz_btn_copy_middle;
    public static final int mz_btn_copy_middle_normal = 2131231041;
    public static final int mz_btn_copy_middle_pressed = 2131231042;
    /**
     * In name order, next_page comes before prev_page, and their static values 2131231043 and
     * 2131231044 keep that order. mz_btn_copy_right then takes 2131231045, just ahead of the
     * inline 2131231046 for mz_btn_copy_right_normal.
     */
    public static final int mz_btn_copy_next_page;
    public static final int mz_btn_copy_prev_page;
    public static final int mz_btn_copy_right;
    public static final int mz_btn_copy_right_normal = 2131231046;
    public static final int mz_btn_copy_right_pressed = 2131231047;
    public static final int mz_btn_corner_default_color_blue = 2131231048;
    /**
     * The stroke variants sit two above their plain counterparts, 2131231048 to 2131231050 here
     * and 2131231058 to 2131231060 further down. In each case the value in between is held by no
     * field.
     */
    public static final int mz_btn_corner_default_stroke_color_blue = 2131231050;
    public static final int mz_btn_corner_disable = 2131231052;
    public static final int mz_btn_corner_disable_stroke = 2131231053;
    public static final int mz_btn_corner_light_bg = 2131231054;
    public static final int mz_btn_corner_light_normal_color = 2131231055;
    public static final int mz_btn_corner_light_pressed_color = 2131231056;
    public static final int mz_btn_corner_normal_color = 2131231057;
    public static final int mz_btn_corner_normal_color_blue = 2131231058;
    public static final int mz_btn_corner_normal_stroke_color_blue = 2131231060;
    public static final int mz_btn_corner_pressed_color = 2131231062;
    public static final int mz_btn_corner_pressed_color_blue = 2131231063;
    public static final int mz_btn_corner_pressed_stroke_color_blue = 2131231065;
    public static final int mz_btn_list_add = 2131231067;
    public static final int mz_btn_list_add_normal = 2131231068;
    public static final int mz_btn_list_add_pressed = 2131231069;
    public static final int mz_btn_list_attachment_delete = 2131231070;
    public static final int mz_btn_list_attachment_delete_normal = 2131231071;
    public static final int mz_btn_list_attachment_delete_pressed = 2131231072;
    public static final int mz_btn_list_default = 2131231073;
    public static final int mz_btn_list_default_disabled = 2131231074;
    public static final int mz_btn_list_default_normal = 2131231075;
    public static final int mz_btn_list_default_pressed = 2131231076;
    public static final int mz_btn_play_dark = 2131231077;
    public static final int mz_btn_play_light = 2131231078;
    public static final int mz_btn_small_star = 2131231079;
    public static final int mz_btn_small_star_on = 2131231080;
    public static final int mz_btn_small_star_secondary = 2131231081;
    public static final int mz_btn_textfield_delete = 2131231082;
    public static final int mz_btn_textfield_delete_dark = 2131231083;
    public static final int mz_btn_textfield_delete_normal = 2131231084;
    public static final int mz_btn_textfield_delete_normal_dark = 2131231085;
    public static final int mz_btn_textfield_delete_pressed = 2131231086;
    /**
     * This blank final takes 2131231087 in the static initializer, between 2131231086 above and
     * 2131231088 below. Reading it from another class makes the JVM initialize DrawableIds first.
     * Reading an inline neighbour such as mz_card_bg_light does not, because the compiler has
     * already copied that constant value into the reading class.
     */
    public static final int mz_button_bar_style_divider;
    public static final int mz_card_bg_light = 2131231088;
    public static final int mz_card_bg_light_activated = 2131231089;
    public static final int mz_card_bg_light_normal = 2131231090;
    public static final int mz_card_bg_light_pressed = 2131231091;
    public static final int mz_card_bottom_shade_light = 2131231092;
    public static final int mz_card_full_shade_light = 2131231093;
    public static final int mz_card_list_divider_light = 2131231094;
    public static final int mz_card_list_divider_shade_light = 2131231095;
    public static final int mz_card_middle_shade_light = 2131231096;
    public static final int mz_card_new_bg_light_activated = 2131231097;
    public static final int mz_card_new_bg_light_pressed = 2131231098;
    public static final int mz_card_new_list_divider = 2131231099;
    public static final int mz_card_new_list_selector_background = 2131231100;
    public static final int mz_card_new_list_selector_background_transition = 2131231101;
    public static final int mz_card_top_shade_light = 2131231102;
    public static final int mz_checkbox_counter_color_blue = 2131231103;
    public static final int mz_checkbox_counter_disable_color_blue = 2131231105;
    public static final int mz_checkbox_counter_pressed_color_blue = 2131231107;
    /**
     * The step from 2131231107 to 2131231111 leaves three values unused, and
     * mz_contact_list_picture_box then skips three more to 2131231115. Neither gap holds any field
     * in this class.
     */
    public static final int mz_complete_toast_bg = 2131231111;
    public static final int mz_contact_list_picture_box = 2131231115;
    public static final int mz_contact_list_picture_pressed = 2131231116;
    public static final int mz_content_btn_close_normal = 2131231118;
    public static final int mz_content_btn_spend_normal = 2131231119;
    public static final int mz_content_toast_aciton_text_bg = 2131231120;
    public static final int mz_content_toast_bg_normal_dark = 2131231121;
    public static final int mz_content_toast_bg_normal_light = 2131231122;
    public static final int mz_dialog_alert_anim_enter = 2131231123;
    public static final int mz_dialog_alert_anim_exit = 2131231124;
    public static final int mz_dialog_background_material = 2131231125;
    public static final int mz_dialog_background_material_bottom = 2131231126;
    public static final int mz_dialog_background_material_dark = 2131231127;
    public static final int mz_dialog_background_material_top = 2131231128;
    public static final int mz_dialog_background_show_at_bottom = 2131231129;
    public static final int mz_dialog_background_transparent = 2131231130;
    public static final int mz_dialog_button_panel_background_corner = 2131231131;
    /**
     * After mz_dialog_button_panel_background_corner at 2131231131, this field jumps to
     * 2131231139. That leaves seven unused values, 2131231132 through 2131231138.
     */
    public static final int mz_drawer_shadow_light = 2131231139;
    public static final int mz_edit_text_background_color_blue = 2131231140;
    public static final int mz_edit_text_background_dialog_blue = 2131231142;
    public static final int mz_edittext_new_normal = 2131231145;
    public static final int mz_edittext_new_selected_blue = 2131231146;
    public static final int mz_enhance_seekbar_ic_decrease = 2131231148;
    public static final int mz_enhance_seekbar_ic_decrease_disable = 2131231149;
    public static final int mz_enhance_seekbar_ic_decrease_normal = 2131231150;
    public static final int mz_enhance_seekbar_ic_increase = 2131231151;
    public static final int mz_enhance_seekbar_ic_increase_disable = 2131231152;
    public static final int mz_enhance_seekbar_ic_increase_normal = 2131231153;
    public static final int mz_fastscroll_thumb = 2131231154;
    public static final int mz_fastscroll_thumb_default = 2131231155;
    public static final int mz_fastscroll_thumb_pressed = 2131231156;
    public static final int mz_fastscroll_track_default = 2131231157;
    public static final int mz_fastscroller_color_blue = 2131231158;
    public static final int mz_fastscroller_letter = 2131231160;
    public static final int mz_guide_left_color_blue = 2131231161;
    public static final int mz_guide_middle_down_color_blue = 2131231163;
    public static final int mz_guide_middle_up_color_blue = 2131231165;
    public static final int mz_guide_right_color_blue = 2131231167;
    public static final int mz_ic_ab_back_dark = 2131231169;
    public static final int mz_ic_ab_back_indicator_close = 2131231170;
    public static final int mz_ic_ab_back_indicator_normal = 2131231171;
    public static final int mz_ic_ab_back_indicator_pressed = 2131231172;
    public static final int mz_ic_ab_back_light = 2131231173;
    public static final int mz_ic_ab_back_menu_dark = 2131231174;
    public static final int mz_ic_ab_back_menu_light = 2131231175;
    public static final int mz_ic_ab_back_top = 2131231176;
    public static final int mz_ic_ab_back_transparent = 2131231177;
    public static final int mz_ic_actionbar_highlight = 2131231178;
    public static final int mz_ic_content_toast_warning = 2131231180;
    public static final int mz_ic_list_more = 2131231197;
    public static final int mz_ic_list_more_borderless = 2131231198;
    public static final int mz_ic_list_more_borderless_normal = 2131231199;
    public static final int mz_ic_list_more_borderless_pressed = 2131231200;
    public static final int mz_ic_list_more_down = 2131231201;
    public static final int mz_ic_list_more_normal = 2131231202;
    public static final int mz_ic_list_preference_disable = 2131231214;
    public static final int mz_ic_list_preference_normal = 2131231215;
    public static final int mz_ic_list_preference_pressed = 2131231216;
    public static final int mz_ic_popup_caution = 2131231229;
    public static final int mz_ic_sb_more = 2131231237;
    public static final int mz_ic_sb_more_light = 2131231238;
    public static final int mz_ic_sb_more_normal = 2131231240;
    public static final int mz_ic_tab_pressed = 2131231242;
    public static final int mz_input_select_handle_color_blue = 2131231243;
    public static final int mz_input_select_handle_color_default = 2131231244;
    public static final int mz_item_background = 2131231246;
    public static final int mz_item_background_borderless = 2131231247;
    public static final int mz_item_background_borderless_dark = 2131231248;
    public static final int mz_item_background_dark = 2131231249;
    public static final int mz_item_image_background = 2131231250;
    public static final int mz_list_activated = 2131231251;
    public static final int mz_list_backtop = 2131231252;
    /**
     * The static initializer sets this field to 2131231253, which sits between mz_list_backtop's
     * 2131231252 and mz_list_backtop_default_bg's 2131231254. Dropping the assignment, or moving
     * it to a value outside that range, would either fail to compile or break the ascending order
     * that the other fields keep.
     */
    public static final int mz_list_backtop_bg;
    public static final int mz_list_backtop_default_bg = 2131231254;
    public static final int mz_list_category_1_right_triangle = 2131231255;
    public static final int mz_list_divider_dark = 2131231258;
    public static final int mz_list_divider_light = 2131231259;
    public static final int mz_list_group_divider_light = 2131231260;
    public static final int mz_list_header_title_indicator = 2131231261;
    public static final int mz_list_history_background = 2131231262;
    public static final int mz_list_item_bg_light = 2131231264;
    public static final int mz_list_item_bg_light_activated = 2131231265;
    public static final int mz_list_new_item_bg_light_activated = 2131231266;
    public static final int mz_list_selector_background = 2131231267;
    public static final int mz_list_selector_background_dark = 2131231268;
    public static final int mz_list_selector_background_delete = 2131231269;
    public static final int mz_list_selector_background_filter = 2131231270;
    public static final int mz_list_selector_background_long_pressed = 2131231271;
    public static final int mz_list_selector_background_pressed = 2131231272;
    public static final int mz_list_selector_background_transition = 2131231273;
    public static final int mz_list_selector_disabled_holo_light = 2131231274;
    public static final int mz_lite_popup_title_bar_bg = 2131231275;
    public static final int mz_loading_textview_icon_next_arrow = 2131231276;
    public static final int mz_loading_textview_icon_refresh = 2131231277;
    public static final int mz_menuitem_background = 2131231278;
    public static final int mz_nested_scroll_action_bar_bg = 2131231279;
    public static final int mz_new_list_line = 2131231280;
    /**
     * The mz_permission_ names are split into two kinds. The check_ trio at 2131231285 to
     * 2131231287 is inline, while the other twelve are blank finals set in the static initializer
     * to 2131231282 to 2131231284 and 2131231288 to 2131231296. The whole group still forms one
     * unbroken run of fifteen values.
     */
    public static final int mz_permission_calendar;
    public static final int mz_permission_calllog;
    public static final int mz_permission_camera;
    public static final int mz_permission_check_multiple = 2131231285;
    public static final int mz_permission_check_off = 2131231286;
    public static final int mz_permission_check_on = 2131231287;
    public static final int mz_permission_contacts;
    public static final int mz_permission_location;
    public static final int mz_permission_microphone;
    public static final int mz_permission_net;
    public static final int mz_permission_other;
    public static final int mz_permission_phone;
    public static final int mz_permission_sensors;
    public static final int mz_permission_sms;
    public static final int mz_permission_storage;
    /**
     * This field continues straight on from mz_permission_storage's static 2131231296 with
     * 2131231297, so the permission block leaves no gap before the picker and popup entries.
     */
    public static final int mz_picker_box_selected = 2131231297;
    public static final int mz_popup_bg_light = 2131231298;
    public static final int mz_popup_divider_line = 2131231299;
    public static final int mz_popup_item_selector_all = 2131231300;
    public static final int mz_popup_item_selector_bottom = 2131231301;
    public static final int mz_popup_item_selector_center = 2131231302;
    public static final int mz_popup_item_selector_top = 2131231303;
    public static final int mz_popup_list_divider = 2131231304;
    public static final int mz_popup_list_divider_dark = 2131231305;
    /**
     * The values go from 2131231305 to 2131231308, leaving 2131231306 and 2131231307 unused. The
     * progress entries that follow then step by one, apart from single skips at 2131231313,
     * 2131231319 and 2131231323.
     */
    public static final int mz_progress_bg = 2131231308;
    public static final int mz_progress_bg_notification = 2131231309;
    public static final int mz_progress_error = 2131231310;
    public static final int mz_progress_error_notification = 2131231311;
    public static final int mz_progress_horizontal_color_blue = 2131231312;
    public static final int mz_progress_horizontal_error = 2131231314;
    public static final int mz_progress_horizontal_error_notification = 2131231315;
    public static final int mz_progress_horizontal_notification = 2131231316;
    public static final int mz_progress_horizontal_stop = 2131231317;
    public static final int mz_progress_horizontal_stop_notification = 2131231318;
    public static final int mz_progress_large = 2131231320;
    public static final int mz_progress_medium = 2131231321;
    public static final int mz_progress_primary_color_blue = 2131231322;
    public static final int mz_progress_primary_notification = 2131231324;
    public static final int mz_progress_small = 2131231325;
    public static final int mz_progress_stop = 2131231326;
    public static final int mz_progress_stop_notification = 2131231327;
    /**
     * This field jumps from 2131231327 to 2131231343, leaving fifteen values unused, and the next
     * field skips nine more to 2131231353.
     */
    public static final int mz_progressloading_success_color_blue = 2131231343;
    public static final int mz_scrollbar_handle_horizontal = 2131231353;
    public static final int mz_scrollbar_handle_vertical = 2131231354;
    public static final int mz_scrubber_control_aura_bg_color_blue = 2131231355;
    public static final int mz_scrubber_control_disable = 2131231356;
    public static final int mz_scrubber_control_disable_color_blue = 2131231357;
    public static final int mz_scrubber_control_disable_dark = 2131231358;
    public static final int mz_scrubber_control_normal = 2131231359;
    public static final int mz_scrubber_control_normal_color_blue = 2131231360;
    public static final int mz_scrubber_control_pressed = 2131231361;
    public static final int mz_scrubber_control_selector_dark = 2131231362;
    public static final int mz_scrubber_control_selector_white = 2131231363;
    public static final int mz_scrubber_control_white_disable = 2131231364;
    public static final int mz_scrubber_control_white_normal = 2131231365;
    public static final int mz_scrubber_control_white_pressed = 2131231366;
    public static final int mz_scrubber_primary_disable = 2131231367;
    public static final int mz_scrubber_primary_disable_color_blue = 2131231368;
    public static final int mz_scrubber_primary_disable_dark = 2131231369;
    public static final int mz_scrubber_primary_normal = 2131231370;
    public static final int mz_scrubber_primary_normal_color_blue = 2131231371;
    public static final int mz_scrubber_primary_vertical_color_blue = 2131231372;
    public static final int mz_scrubber_primary_vertical_disable_color_blue = 2131231374;
    public static final int mz_scrubber_primary_vertical_normal_color_blue = 2131231376;
    public static final int mz_scrubber_primary_white_disable = 2131231378;
    public static final int mz_scrubber_primary_white_normal = 2131231379;
    public static final int mz_scrubber_progress_vertical_light_color_blue = 2131231380;
    public static final int mz_scrubber_track = 2131231382;
    public static final int mz_scrubber_track_disable = 2131231383;
    public static final int mz_scrubber_track_normal = 2131231384;
    public static final int mz_search_edittext_handle_left_color_blue = 2131231385;
    public static final int mz_search_edittext_handle_right_color_blue = 2131231387;
    public static final int mz_search_list_cancel_icon = 2131231389;
    public static final int mz_search_list_search_icon = 2131231390;
    public static final int mz_search_text_cursor_white = 2131231391;
    public static final int mz_search_view_edittext_bg_normal = 2131231392;
    public static final int mz_search_view_edittext_bg_press = 2131231393;
    public static final int mz_seekbar_background = 2131231395;
    public static final int mz_seekbar_progress = 2131231396;
    public static final int mz_seekbar_progress_spot_drawable = 2131231397;
    public static final int mz_seekbar_rectangle_progress = 2131231398;
    public static final int mz_seekbar_thumb = 2131231399;
    public static final int mz_seekbar_thumb_aura_bg = 2131231400;
    public static final int mz_seekbar_thumb_color_blue = 2131231401;
    public static final int mz_selection_button_background_color_blue = 2131231403;
    public static final int mz_sidebar_pic_user = 2131231405;
    public static final int mz_slider_btn_hover_color_blue = 2131231407;
    public static final int mz_slidingmenu_item_activated_bg = 2131231409;
    public static final int mz_smartbar_background = 2131231410;
    public static final int mz_smartbar_background_dark = 2131231411;
    public static final int mz_spinner_background_light = 2131231413;
    public static final int mz_spinner_large = 2131231414;
    public static final int mz_spinner_medium = 2131231415;
    public static final int mz_spinner_normal_light = 2131231416;
    public static final int mz_spinner_pressed_light = 2131231417;
    public static final int mz_spinner_small = 2131231418;
    /**
     * This is one of the larger gaps in the class. After mz_spinner_small at 2131231418, the
     * values resume here at 2131231492, so the seventy-three values from 2131231419 to 2131231491
     * belong to no field.
     */
    public static final int mz_step_seekbar_thumb = 2131231492;
    public static final int mz_tab_ic_back_dark = 2131231494;
    public static final int mz_tab_ic_back_light = 2131231495;
    public static final int mz_tab_indicator = 2131231499;
    public static final int mz_tab_selected = 2131231500;
    public static final int mz_tab_selected_color_blue = 2131231501;
    public static final int mz_text_cursor_dark = 2131231503;
    public static final int mz_text_cursor_light_color_blue = 2131231504;
    public static final int mz_text_select_handle_left = 2131231506;
    public static final int mz_text_select_handle_left_color_blue = 2131231507;
    public static final int mz_text_select_handle_right = 2131231509;
    public static final int mz_text_select_handle_right_color_blue = 2131231510;
    public static final int mz_textfield_default = 2131231512;
    public static final int mz_textfield_default_color_blue = 2131231513;
    public static final int mz_textfield_nocursor = 2131231515;
    public static final int mz_titlebar_background_bottom_color_blue = 2131231516;
    public static final int mz_titlebar_background_bottom_dark = 2131231518;
    public static final int mz_titlebar_background_bottom_divide_color_blue = 2131231519;
    public static final int mz_titlebar_background_bottom_divide_dark = 2131231521;
    public static final int mz_titlebar_background_bottom_divide_white = 2131231522;
    public static final int mz_titlebar_background_bottom_white = 2131231523;
    public static final int mz_titlebar_ic_back_dark = 2131231534;
    public static final int mz_titlebar_ic_back_dark_normal = 2131231535;
    /**
     * This is the last blank final declared; the static initializer gives it 2131231536, one above
     * mz_titlebar_ic_back_dark_normal. The next field jumps to 2131231649, leaving the hundred and
     * twelve values from 2131231537 to 2131231648 unused, the widest gap in the class.
     */
    public static final int mz_titlebar_ic_back_light;
    public static final int mz_titlebar_ic_more_dark = 2131231649;
    public static final int mz_titlebar_ic_more_dark_normal = 2131231650;
    public static final int mz_titlebar_ic_more_light = 2131231651;
    /**
     * The values run 2131231651 to 2131231738 here and then 2131231771 on the next line. That
     * leaves eighty-six and then thirty-two values unused. The search layout icons after that step
     * by one up to 2131231783.
     */
    public static final int mz_titlebar_ic_tab_unfold_dark = 2131231738;
    public static final int mz_titlebar_search_layout_ic_delete_dark = 2131231771;
    public static final int mz_titlebar_search_layout_ic_delete_dark_normal = 2131231772;
    public static final int mz_titlebar_search_layout_ic_delete_light = 2131231773;
    public static final int mz_titlebar_search_layout_ic_delete_light_normal = 2131231774;
    public static final int mz_titlebar_search_layout_ic_search_dark = 2131231775;
    public static final int mz_titlebar_search_layout_ic_search_dark_normal = 2131231776;
    public static final int mz_titlebar_search_layout_ic_search_light = 2131231777;
    public static final int mz_titlebar_search_layout_ic_search_light_normal = 2131231778;
    public static final int mz_titlebar_search_layout_ic_voice_dark = 2131231779;
    public static final int mz_titlebar_search_layout_ic_voice_dark_normal = 2131231780;
    public static final int mz_titlebar_search_layout_ic_voice_light = 2131231781;
    public static final int mz_titlebar_search_layout_ic_voice_light_normal = 2131231782;
    public static final int mz_titlebar_search_view_edittext_bg = 2131231783;
    public static final int mz_topbar_dropdown_ic_arrow = 2131231786;
    /**
     * Each mz_vec_btn_ entry sits two above the one before it, from 2131231788 to 2131231796. The
     * odd values in between are held by no field.
     */
    public static final int mz_vec_btn_checked_false_normal_color_blue = 2131231788;
    public static final int mz_vec_btn_checked_false_to_true_color_blue = 2131231790;
    public static final int mz_vec_btn_checked_true_normal_color_blue = 2131231792;
    public static final int mz_vec_btn_checked_true_normal_disabled_color_blue = 2131231794;
    public static final int mz_vec_btn_checked_true_to_false_color_blue = 2131231796;
    public static final int mz_white_action_bar_background = 2131231798;
    public static final int navigation_empty_icon = 2131231799;
    public static final int notification_action_background = 2131231802;
    public static final int notification_bg = 2131231803;
    public static final int notification_bg_low = 2131231804;
    public static final int notification_bg_low_normal = 2131231805;
    public static final int notification_bg_low_pressed = 2131231806;
    public static final int notification_bg_normal = 2131231807;
    public static final int notification_bg_normal_pressed = 2131231808;
    public static final int notification_icon_background = 2131231809;
    public static final int notification_template_icon_bg = 2131231810;
    public static final int notification_template_icon_low_bg = 2131231811;
    public static final int notification_tile_bg = 2131231812;
    public static final int notify_panel_notification_icon_bg = 2131231813;
    /**
     * This name is used exactly as it stands; its value 2131231819 follows
     * notify_panel_notification_icon_bg's 2131231813, leaving five values unused. reflesh_on takes
     * the next value, 2131231820.
     */
    public static final int reflesh_off = 2131231819;
    public static final int reflesh_on = 2131231820;
    public static final int tooltip_frame_dark = 2131231832;
    /**
     * At 2131231833 this is the largest value in the class. That leaves 2147483647 − 2131231833 =
     * 16251814 values below Integer.MAX_VALUE, and any int literal above that limit fails to
     * compile.
     */
    public static final int tooltip_frame_light = 2131231833;

    // Assigned at class initialization, so these ids are not compile-time constants.
    static {
        // These assignments run from top to bottom once, while the JVM initializes the class. That
        // happens before any of these fields can be read from another class. Each of the
        // twenty-five blank finals declared above is assigned here exactly once, which is what
        // Java's definite-assignment rule for static finals requires.
        mz_alert_dialog_button_bg_radius = 2131230984;
        mz_alert_dialog_button_bg_radius_blue = 2131230985;
        mz_alert_dialog_button_bg_radius_red = 2131230986;
        mz_alert_dialog_button_bg_rectange = 2131230987;
        // The mz_btn_copy_ values set here are 2131231036, 2131231037, 2131231040 and 2131231043
        // to 2131231045. The inline _normal and _pressed fields take 2131231038, 2131231039,
        // 2131231041, 2131231042, 2131231046 and 2131231047, so the two kinds together cover
        // 2131231036 to 2131231047 with nothing missing.
        mz_btn_copy_divider = 2131231036;
        mz_btn_copy_left = 2131231037;
        mz_btn_copy_middle = 2131231040;
        mz_btn_copy_next_page = 2131231043;
        mz_btn_copy_prev_page = 2131231044;
        mz_btn_copy_right = 2131231045;
        mz_button_bar_style_divider = 2131231087;
        mz_list_backtop_bg = 2131231253;
        // The twelve permission assignments from here to mz_permission_storage skip 2131231285 to
        // 2131231287, because those three values belong to the inline check_ fields. Changing any
        // one value here without checking its neighbours could give two fields the same id.
        mz_permission_calendar = 2131231282;
        mz_permission_calllog = 2131231283;
        mz_permission_camera = 2131231284;
        mz_permission_contacts = 2131231288;
        mz_permission_location = 2131231289;
        mz_permission_microphone = 2131231290;
        mz_permission_net = 2131231291;
        mz_permission_other = 2131231292;
        mz_permission_phone = 2131231293;
        mz_permission_sensors = 2131231294;
        mz_permission_sms = 2131231295;
        mz_permission_storage = 2131231296;
        // This last assignment gives mz_titlebar_ic_back_light 2131231536, the only blank final
        // outside the mz_alert_dialog_, mz_btn_copy_, mz_button_bar_, mz_list_backtop_ and
        // mz_permission_ groups. Once it runs, every field in the class holds its final value.
        mz_titlebar_ic_back_light = 2131231536;
    }
}
