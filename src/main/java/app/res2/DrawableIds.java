/*
 * Holds a flat table of named int identifiers. Every one is a public static final field that
 * callers read directly through the class name. There is no lookup method, no mutable state and no
 * required order of calls. Most fields are compile-time constants, so javac copies their values
 * into each class that reads them, and changing a number here reaches a caller only once that
 * caller is recompiled. Two fields are blank finals set by the static initializer at the end, so
 * reads of those two go through this class at run time. Read in the order shown, with those two
 * placed at their declarations, the values strictly ascend, which also makes every value distinct.
 */
package app.res2;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, but an instance holds no state of its own. All 495 numbered declarations from
 * here to the static initializer are int fields, and every read should go through the class name,
 * such as DrawableIds.mz_toast_frame.
 */
public final class DrawableIds {
    /**
     * Lowest value in the table is 2131230726. The highest, start_window_backgound at the end, is
     * 2131231823, a span of 1097 for only 495 names. An array indexed by id minus 2131230726 would
     * therefore need 1098 slots, most of them with no field pointing at them.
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
    /**
     * The value jumps from 2131230742 above to 2131230744 here, and no field holds 2131230743. Ids
     * in this class are not consecutive, so code must not compute one id by adding a fixed offset
     * to its neighbour; read each named field instead.
     */
    public static final int abc_edit_text_material = 2131230744;
    /**
     * Another gap: 2131230745 through 2131230747 have no field. A loop that steps by 1 from
     * abc_edit_text_material would pass through three values this class never names before
     * reaching this one.
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
    /**
     * Values 2131230756 and, further on, 2131230759 are skipped around the star fields. The 16dp
     * and 36dp pairs are therefore not a fixed distance apart by size; each must be read by name.
     */
    public static final int abc_ic_star_black_16dp = 2131230757;
    public static final int abc_ic_star_black_36dp = 2131230758;
    public static final int abc_ic_star_half_black_16dp = 2131230760;
    public static final int abc_ic_star_half_black_36dp = 2131230761;
    public static final int abc_item_background_holo_dark = 2131230764;
    public static final int abc_item_background_holo_light = 2131230765;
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
    /**
     * 2131230781 is skipped between abc_ratingbar_indicator_material above and this field, so
     * these two neighbours differ by 2 rather than 1.
     */
    public static final int abc_ratingbar_small_material = 2131230782;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
    public static final int abc_seekbar_thumb_material = 2131230788;
    public static final int abc_seekbar_track_material = 2131230790;
    public static final int abc_spinner_mtrl_am_alpha = 2131230791;
    public static final int abc_spinner_textfield_background_material = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    /**
     * Jump of seven, from abc_text_cursor_material at 2131230797 to 2131230804. The abc_textfield
     * fields that follow run consecutively from 2131230804 to 2131230808, but only within this
     * run.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    /**
     * These two back_home values, 2131230826 and 2131230827, sit between larger gaps. 2131230809
     * through 2131230825 have no field above them, and the next field jumps to 2131230887.
     */
    public static final int back_home_off = 2131230826;
    public static final int back_home_on = 2131230827;
    /**
     * First mc_ field, at 2131230887. This prefix runs up to mc_viewpager_cover at 2131230974,
     * with several unnamed values inside, for example 2131230901, 2131230905, 2131230906 and
     * 2131230931.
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
    /**
     * 2131230901 has no field, so mc_cir_pro_btn_background is 2 above mc_btn_list_default_pressed
     * rather than 1.
     */
    public static final int mc_cir_pro_btn_background = 2131230902;
    public static final int mc_collectingview_red_heart = 2131230903;
    public static final int mc_collectingview_white_heart = 2131230904;
    /**
     * 2131230905 and 2131230906 are skipped here. mc_collectingview_white_heart at 2131230904 and
     * this field differ by 3.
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
    public static final int mc_ic_in_call_touch_answer = 2131230926;
    public static final int mc_ic_in_call_touch_decline = 2131230927;
    public static final int mc_ic_letter_search_bg = 2131230928;
    public static final int mc_ic_letter_search_point = 2131230929;
    public static final int mc_ic_password_invisible = 2131230930;
    /**
     * 2131230931 lies between mc_ic_password_invisible and this field with no name. A
     * visible/invisible pair should be held as two separate ids and not derived from one another.
     */
    public static final int mc_ic_password_visible = 2131230932;
    /**
     * 2131230933 is skipped, so this field is 2 above mc_ic_password_visible.
     */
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
    /**
     * Nine values, 2131230952 through 2131230960, have no field between mc_switch_anim_track and
     * this one. The nine mc_sym_call_list fields then run consecutively from 2131230961 to
     * 2131230969.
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
    public static final int mc_tip_ic_close = 2131230970;
    public static final int mc_toast_bg = 2131230971;
    public static final int mc_toast_complete = 2131230972;
    /**
     * 2131230973 is skipped before this last mc_ field. The next field, mz_abc_zoom_background,
     * starts at 2131230977.
     */
    public static final int mc_viewpager_cover = 2131230974;
    /**
     * First mz_ field, at 2131230977. From here to mz_white_action_bar_background the gaps grow
     * larger and less regular than in the abc_ and mc_ groups above.
     */
    public static final int mz_abc_zoom_background = 2131230977;
    public static final int mz_actionbar_progress_horizontal = 2131230980;
    public static final int mz_activated_background = 2131230983;
    public static final int mz_alertdialog_buttonbar_background = 2131230989;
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
    /**
     * Twelve consecutive values, 2131231003 through 2131231014, cover the mz_btn_check_button
     * fields from here down. The gap that follows is wider.
     */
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
    /**
     * Jump from 2131231014 to 2131231027, leaving twelve values in between with no field.
     */
    public static final int mz_btn_check_buttonless_off_single = 2131231027;
    /**
     * Jump from 2131231027 to 2131231036, eight unnamed values. The mz_btn_copy fields that follow
     * are then consecutive up to 2131231047.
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
    /**
     * Four values, 2131231048 through 2131231051, are skipped before this field.
     */
    public static final int mz_btn_corner_disable = 2131231052;
    public static final int mz_btn_corner_disable_stroke = 2131231053;
    /**
     * mz_btn_corner_normal_color at 2131231057 and mz_btn_corner_pressed_color at 2131231062 are
     * five apart, with no field in between. A pressed id cannot be obtained by adding 1 to a
     * normal id.
     */
    public static final int mz_btn_corner_normal_color = 2131231057;
    public static final int mz_btn_corner_pressed_color = 2131231062;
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
    /**
     * 2131231077 and 2131231078 are skipped. The three mz_btn_small_star fields that start here
     * mirror the names of the big-star fields but are 80 higher (2131231079 vs 2131230999), not a
     * stride any code should rely on.
     */
    public static final int mz_btn_small_star = 2131231079;
    public static final int mz_btn_small_star_on = 2131231080;
    public static final int mz_btn_small_star_secondary = 2131231081;
    public static final int mz_btn_textfield_delete = 2131231082;
    public static final int mz_btn_textfield_delete_dark = 2131231083;
    public static final int mz_btn_textfield_delete_normal = 2131231084;
    public static final int mz_btn_textfield_delete_normal_dark = 2131231085;
    public static final int mz_btn_textfield_delete_pressed = 2131231086;
    public static final int mz_button_bar_style_divider = 2131231087;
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
     * Six values, 2131231103 through 2131231108, are skipped before this field.
     */
    public static final int mz_collect_red = 2131231109;
    public static final int mz_collect_white = 2131231110;
    public static final int mz_contact_list_pic_big = 2131231112;
    public static final int mz_contact_list_pic_small = 2131231113;
    /**
     * mc_contact_list_picture (2131230908) and this field (2131231114) share the same name after
     * the prefix but are distinct fields with distinct values. Choosing an id by matching only the
     * text after the prefix would pick the wrong one.
     */
    public static final int mz_contact_list_picture = 2131231114;
    public static final int mz_contact_list_picture_box = 2131231115;
    public static final int mz_contact_list_picture_pressed = 2131231116;
    public static final int mz_contact_list_picture_small = 2131231117;
    public static final int mz_content_toast_bg_normal_dark = 2131231121;
    public static final int mz_content_toast_bg_normal_light = 2131231122;
    /**
     * 2131231123 and 2131231124 are skipped before this field, and three more, 2131231126 through
     * 2131231128, follow before mz_dialog_background_show_at_bottom.
     */
    public static final int mz_dialog_background_material = 2131231125;
    public static final int mz_dialog_background_show_at_bottom = 2131231129;
    public static final int mz_dialog_card_bg_light = 2131231132;
    public static final int mz_dialog_full_light_bg = 2131231133;
    public static final int mz_download = 2131231134;
    public static final int mz_download_pause = 2131231135;
    public static final int mz_download_pause_white = 2131231136;
    public static final int mz_download_white = 2131231137;
    public static final int mz_drawer_list_divider_light = 2131231138;
    public static final int mz_drawer_shadow_light = 2131231139;
    public static final int mz_edittext_new_error = 2131231144;
    public static final int mz_edittext_new_normal = 2131231145;
    /**
     * Eight values, 2131231146 through 2131231153, sit between mz_edittext_new_normal and this
     * field with no name.
     */
    public static final int mz_fastscroll_thumb = 2131231154;
    public static final int mz_fastscroll_thumb_default = 2131231155;
    public static final int mz_fastscroll_thumb_pressed = 2131231156;
    public static final int mz_fastscroll_track_default = 2131231157;
    public static final int mz_fastscroller_letter = 2131231160;
    /**
     * Eight values, 2131231161 through 2131231168, are skipped before the mz_ic_ab_back fields,
     * which are then consecutive from 2131231169 to 2131231178.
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
    public static final int mz_ic_content_toast_warning = 2131231180;
    public static final int mz_ic_document_view = 2131231181;
    public static final int mz_ic_document_zip_small = 2131231182;
    public static final int mz_ic_empty_view_network_faild = 2131231183;
    public static final int mz_ic_empty_view_network_faild_dark = 2131231184;
    /**
     * Blank final with no initializer. Its value, 2131231186, arrives from the static initializer
     * and falls between 2131231184 above and 2131231187 below, so the ascending order still holds.
     * Because it is not a constant variable, it cannot serve as a switch case label, and callers
     * read it at run time rather than holding a copied value.
     */
    public static final int mz_ic_empty_view_no_network;
    /**
     * This field is a compile-time constant, copied into callers' compiled code, while
     * mz_ic_empty_view_no_network above is not. If both numbers are edited and a caller is not
     * recompiled, that caller sees the new value for the field above but the old value for this
     * one.
     */
    public static final int mz_ic_empty_view_no_network_dark = 2131231187;
    /**
     * Blank final, assigned 2131231188 in the static initializer. That value fits between
     * 2131231187 above and 2131231189 below. Like mz_ic_empty_view_no_network, it is not usable
     * where Java demands a constant expression, such as a case label or an annotation element.
     */
    public static final int mz_ic_empty_view_refresh;
    public static final int mz_ic_empty_view_refresh_dark = 2131231189;
    public static final int mz_ic_list_app_big = 2131231190;
    public static final int mz_ic_list_app_small = 2131231191;
    public static final int mz_ic_list_bin_small = 2131231192;
    public static final int mz_ic_list_doc_big = 2131231193;
    public static final int mz_ic_list_doc_small = 2131231194;
    public static final int mz_ic_list_html_big = 2131231195;
    public static final int mz_ic_list_html_small = 2131231196;
    public static final int mz_ic_list_more = 2131231197;
    public static final int mz_ic_list_more_borderless = 2131231198;
    public static final int mz_ic_list_more_borderless_normal = 2131231199;
    public static final int mz_ic_list_more_borderless_pressed = 2131231200;
    public static final int mz_ic_list_more_down = 2131231201;
    public static final int mz_ic_list_more_normal = 2131231202;
    public static final int mz_ic_list_movie_big = 2131231203;
    public static final int mz_ic_list_movie_small = 2131231204;
    public static final int mz_ic_list_music_big = 2131231205;
    public static final int mz_ic_list_music_small = 2131231206;
    public static final int mz_ic_list_nas_small = 2131231207;
    public static final int mz_ic_list_pdf_big = 2131231208;
    public static final int mz_ic_list_pdf_small = 2131231209;
    public static final int mz_ic_list_photo_big = 2131231210;
    public static final int mz_ic_list_photo_small = 2131231211;
    public static final int mz_ic_list_ppt_big = 2131231212;
    public static final int mz_ic_list_ppt_small = 2131231213;
    /**
     * 2131231214 is skipped, so this field is 2 above mz_ic_list_ppt_small, and the normal and
     * pressed pair that starts here is then consecutive.
     */
    public static final int mz_ic_list_preference_normal = 2131231215;
    public static final int mz_ic_list_preference_pressed = 2131231216;
    public static final int mz_ic_list_txt_big = 2131231217;
    public static final int mz_ic_list_txt_small = 2131231218;
    public static final int mz_ic_list_unknow_big = 2131231219;
    public static final int mz_ic_list_unknow_small = 2131231220;
    public static final int mz_ic_list_usb_small = 2131231221;
    public static final int mz_ic_list_vcf_small = 2131231222;
    public static final int mz_ic_list_xls_big = 2131231223;
    public static final int mz_ic_list_xls_small = 2131231224;
    public static final int mz_ic_list_zip_big = 2131231225;
    public static final int mz_ic_list_zip_small = 2131231226;
    public static final int mz_ic_popup_about = 2131231227;
    public static final int mz_ic_popup_app = 2131231228;
    public static final int mz_ic_popup_caution = 2131231229;
    public static final int mz_ic_popup_delete = 2131231230;
    public static final int mz_ic_popup_done = 2131231231;
    public static final int mz_ic_popup_lyric = 2131231232;
    public static final int mz_ic_popup_music = 2131231233;
    public static final int mz_ic_popup_refresh = 2131231234;
    public static final int mz_ic_popup_zip = 2131231235;
    public static final int mz_ic_sb_back = 2131231236;
    public static final int mz_ic_sb_more = 2131231237;
    /**
     * Three values, 2131231238 through 2131231240, are skipped between mz_ic_sb_more and this
     * field.
     */
    public static final int mz_ic_search_empty = 2131231241;
    public static final int mz_ic_tab_pressed = 2131231242;
    public static final int mz_item_background = 2131231246;
    public static final int mz_item_background_borderless = 2131231247;
    public static final int mz_item_background_borderless_dark = 2131231248;
    public static final int mz_item_background_dark = 2131231249;
    public static final int mz_item_image_background = 2131231250;
    public static final int mz_list_activated = 2131231251;
    /**
     * Three values, 2131231252 through 2131231254, have no field before this one.
     */
    public static final int mz_list_category_1_right_triangle = 2131231255;
    public static final int mz_list_comment_right_pic_like_normal = 2131231256;
    public static final int mz_list_comment_right_pic_like_selected = 2131231257;
    public static final int mz_list_divider_dark = 2131231258;
    public static final int mz_list_divider_light = 2131231259;
    public static final int mz_list_group_divider_light = 2131231260;
    public static final int mz_list_history_background = 2131231262;
    public static final int mz_list_history_background_noshadow = 2131231263;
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
    public static final int mz_menuitem_background = 2131231278;
    public static final int mz_new_list_line = 2131231280;
    public static final int mz_option_menu_background = 2131231281;
    /**
     * Fifteen values, 2131231282 through 2131231296, sit between mz_option_menu_background and
     * this field with no name.
     */
    public static final int mz_picker_box_selected = 2131231297;
    public static final int mz_popup_bg_light = 2131231298;
    public static final int mz_popup_divider_line = 2131231299;
    public static final int mz_popup_list_divider = 2131231304;
    public static final int mz_praise_red = 2131231306;
    public static final int mz_praise_white = 2131231307;
    public static final int mz_progress_bg = 2131231308;
    public static final int mz_progress_bg_notification = 2131231309;
    public static final int mz_progress_error = 2131231310;
    public static final int mz_progress_error_notification = 2131231311;
    public static final int mz_progress_horizontal_error = 2131231314;
    public static final int mz_progress_horizontal_error_notification = 2131231315;
    public static final int mz_progress_horizontal_notification = 2131231316;
    public static final int mz_progress_horizontal_stop = 2131231317;
    public static final int mz_progress_horizontal_stop_notification = 2131231318;
    public static final int mz_progress_indeterminate_horizontal = 2131231319;
    public static final int mz_progress_large = 2131231320;
    public static final int mz_progress_medium = 2131231321;
    public static final int mz_progress_primary_notification = 2131231324;
    public static final int mz_progress_small = 2131231325;
    public static final int mz_progress_stop = 2131231326;
    public static final int mz_progress_stop_notification = 2131231327;
    /**
     * Names here sort as text, so indeterminate10 to indeterminate15 (2131231329 to 2131231334)
     * come right after indeterminate1 and before indeterminate2. Value order therefore does not
     * follow the numeric suffix: indeterminate1 is 2131231328, but indeterminate2 is 2131231335,
     * not 2131231329.
     */
    public static final int mz_progressbar_indeterminate1 = 2131231328;
    public static final int mz_progressbar_indeterminate10 = 2131231329;
    public static final int mz_progressbar_indeterminate11 = 2131231330;
    public static final int mz_progressbar_indeterminate12 = 2131231331;
    public static final int mz_progressbar_indeterminate13 = 2131231332;
    public static final int mz_progressbar_indeterminate14 = 2131231333;
    public static final int mz_progressbar_indeterminate15 = 2131231334;
    /**
     * indeterminate2 through indeterminate9 run consecutively from 2131231335 to 2131231342. Code
     * that builds the full fifteen-frame sequence must list the fields by name in the wanted
     * order, since a stride from indeterminate1 would hit indeterminate10 second.
     */
    public static final int mz_progressbar_indeterminate2 = 2131231335;
    public static final int mz_progressbar_indeterminate3 = 2131231336;
    public static final int mz_progressbar_indeterminate4 = 2131231337;
    public static final int mz_progressbar_indeterminate5 = 2131231338;
    public static final int mz_progressbar_indeterminate6 = 2131231339;
    public static final int mz_progressbar_indeterminate7 = 2131231340;
    public static final int mz_progressbar_indeterminate8 = 2131231341;
    public static final int mz_progressbar_indeterminate9 = 2131231342;
    public static final int mz_recipient_divider_email_2px = 2131231345;
    /**
     * Seven values, 2131231346 through 2131231352, are skipped before the scrollbar handle fields.
     */
    public static final int mz_scrollbar_handle_horizontal = 2131231353;
    public static final int mz_scrollbar_handle_vertical = 2131231354;
    public static final int mz_scrubber_control_disable = 2131231356;
    public static final int mz_scrubber_control_disable_dark = 2131231358;
    public static final int mz_scrubber_control_normal = 2131231359;
    public static final int mz_scrubber_control_pressed = 2131231361;
    public static final int mz_scrubber_control_selector_dark = 2131231362;
    public static final int mz_scrubber_control_selector_white = 2131231363;
    public static final int mz_scrubber_control_white_disable = 2131231364;
    public static final int mz_scrubber_control_white_normal = 2131231365;
    public static final int mz_scrubber_control_white_pressed = 2131231366;
    public static final int mz_scrubber_primary_disable = 2131231367;
    public static final int mz_scrubber_primary_disable_dark = 2131231369;
    public static final int mz_scrubber_primary_normal = 2131231370;
    /**
     * Seven values, 2131231371 through 2131231377, have no field between
     * mz_scrubber_primary_normal and this field.
     */
    public static final int mz_scrubber_primary_white_disable = 2131231378;
    public static final int mz_scrubber_primary_white_normal = 2131231379;
    public static final int mz_scrubber_track = 2131231382;
    /**
     * Eight values, 2131231383 through 2131231390, are skipped after mz_scrubber_track.
     */
    public static final int mz_search_text_cursor_white = 2131231391;
    public static final int mz_search_view_textfield_hover_default = 2131231394;
    public static final int mz_slide_divider_8px = 2131231406;
    public static final int mz_slidingmenu_item_activated_bg = 2131231409;
    public static final int mz_smartbar_background = 2131231410;
    public static final int mz_smartbar_background_dark = 2131231411;
    public static final int mz_smartbar_background_grey = 2131231412;
    public static final int mz_spinner_background_light = 2131231413;
    public static final int mz_spinner_large = 2131231414;
    public static final int mz_spinner_medium = 2131231415;
    public static final int mz_spinner_normal_light = 2131231416;
    public static final int mz_spinner_pressed_light = 2131231417;
    public static final int mz_spinner_small = 2131231418;
    public static final int mz_stat_notify_sync = 2131231419;
    public static final int mz_stat_notify_sync_error = 2131231420;
    /**
     * These three field names contain a digit run as shown, and their values, 2131231421 to
     * 2131231423, sit in sequence with the surrounding mz_stat fields like any others.
     */
    public static final int mz_stat_sys_360cloud_backup = 2131231421;
    public static final int mz_stat_sys_360cloud_restore = 2131231422;
    public static final int mz_stat_sys_360cloud_succeed = 2131231423;
    public static final int mz_stat_sys_desktop_backup = 2131231424;
    public static final int mz_stat_sys_desktop_restore = 2131231425;
    /**
     * Download frames do not use one stride. anim0 to anim1 is 1 (2131231426, 2131231427), then
     * anim1 to anim2, anim2 to anim3 and anim3 to anim4 are each 11 (2131231438, 2131231449,
     * 2131231460), and anim4 to anim9 step by 1 again. No frame id can be derived from anim0 by
     * arithmetic.
     */
    public static final int mz_stat_sys_download_anim0 = 2131231426;
    public static final int mz_stat_sys_download_anim1 = 2131231427;
    /**
     * 2131231428 through 2131231437, ten values, lie between anim1 and this field with no name in
     * this class.
     */
    public static final int mz_stat_sys_download_anim2 = 2131231438;
    public static final int mz_stat_sys_download_anim3 = 2131231449;
    public static final int mz_stat_sys_download_anim4 = 2131231460;
    public static final int mz_stat_sys_download_anim5 = 2131231461;
    public static final int mz_stat_sys_download_anim6 = 2131231462;
    public static final int mz_stat_sys_download_anim7 = 2131231463;
    public static final int mz_stat_sys_download_anim8 = 2131231464;
    public static final int mz_stat_sys_download_anim9 = 2131231465;
    /**
     * 2131231466 is skipped after anim9, and 2131231468 is skipped before mz_stat_sys_downloaded.
     */
    public static final int mz_stat_sys_download_error = 2131231467;
    public static final int mz_stat_sys_downloaded = 2131231469;
    public static final int mz_stat_sys_downloading = 2131231470;
    public static final int mz_stat_sys_downloading_pause = 2131231471;
    public static final int mz_stat_sys_installed = 2131231472;
    /**
     * Upload frames anim0 to anim9 are consecutive, 2131231473 to 2131231482, unlike the download
     * frames above. A stride of 1 matches every upload frame listed here, but reading each frame
     * by name keeps code correct if numbers change.
     */
    public static final int mz_stat_sys_upload_anim0 = 2131231473;
    public static final int mz_stat_sys_upload_anim1 = 2131231474;
    public static final int mz_stat_sys_upload_anim2 = 2131231475;
    public static final int mz_stat_sys_upload_anim3 = 2131231476;
    public static final int mz_stat_sys_upload_anim4 = 2131231477;
    public static final int mz_stat_sys_upload_anim5 = 2131231478;
    public static final int mz_stat_sys_upload_anim6 = 2131231479;
    public static final int mz_stat_sys_upload_anim7 = 2131231480;
    public static final int mz_stat_sys_upload_anim8 = 2131231481;
    public static final int mz_stat_sys_upload_anim9 = 2131231482;
    /**
     * 2131231483 is skipped after anim9, so this field is 2 above it.
     */
    public static final int mz_stat_sys_uploaded = 2131231484;
    public static final int mz_stat_sys_uploading = 2131231485;
    public static final int mz_stat_sys_warning = 2131231486;
    public static final int mz_status_ic_data_usb = 2131231487;
    public static final int mz_status_ic_notify_sms_failed = 2131231488;
    public static final int mz_status_ic_notify_sync = 2131231489;
    public static final int mz_status_ic_notify_sync_error = 2131231490;
    public static final int mz_status_ic_warnning = 2131231491;
    public static final int mz_tab_background = 2131231493;
    public static final int mz_tab_ic_back_dark = 2131231494;
    public static final int mz_tab_ic_back_light = 2131231495;
    public static final int mz_tab_ic_collect_red = 2131231496;
    public static final int mz_tab_ic_praise_red = 2131231497;
    public static final int mz_tab_ic_refresh_stop_dark = 2131231498;
    public static final int mz_tab_indicator = 2131231499;
    public static final int mz_tab_selected = 2131231500;
    /**
     * From here the mz_text and mz_textfield fields step by 3: 2131231503, 2131231506, 2131231509,
     * 2131231512, 2131231515, 2131231518, with no field at the values in between.
     */
    public static final int mz_text_cursor_dark = 2131231503;
    public static final int mz_text_select_handle_left = 2131231506;
    public static final int mz_text_select_handle_right = 2131231509;
    public static final int mz_textfield_default = 2131231512;
    public static final int mz_textfield_nocursor = 2131231515;
    public static final int mz_titlebar_background_bottom_dark = 2131231518;
    public static final int mz_titlebar_background_bottom_divide_dark = 2131231521;
    public static final int mz_titlebar_background_bottom_divide_white = 2131231522;
    public static final int mz_titlebar_background_bottom_white = 2131231523;
    /**
     * Jump from 2131231523 to 2131231534, ten unnamed values, and mz_titlebar_ic_back_light below
     * is another 2 higher.
     */
    public static final int mz_titlebar_ic_back_dark = 2131231534;
    public static final int mz_titlebar_ic_back_light = 2131231536;
    /**
     * Ninety-six values, 2131231537 through 2131231632, sit between mz_titlebar_ic_back_light and
     * this field with no field in this class, the widest gap in the table.
     */
    public static final int mz_titlebar_ic_list = 2131231633;
    public static final int mz_titlebar_ic_list_dark = 2131231634;
    public static final int mz_titlebar_ic_more_dark = 2131231649;
    public static final int mz_titlebar_ic_more_light = 2131231651;
    /**
     * Sixty-two values, 2131231652 through 2131231713, are skipped before this field.
     */
    public static final int mz_titlebar_ic_search = 2131231714;
    public static final int mz_titlebar_ic_search_dark = 2131231715;
    public static final int mz_titlebar_ic_setting = 2131231718;
    public static final int mz_titlebar_ic_setting_dark = 2131231719;
    public static final int mz_titlebar_ic_share_dark = 2131231723;
    public static final int mz_titlebar_ic_tab_unfold_dark = 2131231738;
    public static final int mz_titlebar_ic_tab_unfold_light = 2131231739;
    /**
     * The six mz_titlebar_search_layout fields step by 2, from 2131231771 to 2131231781. The dark
     * and light variants alternate, but the step is not relied on anywhere in this class.
     */
    public static final int mz_titlebar_search_layout_ic_delete_dark = 2131231771;
    public static final int mz_titlebar_search_layout_ic_delete_light = 2131231773;
    public static final int mz_titlebar_search_layout_ic_search_dark = 2131231775;
    public static final int mz_titlebar_search_layout_ic_search_light = 2131231777;
    public static final int mz_titlebar_search_layout_ic_voice_dark = 2131231779;
    public static final int mz_titlebar_search_layout_ic_voice_light = 2131231781;
    /**
     * 2131231782 and 2131231783 are skipped, and the four fields from here to
     * mz_topbar_shadow_light are then consecutive.
     */
    public static final int mz_toast_frame = 2131231784;
    public static final int mz_topbar_background = 2131231785;
    public static final int mz_topbar_dropdown_ic_arrow = 2131231786;
    public static final int mz_topbar_shadow_light = 2131231787;
    /**
     * Ten values, 2131231788 through 2131231797, are skipped before this field, and eleven more
     * follow before notification_template_icon_bg.
     */
    public static final int mz_white_action_bar_background = 2131231798;
    public static final int notification_template_icon_bg = 2131231810;
    public static final int open_toast_bg_frame = 2131231814;
    public static final int reflesh_off = 2131231819;
    public static final int reflesh_on = 2131231820;
    /**
     * Highest value, 2131231823. It is below Integer.MAX_VALUE, 2147483647, by 16251824, so adding
     * an offset larger than that to any id here overflows int and wraps to a negative number.
     */
    public static final int start_window_backgound = 2131231823;

    // Assigned at class initialization, so these two are not compile-time constants
    static {
        // Each blank final must be assigned exactly once here. Removing this line, or assigning
        // the field a second time, fails compilation. The block runs once, when the class is first
        // initialized, for example on the first read of either of these two fields.
        mz_ic_empty_view_no_network = 2131231186;
        // Reading only the constant fields above does not run this block, since javac resolves
        // those reads at compile time. Code that reads mz_ic_empty_view_refresh does trigger
        // initialization first and so always sees 2131231188.
        mz_ic_empty_view_refresh = 2131231188;
    }
}
