/*
 * Maps color resource names to their integer ids as public static final int fields, letting code
 * name an id instead of writing the bare number. The fields come in two kinds: most get their
 * value in their own declaration, and the rest are declared blank and filled by the one static
 * initializer at the end of the class. There are no methods and no state changes after
 * initialization. The only order that matters is that the static block runs once, before any blank
 * field is first read. Names follow character-code order, and within the declarations each id is
 * larger than the one before it.
 */
package app.animation;

/**
 * 资源颜色Id查找类
 */
public final class ColorRes {
    /**
     * Declared blank, so this field gets its value only in the static initializer and is not a
     * constant expression. Reading it from another class forces ColorRes to initialize first. It
     * also cannot serve as a switch case label or an annotation value. Java requires every blank
     * final here to be assigned exactly once in that block, so removing its assignment, or also
     * giving it an initializer, fails to compile.
     */
    public static final int Blue_1;
    /**
     * A field initialized in its declaration, like this one, is a constant variable. Other classes
     * that name it take in the literal value when they are built, so a changed number here only
     * reaches them once they are rebuilt too. Blue_10 sits between Blue_1 and Blue_2 because "10"
     * sorts before "2" by character. Its id, 2131099649, is one above Blue_1's 2131099648.
     */
    public static final int Blue_10 = 2131099649;
    public static final int Blue_2 = 2131099650;
    public static final int Blue_3 = 2131099651;
    public static final int Blue_4 = 2131099652;
    /**
     * Blank like Blue_1. The static block sets it to 2131099653, exactly between Blue_4 at
     * 2131099652 and Blue_6 at 2131099654. This keeps Blue_1 through Blue_9 a gapless run of ids.
     */
    public static final int Blue_5;
    public static final int Blue_6 = 2131099654;
    public static final int Blue_7 = 2131099655;
    public static final int Blue_8 = 2131099656;
    public static final int Blue_9 = 2131099657;
    /**
     * Uppercase sorts before lowercase by character code, so every Blue_ entry comes first and
     * background_color follows Blue_9. Its id, 2131099711, is 54 higher than Blue_9's 2131099657.
     */
    public static final int background_color;
    public static final int down_load_dot_color;
    /**
     * Each dark variant here is one above its base name: down_load_dot_color is 2131099787 and
     * this one is 2131099788. The text pair repeats the pattern at 2131099789 and 2131099790. The
     * base names are set in the static block while the dark ones are inline, so only the dark ones
     * are compile-time constants.
     */
    public static final int down_load_dot_color_dark = 2131099788;
    public static final int down_load_text_color;
    public static final int down_load_text_color_dark = 2131099790;
    public static final int list_hovered_background;
    /**
     * The mc_ names start at 2131099816 here and run up to 2131099904 for mc_titlebar_background,
     * each id larger than the one declared before it.
     */
    public static final int mc_action_menu_view_normal = 2131099816;
    public static final int mc_action_menu_view_pressed = 2131099817;
    public static final int mc_action_menu_view_ripple = 2131099818;
    public static final int mc_badge_text_shadow_color;
    public static final int mc_btn_be_added_text_color = 2131099820;
    public static final int mc_btn_normal_text_color = 2131099821;
    public static final int mc_chooser_text_color_selected;
    public static final int mc_chooser_text_color_unselected;
    public static final int mc_chooser_text_color_unselected_disable;
    /**
     * The seven mc_cir_progress_button_ ids occupy 2131099825 through 2131099831 in name order.
     * Only grey and the normal text color are inline constants, while blank, blue, green, red and
     * white are set in the static block. A switch over these ids could therefore use only those
     * two inline fields as case labels.
     */
    public static final int mc_cir_progress_button_blank;
    public static final int mc_cir_progress_button_blue;
    public static final int mc_cir_progress_button_green;
    public static final int mc_cir_progress_button_grey = 2131099828;
    public static final int mc_cir_progress_button_normal_text_color = 2131099829;
    public static final int mc_cir_progress_button_red;
    public static final int mc_cir_progress_button_white;
    public static final int mc_content_toast_text_color_error;
    public static final int mc_content_toast_text_color_normal = 2131099833;
    public static final int mc_custom_date_picker_divider_color = 2131099834;
    /**
     * Among the date picker colors, divider_color, selected_tab_color and week_color are inline
     * constants. The nine others are filled in the static block with ids from 2131099835 to
     * 2131099844, skipping 2131099842, which belongs to selected_tab_color.
     */
    public static final int mc_custom_date_picker_event_remind_color;
    public static final int mc_custom_date_picker_gregorian_text_disabled;
    public static final int mc_custom_date_picker_gregorian_text_normal;
    public static final int mc_custom_date_picker_lunar_color;
    public static final int mc_custom_date_picker_select_date_bg;
    public static final int mc_custom_date_picker_selected_gregorian_color;
    public static final int mc_custom_date_picker_selected_lunar_color;
    public static final int mc_custom_date_picker_selected_tab_color = 2131099842;
    public static final int mc_custom_date_picker_unselected_color;
    public static final int mc_custom_date_picker_unselected_tab_color;
    public static final int mc_custom_date_picker_week_color = 2131099845;
    public static final int mc_default_theme_color = 2131099846;
    public static final int mc_drawerscaledrawable_default_color = 2131099847;
    public static final int mc_empty_view_color_dark = 2131099848;
    public static final int mc_empty_view_color_light = 2131099849;
    public static final int mc_empty_view_only_title_color = 2131099850;
    public static final int mc_empty_view_toast_title_color = 2131099851;
    public static final int mc_empty_view_toast_title_color_dark = 2131099852;
    public static final int mc_enhance_seekbar_text_color_disable = 2131099853;
    public static final int mc_enhance_seekbar_text_color_normal = 2131099854;
    /**
     * These letter colors are named by spelled-out numbers, so they sort as five, four, gray, one,
     * seven, six, three, two rather than numerically. Their ids, 2131099855 to 2131099862, follow
     * that spelling order, so a number from one to seven cannot be turned into an id by adding it
     * to a base.
     */
    public static final int mc_fast_scroll_letter_color_five;
    public static final int mc_fast_scroll_letter_color_four;
    public static final int mc_fast_scroll_letter_color_gray;
    public static final int mc_fast_scroll_letter_color_one;
    public static final int mc_fast_scroll_letter_color_seven;
    public static final int mc_fast_scroll_letter_color_six;
    public static final int mc_fast_scroll_letter_color_three;
    public static final int mc_fast_scroll_letter_color_two;
    /**
     * The mc_fast_scroll_ group sorts ahead of mc_fastscroll_ because an underscore has a lower
     * character code than the letter s. That is why this entry, at 2131099863, comes right after
     * mc_fast_scroll_letter_color_two at 2131099862.
     */
    public static final int mc_fastscroll_letter_active_text_color;
    public static final int mc_fastscroll_letter_background_color = 2131099864;
    public static final int mc_fastscroll_letter_overlay_text_color;
    public static final int mc_fastscroll_letter_text_color;
    public static final int mc_fastscroll_navigation_letter_active_background_color;
    public static final int mc_fastscroll_navigation_letter_normal_background_color;
    public static final int mc_galleryflow_album_foreground = 2131099869;
    public static final int mc_galleryflow_album_title_color = 2131099870;
    public static final int mc_galleryflow_album_title_shadow_color = 2131099871;
    public static final int mc_image_view_shadow;
    public static final int mc_label_text_view_default_background_color;
    public static final int mc_label_text_view_default_text_color = 2131099874;
    public static final int mc_loading_alert_bg_color = 2131099875;
    public static final int mc_loading_view_background_dark = 2131099876;
    public static final int mc_loading_view_background_light = 2131099877;
    public static final int mc_loading_view_text_dark = 2131099878;
    public static final int mc_loading_view_text_light = 2131099879;
    public static final int mc_native_date_picker_day_after_color = 2131099880;
    public static final int mc_native_date_picker_month_day_color = 2131099881;
    public static final int mc_native_date_picker_select_date_color;
    public static final int mc_native_date_picker_show_lunar_color = 2131099883;
    /**
     * The mc_pager_indicator_ and mc_picker_ colors are all blank finals, seven in a row from
     * 2131099884 to 2131099890. mc_round_colorfulbg_color continues the run at 2131099891. Every
     * one of them takes its value from the static block when the class initializes.
     */
    public static final int mc_pager_indicator_fill_color;
    public static final int mc_pager_indicator_highlight_color;
    public static final int mc_picker_selected_color;
    public static final int mc_picker_text_color;
    public static final int mc_picker_unselected_color;
    public static final int mc_picker_unselected_color_one;
    public static final int mc_picker_unselected_color_two;
    public static final int mc_round_colorfulbg_color;
    public static final int mc_search_button_color = 2131099892;
    public static final int mc_search_edit_hint_textcolor = 2131099893;
    public static final int mc_search_edit_textcolor = 2131099894;
    public static final int mc_selection_button_text_color = 2131099895;
    public static final int mc_slide_notice_failure_begin_color = 2131099896;
    public static final int mc_slide_notice_failure_end_color = 2131099897;
    public static final int mc_slide_notice_success_begin_color = 2131099898;
    public static final int mc_slide_notice_success_end_color = 2131099899;
    public static final int mc_smartbar_background = 2131099900;
    public static final int mc_smartbar_divider = 2131099901;
    public static final int mc_text_color_black_alpha_40 = 2131099902;
    public static final int mc_tip_color = 2131099903;
    public static final int mc_titlebar_background = 2131099904;
    /**
     * The ids jump from 2131099904 for mc_titlebar_background to 2131099934 here, and smaller
     * skips recur below, such as 2131099939 to 2131099941. Neighbouring ids are therefore not
     * reliably one apart, so no value can be worked out from the field above it.
     */
    public static final int mz_action_bar_right_text_color = 2131099934;
    public static final int mz_action_bar_search_text_color_hint = 2131099936;
    public static final int mz_action_bar_search_text_color_hint_white = 2131099937;
    public static final int mz_action_bar_search_text_color_white = 2131099938;
    public static final int mz_action_bar_subtitle_color = 2131099939;
    public static final int mz_action_bar_title_color = 2131099941;
    public static final int mz_action_menu_textcolor = 2131099942;
    public static final int mz_action_menu_textcolor_blue = 2131099943;
    public static final int mz_action_menu_textcolor_disabled = 2131099944;
    public static final int mz_action_menu_textcolor_normal = 2131099946;
    public static final int mz_action_menu_textcolor_split_blue = 2131099947;
    public static final int mz_actionbar_progress_primary = 2131099951;
    public static final int mz_actionbar_text_primary_normal = 2131099952;
    public static final int mz_actionbar_text_primary_pressed = 2131099953;
    public static final int mz_alert_dialog_edittext_highlighted_color = 2131099955;
    public static final int mz_alert_dialog_edittext_text_color = 2131099956;
    public static final int mz_alert_showat_bottom_blue = 2131099958;
    public static final int mz_alert_showat_bottom_red = 2131099959;
    public static final int mz_background_dark = 2131099974;
    public static final int mz_background_light = 2131099975;
    public static final int mz_bright_foreground_disabled_light = 2131099976;
    public static final int mz_bright_foreground_light = 2131099977;
    public static final int mz_btn_dialog_alert_long_pressed = 2131099978;
    public static final int mz_btn_dialog_alert_pressed = 2131099979;
    public static final int mz_button_corner_color_blue = 2131099980;
    public static final int mz_button_corner_stroke_text_color_blue = 2131099982;
    public static final int mz_button_corner_stroke_text_color_default = 2131099983;
    public static final int mz_button_corner_text_color_default = 2131099985;
    public static final int mz_button_corner_text_color_light = 2131099986;
    public static final int mz_button_disable_color = 2131099987;
    public static final int mz_button_positive_text_default = 2131099988;
    public static final int mz_button_positive_text_default_dark = 2131099989;
    public static final int mz_button_text_color_blue = 2131099990;
    public static final int mz_button_text_color_default = 2131099991;
    public static final int mz_buttonbar_color = 2131099993;
    public static final int mz_cir_btn_color_disable = 2131099994;
    public static final int mz_circle_progressbar_color_blue = 2131099995;
    public static final int mz_circle_progressbar_color_white = 2131099996;
    public static final int mz_circle_progressbar_rim_color_blue = 2131099997;
    public static final int mz_circle_progressbar_rim_color_white = 2131099998;
    public static final int mz_complete_toast_bg = 2131099999;
    public static final int mz_dark_action_bar_tab_select_textcolor = 2131100000;
    public static final int mz_dark_action_bar_textcolor_disabled = 2131100002;
    public static final int mz_dark_action_bar_textcolor_normal = 2131100003;
    public static final int mz_dark_action_bar_title_textcolor = 2131100004;
    public static final int mz_dark_background_color_dark = 2131100005;
    public static final int mz_dark_background_divide_color = 2131100006;
    public static final int mz_dialog_alert_listitem_checked = 2131100007;
    public static final int mz_dialog_alert_listitem_pressed = 2131100008;
    public static final int mz_dialog_checked_text = 2131100009;
    public static final int mz_dim_foreground_disabled_light = 2131100010;
    public static final int mz_dim_foreground_light = 2131100011;
    public static final int mz_divider_line_block = 2131100012;
    public static final int mz_edge_effect_color = 2131100013;
    public static final int mz_edittext_preference_hint_text_color = 2131100014;
    /**
     * This blank base name is set to 2131100015, one below its inline disable and normal variants
     * at 2131100016 and 2131100017. The same split, a blank base with inline state variants,
     * recurs for mz_seekbar_background_color and the four mz_switch_track_ base colors.
     */
    public static final int mz_enhance_seekbar_spot_color;
    public static final int mz_enhance_seekbar_spot_color_disable = 2131100016;
    public static final int mz_enhance_seekbar_spot_color_normal = 2131100017;
    public static final int mz_enhance_seekbar_text_color = 2131100018;
    public static final int mz_foreground_hight_light = 2131100019;
    public static final int mz_highlight_text_background_color = 2131100020;
    public static final int mz_highlighted_text_dark = 2131100021;
    public static final int mz_highlighted_text_light = 2131100022;
    public static final int mz_highlighted_text_light_color_blue = 2131100023;
    public static final int mz_hint_foreground_light = 2131100025;
    public static final int mz_hint_text_color_light = 2131100026;
    public static final int mz_list_comment_right_text_color_grey = 2131100027;
    public static final int mz_list_comment_right_text_color_red = 2131100028;
    public static final int mz_list_item_background_dark_color = 2131100029;
    public static final int mz_list_link_text_color = 2131100030;
    public static final int mz_list_link_text_color_disabled = 2131100031;
    public static final int mz_list_link_text_color_normal = 2131100032;
    public static final int mz_list_text_color = 2131100033;
    public static final int mz_list_text_color_alpha_4 = 2131100034;
    public static final int mz_list_text_color_alpha_50 = 2131100035;
    public static final int mz_list_text_color_dark_alpha_20 = 2131100036;
    public static final int mz_list_text_color_dark_alpha_60 = 2131100037;
    public static final int mz_picker_selected_color = 2131100044;
    public static final int mz_picker_text_color = 2131100045;
    public static final int mz_picker_unselected_color = 2131100046;
    public static final int mz_popup_checked_text_color = 2131100047;
    public static final int mz_popup_checked_text_color_blue = 2131100048;
    public static final int mz_popup_checked_text_color_blue_dark = 2131100049;
    public static final int mz_popup_text_light = 2131100054;
    public static final int mz_popup_text_light_dark = 2131100055;
    public static final int mz_popup_text_light_disabled = 2131100056;
    public static final int mz_popup_text_light_disabled_dark = 2131100057;
    public static final int mz_preference_category_text_color = 2131100058;
    public static final int mz_primary_text_light = 2131100059;
    public static final int mz_primary_text_light_no_pressed = 2131100060;
    public static final int mz_scrubber_track_color_blue = 2131100061;
    public static final int mz_search_button_boder_color = 2131100063;
    public static final int mz_search_button_color = 2131100064;
    public static final int mz_search_button_color_blue = 2131100065;
    public static final int mz_search_button_pressed_color = 2131100067;
    public static final int mz_search_button_text_color = 2131100068;
    public static final int mz_search_edit_text_light = 2131100069;
    public static final int mz_secondary_text_color_light = 2131100070;
    public static final int mz_secondary_text_light = 2131100071;
    public static final int mz_seekbar_background_color;
    public static final int mz_seekbar_background_color_disable = 2131100073;
    public static final int mz_seekbar_background_color_normal = 2131100074;
    public static final int mz_seekbar_progress_disable = 2131100075;
    public static final int mz_seekbar_thumb_color = 2131100076;
    public static final int mz_selection_button_text_color = 2131100077;
    public static final int mz_slidingmenu_background_light = 2131100078;
    public static final int mz_slidingmenu_item_activated = 2131100079;
    public static final int mz_snackbar_toast_action_bg = 2131100080;
    public static final int mz_staic_hint_text_color_light = 2131100081;
    public static final int mz_stretch_search_textview_textcolor = 2131100082;
    /**
     * Switch thumb ids are not contiguous. The dark on disable and enable colors are 2131100087
     * and 2131100089, and the light off and on colors that follow are 2131100091 and 2131100092.
     * The next id in this group cannot be predicted from the previous one.
     */
    public static final int mz_switch_thumb_dark_off_color = 2131100083;
    public static final int mz_switch_thumb_dark_off_disable_color = 2131100084;
    public static final int mz_switch_thumb_dark_off_enable_color = 2131100085;
    public static final int mz_switch_thumb_dark_on_color = 2131100086;
    public static final int mz_switch_thumb_dark_on_disable_color = 2131100087;
    public static final int mz_switch_thumb_dark_on_enable_color = 2131100089;
    public static final int mz_switch_thumb_off_color = 2131100091;
    public static final int mz_switch_thumb_on_color = 2131100092;
    /**
     * Four track base colors are blank: dark off 2131100093, dark on 2131100096, off 2131100101
     * and on 2131100104. Each is followed by its inline disabled and enabled variants. In the dark
     * on group, the enabled id, 2131100099, is two above the disabled one rather than one.
     */
    public static final int mz_switch_track_dark_off_color;
    public static final int mz_switch_track_dark_off_disabled_color = 2131100094;
    public static final int mz_switch_track_dark_off_enabled_color = 2131100095;
    public static final int mz_switch_track_dark_on_color;
    public static final int mz_switch_track_dark_on_disabled_color = 2131100097;
    public static final int mz_switch_track_dark_on_enabled_color = 2131100099;
    public static final int mz_switch_track_off_color;
    public static final int mz_switch_track_off_disabled_color = 2131100102;
    public static final int mz_switch_track_off_enabled_color = 2131100103;
    public static final int mz_switch_track_on_color;
    public static final int mz_switch_track_on_disabled_color = 2131100105;
    public static final int mz_switch_track_on_enabled_color = 2131100106;
    public static final int mz_system_function = 2131100107;
    public static final int mz_system_function_pressed = 2131100108;
    public static final int mz_system_waring = 2131100109;
    public static final int mz_system_waring_pressed = 2131100110;
    public static final int mz_system_waring_pressed_color = 2131100111;
    public static final int mz_text_card_small_title = 2131100113;
    public static final int mz_text_disable = 2131100114;
    public static final int mz_text_primary = 2131100115;
    public static final int mz_text_primary_bold = 2131100116;
    public static final int mz_text_primary_pressed = 2131100117;
    public static final int mz_text_secondary = 2131100118;
    public static final int mz_text_summary_title = 2131100119;
    public static final int mz_text_tips_desc = 2131100120;
    public static final int mz_text_view_color_black = 2131100121;
    public static final int mz_text_view_color_black_alpha_40 = 2131100122;
    public static final int mz_theme_color_blue = 2131100123;
    public static final int mz_theme_color_blue_button_pressed = 2131100124;
    public static final int mz_theme_color_blue_dark = 2131100125;
    public static final int mz_theme_color_blue_disabled = 2131100126;
    public static final int mz_theme_color_blue_more = 2131100127;
    public static final int mz_theme_color_blue_more_pressed = 2131100128;
    public static final int mz_theme_color_blue_pressed = 2131100129;
    public static final int mz_theme_color_blue_text_pressed = 2131100130;
    public static final int mz_title_bar_tab_text_color_blue = 2131100139;
    public static final int mz_titlebar_background_divide_color = 2131100142;
    public static final int mz_titlebar_background_white = 2131100143;
    public static final int mz_titlebar_tab_divide_color = 2131100144;
    public static final int mz_toast_action_text_color = 2131100145;
    public static final int mz_translucent = 2131100146;
    public static final int mz_transparent = 2131100147;
    public static final int mz_white_action_bar_textcolor = 2131100148;
    public static final int mz_white_action_bar_textcolor_disabled = 2131100149;
    public static final int mz_white_action_bar_textcolor_normal = 2131100150;
    /**
     * The notification_ names follow the whole mz_ block because n sorts after m, and their ids,
     * 2131100153 and 2131100154, continue the rising order.
     */
    public static final int notification_action_color_filter = 2131100153;
    public static final int notification_icon_bg_color = 2131100154;
    /**
     * progress_color_black and progress_normal_color are blank and set to 2131100166 and
     * 2131100168. progress_solid_color, right after them, is an inline constant at 2131100169.
     */
    public static final int progress_color_black;
    public static final int progress_normal_color;
    public static final int progress_solid_color = 2131100169;
    public static final int ripple_material_light = 2131100173;
    public static final int secondary_text_default_material_light = 2131100177;
    /**
     * This id, 2131100203, differs from mz_transparent's 2131100147. The two are separate fields,
     * and one cannot stand in for the other when comparing ids.
     */
    public static final int transparent = 2131100203;
    /**
     * white is the last and largest id, 2131100254, which is 606 above Blue_1. It is still
     * 16383393 below Integer.MAX_VALUE, so every value here fits an int without overflow.
     */
    public static final int white;

