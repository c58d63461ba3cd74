/*
 * Holds a flat table of named int constants and nothing else: there are no methods, no mutable
 * state and no logic, so other code reads each value directly by its name. Every field is public
 * static final and set from an int literal, which makes each one a compile-time constant that
 * javac copies into any class that refers to it. The 424 names are in ASCII alphabetical order,
 * and the values rise strictly along with them, from 2131230826 to 2131231820, with many numbers
 * in that span left out.
 */
package app.animation;

/**
 * The class is final and declares only static fields, so callers use the form
 * DrawableIds.back_home_on and never need an instance. Because each field is a constant variable,
 * changing a value here does not reach classes that were already compiled against the old one
 * until those classes are compiled again. Every value is distinct, so any of them can serve as a
 * switch case label. Giving two fields the same value would be a compile error in a switch that
 * lists both.
 */
public final class DrawableIds {
    /**
     * back_home_off and back_home_on hold the consecutive values 2131230826 and 2131230827.
     * Nothing in this class links one to the other. Code that must tell them apart has to compare
     * against the exact constant, not add or subtract one.
     */
    public static final int back_home_off = 2131230826;
    public static final int back_home_on = 2131230827;
    /**
     * 2131230844 stands alone. It is 17 above back_home_on (2131230827) and 43 below the first mc_
     * value (2131230887), so no neighbouring number belongs to any name in this class.
     */
    public static final int fastscrollletter_listview_scrollbar_style = 2131230844;
    /**
     * The mc_ names run from here to mc_viewpager_cover and take every value from 2131230887
     * through 2131230974 with no gap. That is 88 constants for 88 numbers (974 - 887 + 1 = 88).
     * Any value in that closed range therefore matches exactly one name. For example, 2131230887 +
     * 12 = 2131230899 is mc_btn_list_default_normal. A new constant given a value inside this
     * range would duplicate an existing one.
     */
    public static final int mc_action_menu_borderless_background = 2131230887;
    public static final int mc_action_menu_view_background = 2131230888;
    public static final int mc_action_menu_view_background_normal = 2131230889;
    public static final int mc_action_menu_view_background_pressed = 2131230890;
    public static final int mc_badge_view = 2131230891;
    /**
     * The four mc_bg_week_switch_ names take 2131230892 through 2131230895 in the order off,
     * off_disable, on, on_disable. This follows from the alphabetical sort, so the on and off
     * states are two apart, not adjacent.
     */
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
    /**
     * The eight mc_contact_list_ names hold 2131230907 through 2131230914 in a single run.
     * mc_contact_small_picture continues it at 2131230915 because its name sorts directly after
     * them.
     */
    public static final int mc_contact_list_call = 2131230907;
    public static final int mc_contact_list_picture = 2131230908;
    public static final int mc_contact_list_picture_box = 2131230909;
    public static final int mc_contact_list_picture_call_pressed = 2131230910;
    public static final int mc_contact_list_picture_cover = 2131230911;
    public static final int mc_contact_list_picture_default = 2131230912;
    public static final int mc_contact_list_picture_pressed = 2131230913;
    public static final int mc_contact_list_picture_shadow = 2131230914;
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
    /**
     * Eight mc_ic_ names fill 2131230926 through 2131230933 without a gap. The four password
     * visibility variants take the last four of those values, with each _dark form directly after
     * its plain form.
     */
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
    /**
     * Ten mc_switch_ names take 2131230951 through 2131230960 in a single run, from the anim_track
     * forms through the sys_nightmode forms. Sorting puts mc_switch_track_disable (2131230956) and
     * mc_switch_track_enable (2131230957) side by side.
     */
    public static final int mc_switch_anim_track = 2131230951;
    public static final int mc_switch_anim_track_dark = 2131230952;
    public static final int mc_switch_anim_track_sys_nightmode = 2131230953;
    public static final int mc_switch_track_dark_disable = 2131230954;
    public static final int mc_switch_track_dark_normal = 2131230955;
    public static final int mc_switch_track_disable = 2131230956;
    public static final int mc_switch_track_enable = 2131230957;
    public static final int mc_switch_track_normal = 2131230958;
    public static final int mc_switch_track_sys_nightmode_disable = 2131230959;
    public static final int mc_switch_track_sys_nightmode_normal = 2131230960;
    /**
     * Nine mc_sym_call_list_ names fill 2131230961 through 2131230969 in name order. Each is one
     * above the previous, ending at voicemail.
     */
    public static final int mc_sym_call_list_incoming = 2131230961;
    public static final int mc_sym_call_list_missed = 2131230962;
    public static final int mc_sym_call_list_outgoing = 2131230963;
    public static final int mc_sym_call_list_record = 2131230964;
    public static final int mc_sym_call_list_record_fail = 2131230965;
    public static final int mc_sym_call_list_reject = 2131230966;
    public static final int mc_sym_call_list_ringing = 2131230967;
    public static final int mc_sym_call_list_stranger = 2131230968;
    public static final int mc_sym_call_list_voicemail = 2131230969;
    /**
     * The mc_ run ends at mc_viewpager_cover with 2131230974. No constant here holds 2131230975 or
     * 2131230976, and the next value, the first mz_ one, is 2131230977.
     */
    public static final int mc_tip_ic_close = 2131230970;
    public static final int mc_toast_bg = 2131230971;
    public static final int mc_toast_complete = 2131230972;
    public static final int mc_toast_frame = 2131230973;
    public static final int mc_viewpager_cover = 2131230974;
    /**
     * The mz_ names, from here to mz_white_action_bar_background, make up 319 constants spread
     * over 2131230977 through 2131231798. That span holds 822 numbers (1798 - 977 + 1), so 503 of
     * them match no name in this class. A range test on this block therefore cannot assume every
     * value inside it is one of these constants. For example, 2131230979, between
     * mz_action_bar_tab_indicator_color_blue and mz_actionbar_progress_horizontal, matches none.
     */
    public static final int mz_abc_zoom_background = 2131230977;
    public static final int mz_action_bar_tab_indicator_color_blue = 2131230978;
    public static final int mz_actionbar_progress_horizontal = 2131230980;
    public static final int mz_actionbar_progress_horizontal_color_blue = 2131230981;
    public static final int mz_activated_background = 2131230983;
    public static final int mz_alert_dialog_listview_item_bg_radius = 2131230988;
    public static final int mz_alertdialog_buttonbar_background = 2131230989;
    public static final int mz_anim_seekbar_hover_spot = 2131230990;
    /**
     * From mz_arrow_next_right at 2131230991 to mz_btn_check_button_square_on_color_blue at
     * 2131231015, the 25 constants leave no gap (1015 - 991 + 1 = 25).
     */
    public static final int mz_arrow_next_right = 2131230991;
    public static final int mz_arrow_next_right_disable = 2131230992;
    public static final int mz_arrow_next_right_normal = 2131230993;
    public static final int mz_arrow_next_right_normal_light = 2131230994;
    public static final int mz_arrow_next_right_warning = 2131230995;
    public static final int mz_background_dark = 2131230996;
    public static final int mz_background_light = 2131230997;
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
     * From here on, many _color_blue names sit two apart instead of one. For example, 2131231015
     * is followed by 2131231017, then 2131231019 and 2131231021. The same step of two shows again
     * at 2131231048 to 2131231050 and at 2131231063 to 2131231065. The skipped odd or even numbers
     * match no field.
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
    /**
     * The twelve mz_btn_copy_ names fill 2131231036 through 2131231047 without a gap. The left,
     * middle and right groups each hold three consecutive values in the order base, normal,
     * pressed.
     */
    public static final int mz_btn_copy_divider = 2131231036;
    public static final int mz_btn_copy_left = 2131231037;
    public static final int mz_btn_copy_left_normal = 2131231038;
    public static final int mz_btn_copy_left_pressed = 2131231039;
    public static final int mz_btn_copy_middle = 2131231040;
    public static final int mz_btn_copy_middle_normal = 2131231041;
    public static final int mz_btn_copy_middle_pressed = 2131231042;
    public static final int mz_btn_copy_next_page = 2131231043;
    public static final int mz_btn_copy_prev_page = 2131231044;
    public static final int mz_btn_copy_right = 2131231045;
    public static final int mz_btn_copy_right_normal = 2131231046;
    public static final int mz_btn_copy_right_pressed = 2131231047;
    public static final int mz_btn_corner_default_color_blue = 2131231048;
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
    /**
     * From mz_btn_list_add at 2131231067 to mz_btn_textfield_delete_pressed at 2131231086, the 20
     * constants run without a gap. 2131231087 then matches nothing before mz_card_bg_light takes
     * 2131231088.
     */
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
     * The fifteen mz_card_ names hold 2131231088 through 2131231102 in a single run. The _new_
     * variants land at 2131231097 to 2131231101 only because of where "new" falls in the
     * alphabetical order.
     */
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
    /**
     * The three mz_checkbox_counter_ names step by two (2131231103, 2131231105, 2131231107). The
     * next value, mz_complete_toast_bg, jumps by four to 2131231111.
     */
    public static final int mz_checkbox_counter_color_blue = 2131231103;
    public static final int mz_checkbox_counter_disable_color_blue = 2131231105;
    public static final int mz_checkbox_counter_pressed_color_blue = 2131231107;
    public static final int mz_complete_toast_bg = 2131231111;
    public static final int mz_contact_list_picture_box = 2131231115;
    public static final int mz_contact_list_picture_pressed = 2131231116;
    public static final int mz_content_btn_close_normal = 2131231118;
    public static final int mz_content_btn_spend_normal = 2131231119;
    public static final int mz_content_toast_aciton_text_bg = 2131231120;
    public static final int mz_content_toast_bg_normal_dark = 2131231121;
    public static final int mz_content_toast_bg_normal_light = 2131231122;
    /**
     * The nine mz_dialog_ names fill 2131231123 through 2131231131 with no gap. After them, the
     * value jumps by eight to 2131231139 for mz_drawer_shadow_light.
     */
    public static final int mz_dialog_alert_anim_enter = 2131231123;
    public static final int mz_dialog_alert_anim_exit = 2131231124;
    public static final int mz_dialog_background_material = 2131231125;
    public static final int mz_dialog_background_material_bottom = 2131231126;
    public static final int mz_dialog_background_material_dark = 2131231127;
    public static final int mz_dialog_background_material_top = 2131231128;
    public static final int mz_dialog_background_show_at_bottom = 2131231129;
    public static final int mz_dialog_background_transparent = 2131231130;
    public static final int mz_dialog_button_panel_background_corner = 2131231131;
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
    /**
     * The ten mz_ic_ab_ names hold 2131231169 through 2131231178 in a single run.
     * mz_ic_actionbar_highlight closes the run at 2131231178, and the next name skips 2131231179.
     */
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
    /**
     * mz_ic_content_toast_warning at 2131231180 is followed by mz_ic_list_more at 2131231197, a
     * jump of 17. The numbers between them match no name here.
     */
    public static final int mz_ic_content_toast_warning = 2131231180;
    public static final int mz_ic_list_more = 2131231197;
    public static final int mz_ic_list_more_borderless = 2131231198;
    public static final int mz_ic_list_more_borderless_normal = 2131231199;
    public static final int mz_ic_list_more_borderless_pressed = 2131231200;
    public static final int mz_ic_list_more_down = 2131231201;
    public static final int mz_ic_list_more_normal = 2131231202;
    /**
     * The three mz_ic_list_preference_ values 2131231214 to 2131231216 are consecutive. After
     * them, mz_ic_popup_caution jumps 13 to 2131231229, and the mz_ic_sb_more group goes
     * 2131231237, 2131231238, then 2131231240.
     */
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
    /**
     * The six names from mz_item_background to mz_list_activated take 2131231246 through
     * 2131231251 in a single run.
     */
    public static final int mz_item_background = 2131231246;
    public static final int mz_item_background_borderless = 2131231247;
    public static final int mz_item_background_borderless_dark = 2131231248;
    public static final int mz_item_background_dark = 2131231249;
    public static final int mz_item_image_background = 2131231250;
    public static final int mz_list_activated = 2131231251;
    public static final int mz_list_category_1_right_triangle = 2131231255;
    public static final int mz_list_divider_dark = 2131231258;
    public static final int mz_list_divider_light = 2131231259;
    public static final int mz_list_group_divider_light = 2131231260;
    public static final int mz_list_header_title_indicator = 2131231261;
    public static final int mz_list_history_background = 2131231262;
    public static final int mz_list_item_bg_light = 2131231264;
    public static final int mz_list_item_bg_light_activated = 2131231265;
    public static final int mz_list_new_item_bg_light_activated = 2131231266;
    /**
     * The eight mz_list_selector_ names fill 2131231267 through 2131231274 with no gap. The last
     * of them is the _disabled_holo_light form, which sorts after every _background form.
     */
    public static final int mz_list_selector_background = 2131231267;
    public static final int mz_list_selector_background_dark = 2131231268;
    public static final int mz_list_selector_background_delete = 2131231269;
    public static final int mz_list_selector_background_filter = 2131231270;
    public static final int mz_list_selector_background_long_pressed = 2131231271;
    public static final int mz_list_selector_background_pressed = 2131231272;
    public static final int mz_list_selector_background_transition = 2131231273;
    public static final int mz_list_selector_disabled_holo_light = 2131231274;
    public static final int mz_loading_textview_icon_next_arrow = 2131231276;
    public static final int mz_loading_textview_icon_refresh = 2131231277;
    public static final int mz_menuitem_background = 2131231278;
    public static final int mz_new_list_line = 2131231280;
    public static final int mz_picker_box_selected = 2131231297;
    public static final int mz_popup_bg_light = 2131231298;
    public static final int mz_popup_divider_line = 2131231299;
    public static final int mz_popup_list_divider = 2131231304;
    public static final int mz_popup_list_divider_dark = 2131231305;
    /**
     * The mz_progress_ block from 2131231308 to 2131231318 is not a single run. 2131231313 matches
     * nothing, lying between mz_progress_horizontal_color_blue (2131231312) and
     * mz_progress_horizontal_error (2131231314).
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
     * mz_progressloading_success_color_blue at 2131231343 lies 16 above
     * mz_progress_stop_notification (2131231327). The sort puts it after every mz_progress_ name
     * because the underscore comes before the letter l in ASCII.
     */
    public static final int mz_progressloading_success_color_blue = 2131231343;
    public static final int mz_scrollbar_handle_horizontal = 2131231353;
    public static final int mz_scrollbar_handle_vertical = 2131231354;
    /**
     * The seventeen constants from mz_scrubber_control_aura_bg_color_blue to
     * mz_scrubber_primary_normal_color_blue hold 2131231355 through 2131231371 with no gap (1371 -
     * 1355 + 1 = 17).
     */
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
    /**
     * The three mz_scrubber_track names take 2131231382 to 2131231384.
     * mz_search_edittext_handle_left_color_blue continues at 2131231385, and the search handles
     * then step by two to 2131231387.
     */
    public static final int mz_scrubber_track = 2131231382;
    public static final int mz_scrubber_track_disable = 2131231383;
    public static final int mz_scrubber_track_normal = 2131231384;
    public static final int mz_search_edittext_handle_left_color_blue = 2131231385;
    public static final int mz_search_edittext_handle_right_color_blue = 2131231387;
    public static final int mz_search_list_cancel_icon = 2131231389;
    public static final int mz_search_list_search_icon = 2131231390;
    public static final int mz_search_text_cursor_white = 2131231391;
    /**
     * The seven mz_seekbar_ names hold 2131231395 through 2131231401 in a single run.
     * mz_seekbar_thumb_color_blue ends it, and 2131231402 matches nothing.
     */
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
     * mz_step_seekbar_thumb at 2131231492 lies 74 above mz_spinner_small (2131231418), the widest
     * jump in the mz_ block up to this point.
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
    /**
     * The titlebar back icons hold 2131231534 to 2131231536. The more icons start at 2131231649, a
     * jump of 113 between two adjacent names.
     */
    public static final int mz_titlebar_ic_back_dark = 2131231534;
    public static final int mz_titlebar_ic_back_dark_normal = 2131231535;
    public static final int mz_titlebar_ic_back_light = 2131231536;
    public static final int mz_titlebar_ic_more_dark = 2131231649;
    public static final int mz_titlebar_ic_more_dark_normal = 2131231650;
    public static final int mz_titlebar_ic_more_light = 2131231651;
    /**
     * The twelve mz_titlebar_search_layout_ names fill 2131231771 through 2131231782 with no gap.
     * They come in delete, search, voice order, each with its dark, dark_normal, light and
     * light_normal forms.
     */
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
    public static final int mz_topbar_dropdown_ic_arrow = 2131231786;
    /**
     * The five mz_vec_btn_checked_ names step by two, from 2131231788 to 2131231796. So adding 1
     * to any of them gives a number that no field holds.
     */
    public static final int mz_vec_btn_checked_false_normal_color_blue = 2131231788;
    public static final int mz_vec_btn_checked_false_to_true_color_blue = 2131231790;
    public static final int mz_vec_btn_checked_true_normal_color_blue = 2131231792;
    public static final int mz_vec_btn_checked_true_normal_disabled_color_blue = 2131231794;
    public static final int mz_vec_btn_checked_true_to_false_color_blue = 2131231796;
    /**
     * mz_white_action_bar_background at 2131231798 is the last mz_ value. 2131231799 through
     * 2131231801 match no name before the notification block begins.
     */
    public static final int mz_white_action_bar_background = 2131231798;
    /**
     * From here to notify_panel_notification_icon_bg, twelve constants fill 2131231802 through
     * 2131231813 with no gap. notify_panel sorts last because the letter i comes before y in
     * "notifi" versus "notify".
     */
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
     * reflesh_off and reflesh_on take 2131231819 and 2131231820, after a gap of five numbers
     * (2131231814 to 2131231818). 2131231820 is the largest value in the class. It sits 16251827
     * below Integer.MAX_VALUE (2147483647), so any int literal added here must stay at or below
     * that bound or it will not compile.
     */
    public static final int reflesh_off = 2131231819;
    public static final int reflesh_on = 2131231820;
}