    static {
        // Runs once, when the class is initialized, assigning each blank final in the same order
        // the fields are declared, so the ids rise through the block as they do above. Reading any
        // blank field from another class triggers this block first. Inline constants read
        // elsewhere do not, because their values are already built into the reading code.
        Blue_1 = 2131099648;
        Blue_5 = 2131099653;
        // Values are matched to fields only by the name on the left. Swapping two right-hand
        // numbers would still compile but give both fields the wrong id, so each value must stay
        // with its own field.
        background_color = 2131099711;
        down_load_dot_color = 2131099787;
        down_load_text_color = 2131099789;
        list_hovered_background = 2131099802;
        mc_badge_text_shadow_color = 2131099819;
        mc_chooser_text_color_selected = 2131099822;
        mc_chooser_text_color_unselected = 2131099823;
        mc_chooser_text_color_unselected_disable = 2131099824;
        mc_cir_progress_button_blank = 2131099825;
        mc_cir_progress_button_blue = 2131099826;
        mc_cir_progress_button_green = 2131099827;
        mc_cir_progress_button_red = 2131099830;
        mc_cir_progress_button_white = 2131099831;
        mc_content_toast_text_color_error = 2131099832;
        mc_custom_date_picker_event_remind_color = 2131099835;
        mc_custom_date_picker_gregorian_text_disabled = 2131099836;
        mc_custom_date_picker_gregorian_text_normal = 2131099837;
        mc_custom_date_picker_lunar_color = 2131099838;
        mc_custom_date_picker_select_date_bg = 2131099839;
        mc_custom_date_picker_selected_gregorian_color = 2131099840;
        mc_custom_date_picker_selected_lunar_color = 2131099841;
        mc_custom_date_picker_unselected_color = 2131099843;
        mc_custom_date_picker_unselected_tab_color = 2131099844;
        mc_fast_scroll_letter_color_five = 2131099855;
        mc_fast_scroll_letter_color_four = 2131099856;
        mc_fast_scroll_letter_color_gray = 2131099857;
        mc_fast_scroll_letter_color_one = 2131099858;
        mc_fast_scroll_letter_color_seven = 2131099859;
        mc_fast_scroll_letter_color_six = 2131099860;
        mc_fast_scroll_letter_color_three = 2131099861;
        mc_fast_scroll_letter_color_two = 2131099862;
        mc_fastscroll_letter_active_text_color = 2131099863;
        mc_fastscroll_letter_overlay_text_color = 2131099865;
        mc_fastscroll_letter_text_color = 2131099866;
        mc_fastscroll_navigation_letter_active_background_color = 2131099867;
        mc_fastscroll_navigation_letter_normal_background_color = 2131099868;
        mc_image_view_shadow = 2131099872;
        mc_label_text_view_default_background_color = 2131099873;
        mc_native_date_picker_select_date_color = 2131099882;
        mc_pager_indicator_fill_color = 2131099884;
        mc_pager_indicator_highlight_color = 2131099885;
        mc_picker_selected_color = 2131099886;
        mc_picker_text_color = 2131099887;
        mc_picker_unselected_color = 2131099888;
        mc_picker_unselected_color_one = 2131099889;
        mc_picker_unselected_color_two = 2131099890;
        mc_round_colorfulbg_color = 2131099891;
        // The block moves from mc_ to mz_ names here, jumping from 2131099891 for
        // mc_round_colorfulbg_color to 2131100015. No blank field has an id between those two.
        mz_enhance_seekbar_spot_color = 2131100015;
        mz_seekbar_background_color = 2131100072;
        mz_switch_track_dark_off_color = 2131100093;
        mz_switch_track_dark_on_color = 2131100096;
        mz_switch_track_off_color = 2131100101;
        mz_switch_track_on_color = 2131100104;
        progress_color_black = 2131100166;
        progress_normal_color = 2131100168;
        // Assigned last. Every blank final must be definitely assigned by the end of this block,
        // so dropping this line, or any other here, stops the class from compiling.
        white = 2131100254;
    }
}
