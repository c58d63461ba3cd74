/*
 * Maps each layout name to a fixed int so other code can refer to a layout by field name instead
 * of by the number. The class has no methods and no mutable state. Every field is a compile-time
 * constant, so the compiler copies its value into each class that reads it, and no initialization
 * order matters. Fields are declared in character order of their names, and their values rise
 * strictly from top to bottom, all sharing the upper half 0x7f0c.
 */
package app.res.ids;

/**
 * Layout resource IDs.
 */
public final class LayoutIds {

    /**
     * This is the lowest value in the table. 0x7f0c0000 is 32524 × 65536 = 2131492864, which is
     * below Integer.MAX_VALUE (2147483647), so this value and every later one, up to 0x7f0c0103,
     * stays positive in an int.
     */
    public static final int abc_action_bar_title_item = 0x7f0c0000;

    /**
     * Each field in the abc_ run is one higher than the field above it, for example 0x7f0c0000 + 1
     * = 0x7f0c0001. The run's 28 fields fill 0x00 through 0x1b with no number skipped.
     */
    public static final int abc_action_bar_up_container = 0x7f0c0001;

    public static final int abc_action_menu_item_layout = 0x7f0c0002;

    public static final int abc_action_menu_layout = 0x7f0c0003;

    public static final int abc_action_mode_bar = 0x7f0c0004;

    public static final int abc_action_mode_close_item_material = 0x7f0c0005;

    /**
     * The name activity_chooser sorts after action_mode because "acti" is followed by 'v' here and
     * by 'o' there. That is why the value order and the name order agree at this point.
     */
    public static final int abc_activity_chooser_view = 0x7f0c0006;

    public static final int abc_activity_chooser_view_list_item = 0x7f0c0007;

    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0008;

    public static final int abc_alert_dialog_material = 0x7f0c0009;

    public static final int abc_alert_dialog_title_material = 0x7f0c000a;

    public static final int abc_cascading_menu_item_layout = 0x7f0c000b;

    public static final int abc_dialog_title_material = 0x7f0c000c;

    public static final int abc_expanded_menu_layout = 0x7f0c000d;

    public static final int abc_list_menu_item_checkbox = 0x7f0c000e;

    public static final int abc_list_menu_item_icon = 0x7f0c000f;

    public static final int abc_list_menu_item_layout = 0x7f0c0010;

    public static final int abc_list_menu_item_radio = 0x7f0c0011;

    public static final int abc_popup_menu_header_item_layout = 0x7f0c0012;

    public static final int abc_popup_menu_item_layout = 0x7f0c0013;

    /**
     * All values are constant expressions, so they can serve as case labels in a switch. Two
     * labels with the same value in one switch would fail to compile, which is one reason no two
     * fields here share a value.
     */
    public static final int abc_screen_content_include = 0x7f0c0014;

    public static final int abc_screen_simple = 0x7f0c0015;

    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0016;

    public static final int abc_screen_toolbar = 0x7f0c0017;

    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0018;

    public static final int abc_search_view = 0x7f0c0019;

    public static final int abc_select_dialog_material = 0x7f0c001a;

    public static final int abc_tooltip = 0x7f0c001b;

    /**
     * The field actionbar_layout is 0x7f0c001c and the next field is 0x7f0c001e. The values are
     * ordered but not consecutive, so adding an offset to one field's value does not reliably give
     * another field's value.
     */
    public static final int actionbar_layout = 0x7f0c001c;

    public static final int activity_lite_popup = 0x7f0c001e;

    /**
     * The design_ run holds 14 fields spread over 0x27 through 0x34, which is 0x34 − 0x27 + 1 = 14
     * numbers, so this run has no gap.
     */
    public static final int design_bottom_navigation_item = 0x7f0c0027;

    public static final int design_bottom_sheet_dialog = 0x7f0c0028;

    public static final int design_layout_snackbar = 0x7f0c0029;

    public static final int design_layout_snackbar_include = 0x7f0c002a;

    public static final int design_layout_tab_icon = 0x7f0c002b;

    public static final int design_layout_tab_text = 0x7f0c002c;

    public static final int design_menu_item_action_area = 0x7f0c002d;

    public static final int design_navigation_item = 0x7f0c002e;

    public static final int design_navigation_item_header = 0x7f0c002f;

    public static final int design_navigation_item_separator = 0x7f0c0030;

    public static final int design_navigation_item_subheader = 0x7f0c0031;

    public static final int design_navigation_menu = 0x7f0c0032;

    public static final int design_navigation_menu_item = 0x7f0c0033;

    public static final int design_text_input_password_icon = 0x7f0c0034;

    /**
     * The step from 0x7f0c0034 to 0x7f0c0047 is 0x13, or 19. Counting the fields between two
     * values therefore does not give the difference of those values.
     */
    public static final int loading_alert_dialog = 0x7f0c0047;

    /**
     * The mc_ run goes from 0x7f0c004b to 0x7f0c0087 with no number skipped. 0x87 − 0x4b = 60, and
     * adding one gives the 61 fields in this run.
     */
    public static final int mc_action_menu_view = 0x7f0c004b;

    public static final int mc_anim_search_layout = 0x7f0c004c;

    public static final int mc_anim_search_layout_button = 0x7f0c004d;

    public static final int mc_anim_search_layout_container = 0x7f0c004e;

    public static final int mc_badge_view_image_item = 0x7f0c004f;

    public static final int mc_badge_view_point_view_item = 0x7f0c0050;

    public static final int mc_badge_view_text_item = 0x7f0c0051;

    public static final int mc_content_toast_layout = 0x7f0c0052;

    public static final int mc_content_toast_layout_light = 0x7f0c0053;

    public static final int mc_custom_date_picker = 0x7f0c0054;

    public static final int mc_custom_date_picker_dialog = 0x7f0c0055;

    public static final int mc_custom_picker_24hour = 0x7f0c0056;

    public static final int mc_date_picker = 0x7f0c0057;

    public static final int mc_date_picker_base = 0x7f0c0058;

    public static final int mc_date_picker_day_time_dialog = 0x7f0c0059;

    public static final int mc_date_picker_day_time_layout = 0x7f0c005a;

    public static final int mc_date_picker_dialog = 0x7f0c005b;

    public static final int mc_date_picker_native_dialog = 0x7f0c005c;

    public static final int mc_empty_view = 0x7f0c005d;

    public static final int mc_expandable_preference_layout = 0x7f0c005e;

    public static final int mc_expandable_preference_list_item = 0x7f0c005f;

    /**
     * Because readers get an inlined copy, changing a value here takes effect only in classes
     * compiled again afterward. Classes that are not recompiled keep the old number with no error.
     * Renaming a field, by contrast, makes each reader fail to compile.
     */
    public static final int mc_foo_layout = 0x7f0c0060;

    public static final int mc_group_header = 0x7f0c0061;

    public static final int mc_group_list_item_layout = 0x7f0c0062;

    public static final int mc_guide_popup_window = 0x7f0c0063;

    public static final int mc_install_progress_bar_layout = 0x7f0c0064;

    public static final int mc_layout_password_input = 0x7f0c0065;

    public static final int mc_letter_overlay = 0x7f0c0066;

    public static final int mc_list_card_partition_header = 0x7f0c0067;

    public static final int mc_list_category_contact_partition_header = 0x7f0c0068;

    public static final int mc_list_category_partition_header = 0x7f0c0069;

    public static final int mc_list_comment_layout = 0x7f0c006a;

    public static final int mc_list_partition_header = 0x7f0c006b;

    public static final int mc_loading_dialog = 0x7f0c006c;

    public static final int mc_loading_view_layout = 0x7f0c006d;

    public static final int mc_loading_view_layout_dark = 0x7f0c006e;

    public static final int mc_move_search_layout = 0x7f0c006f;

    public static final int mc_move_search_layout_ext = 0x7f0c0070;

    public static final int mc_permission_dialog_view = 0x7f0c0071;

    /**
     * The three picker_column fields hold consecutive values, 0x72, 0x73 and 0x74. Their names
     * sort by the trailing digit, so the order of the values follows that digit.
     */
    public static final int mc_picker_column_1 = 0x7f0c0072;

    public static final int mc_picker_column_2 = 0x7f0c0073;

    public static final int mc_picker_column_3 = 0x7f0c0074;

    public static final int mc_pinned_group_header = 0x7f0c0075;

    public static final int mc_pinned_group_header_1 = 0x7f0c0076;

    public static final int mc_pinned_header_view = 0x7f0c0077;

    public static final int mc_preference_widget_switch = 0x7f0c0078;

    public static final int mc_search_layout = 0x7f0c0079;

    public static final int mc_search_layout_button = 0x7f0c007a;

    /**
     * The name is used exactly as declared. Code that reads this layout must spell the field name
     * the same way, or it will not compile.
     */
    public static final int mc_search_layout_button_witch_back = 0x7f0c007b;

    public static final int mc_search_layout_container = 0x7f0c007c;

    public static final int mc_search_layout_with_back = 0x7f0c007d;

    public static final int mc_selection_button = 0x7f0c007e;

    public static final int mc_slide_notice_content = 0x7f0c007f;

    public static final int mc_stretch_search_layout = 0x7f0c0080;

    public static final int mc_stretch_search_layout_ext = 0x7f0c0081;

    public static final int mc_time_picker_column_12 = 0x7f0c0082;

    public static final int mc_time_picker_column_24 = 0x7f0c0083;

    public static final int mc_time_picker_dialog = 0x7f0c0084;

    public static final int mc_toast_layout = 0x7f0c0085;

    public static final int mc_tv_search_layout_container = 0x7f0c0086;

    public static final int mc_weekday_picker_item = 0x7f0c0087;

    /**
     * mtrl_ sorts between mc_ and mz_ because 't' comes before 'z'. A new field added in name
     * order keeps the values ascending only if its value falls between the values of its
     * neighbours.
     */
    public static final int mtrl_layout_snackbar = 0x7f0c0088;

    public static final int mtrl_layout_snackbar_include = 0x7f0c0089;

    /**
     * The mz_ run covers 0x8a through 0xed, which is 237 − 138 + 1 = 100 numbers. It declares 96
     * fields, because 0x96, 0xc6, 0xe7 and 0xe8 are not used by any field in this table.
     */
    public static final int mz_abc_action_menu_layout = 0x7f0c008a;

    public static final int mz_abc_action_mode_bar = 0x7f0c008b;

    public static final int mz_abc_screen_simple = 0x7f0c008c;

    public static final int mz_abc_screen_simple_overlay_action_mode = 0x7f0c008d;

    public static final int mz_abc_screen_toolbar = 0x7f0c008e;

    public static final int mz_abc_screen_toolbar_full_screen = 0x7f0c008f;

    public static final int mz_action_bar_drop_down_view = 0x7f0c0090;

    public static final int mz_action_bar_title_item = 0x7f0c0091;

    public static final int mz_action_menu_item_layout = 0x7f0c0092;

    public static final int mz_action_menu_item_split_layout = 0x7f0c0093;

    public static final int mz_action_multi_choice_mode_close_item = 0x7f0c0094;

    public static final int mz_action_multi_choice_mode_select_all_item = 0x7f0c0095;

    /**
     * The value here skips from 0x95 to 0x97 after the select_all item, which is the first of
     * those four unused numbers.
     */
    public static final int mz_alert_dialog_appcompat = 0x7f0c0097;

    public static final int mz_alert_dialog_button_bar = 0x7f0c0098;

    public static final int mz_alert_dialog_button_vertical = 0x7f0c0099;

    public static final int mz_apply_list_item_big_icon_with_summary_description = 0x7f0c009a;

    public static final int mz_apply_list_item_medium_icon_with_summary = 0x7f0c009b;

    public static final int mz_apply_list_item_small_icon_normal = 0x7f0c009c;

    public static final int mz_apply_list_item_small_icon_with_summary = 0x7f0c009d;

    /**
     * The basics_list_item names sort by character code. For example, "check_box" comes before
     * "checktext" because '_' (0x5F) is lower than 't' (0x74), and the values follow the same
     * order.
     */
    public static final int mz_basics_list_item_double_line_large = 0x7f0c009e;

    public static final int mz_basics_list_item_double_line_large_title = 0x7f0c009f;

    public static final int mz_basics_list_item_double_line_normal = 0x7f0c00a0;

    public static final int mz_basics_list_item_multi_line_normal = 0x7f0c00a1;

    public static final int mz_basics_list_item_single_line_arrow = 0x7f0c00a2;

    public static final int mz_basics_list_item_single_line_arrow_and_check_box = 0x7f0c00a3;

    public static final int mz_basics_list_item_single_line_arrow_with_highlight_text_message = 0x7f0c00a4;

    public static final int mz_basics_list_item_single_line_arrow_with_new_message_number = 0x7f0c00a5;

    public static final int mz_basics_list_item_single_line_arrow_with_new_message_point = 0x7f0c00a6;

    public static final int mz_basics_list_item_single_line_arrow_with_number_message = 0x7f0c00a7;

    public static final int mz_basics_list_item_single_line_arrow_with_text_message = 0x7f0c00a8;

    public static final int mz_basics_list_item_single_line_button = 0x7f0c00a9;

    public static final int mz_basics_list_item_single_line_check_box = 0x7f0c00aa;

    public static final int mz_basics_list_item_single_line_check_box_error = 0x7f0c00ab;

    public static final int mz_basics_list_item_single_line_checktext = 0x7f0c00ac;

    public static final int mz_basics_list_item_single_line_circular_progress_button = 0x7f0c00ad;

    public static final int mz_basics_list_item_single_line_large = 0x7f0c00ae;

    public static final int mz_basics_list_item_single_line_normal = 0x7f0c00af;

    public static final int mz_basics_list_item_single_line_normal_new_message_number = 0x7f0c00b0;

    public static final int mz_basics_list_item_single_line_normal_new_message_point = 0x7f0c00b1;

    public static final int mz_basics_list_item_single_line_switch = 0x7f0c00b2;

    public static final int mz_basics_list_item_single_line_text_link = 0x7f0c00b3;

    public static final int mz_basics_list_item_single_line_triangle = 0x7f0c00b4;

    public static final int mz_card_category_header = 0x7f0c00b5;

    public static final int mz_control_title_bar_negative_item = 0x7f0c00b6;

    public static final int mz_control_title_bar_positive_item = 0x7f0c00b7;

    public static final int mz_date_picker = 0x7f0c00b8;

    public static final int mz_expanded_menu_layout = 0x7f0c00b9;

    public static final int mz_float_tab_collapse_button = 0x7f0c00ba;

    public static final int mz_group_category_header_icon = 0x7f0c00bb;

    public static final int mz_group_category_header_normal = 0x7f0c00bc;

    public static final int mz_group_category_header_normal_bold = 0x7f0c00bd;

    public static final int mz_group_category_header_normal_large = 0x7f0c00be;

    public static final int mz_group_category_header_operative = 0x7f0c00bf;

    public static final int mz_group_category_header_summary = 0x7f0c00c0;

    public static final int mz_header_image_list_item_normal = 0x7f0c00c1;

    public static final int mz_header_image_list_item_with_summary = 0x7f0c00c2;

    public static final int mz_header_image_list_item_with_summary_large = 0x7f0c00c3;

    public static final int mz_list_menu_item_icon = 0x7f0c00c4;

    public static final int mz_list_menu_item_layout = 0x7f0c00c5;

    /**
     * The value steps from 0xc5 to 0xc7 here, the second unused number in the mz_ run.
     */
    public static final int mz_long_text_toast_layout = 0x7f0c00c7;

    public static final int mz_nested_scroll_toolbar = 0x7f0c00c8;

    public static final int mz_permission_dialog = 0x7f0c00c9;

    public static final int mz_permission_dialog_item = 0x7f0c00ca;

    public static final int mz_permission_dialog_simple = 0x7f0c00cb;

    public static final int mz_permission_dialog_view = 0x7f0c00cc;

    public static final int mz_picker_column_2 = 0x7f0c00cd;

    public static final int mz_picker_column_3 = 0x7f0c00ce;

    public static final int mz_popup_menu_item_layout = 0x7f0c00cf;

    /**
     * The mz_preference fields run from 0xd0 to 0xd9 with no gap. The bare mz_preference name
     * takes the lowest of these values because a prefix sorts before every longer name that starts
     * with it.
     */
    public static final int mz_preference = 0x7f0c00d0;

    public static final int mz_preference_category = 0x7f0c00d1;

    public static final int mz_preference_category_no_title = 0x7f0c00d2;

    public static final int mz_preference_checkbox = 0x7f0c00d3;

    public static final int mz_preference_dialog = 0x7f0c00d4;

    public static final int mz_preference_edittext = 0x7f0c00d5;

    public static final int mz_preference_edittext_singleline = 0x7f0c00d6;

    public static final int mz_preference_seekbar = 0x7f0c00d7;

    public static final int mz_preference_singleline = 0x7f0c00d8;

    public static final int mz_preference_widget_checkbox = 0x7f0c00d9;

    public static final int mz_progress_dialog = 0x7f0c00da;

    public static final int mz_right_arrow = 0x7f0c00db;

    public static final int mz_screen_content_include = 0x7f0c00dc;

    public static final int mz_screen_fits_bottom_content_include = 0x7f0c00dd;

    public static final int mz_search_list_item_normal = 0x7f0c00de;

    public static final int mz_select_dialog_appcompat = 0x7f0c00df;

    public static final int mz_select_dialog_item = 0x7f0c00e0;

    public static final int mz_select_dialog_item_centre = 0x7f0c00e1;

    public static final int mz_select_dialog_multichoice = 0x7f0c00e2;

    public static final int mz_select_dialog_singlechoice = 0x7f0c00e3;

    public static final int mz_select_popup_singlechoice = 0x7f0c00e4;

    public static final int mz_simple_dropdown_hint = 0x7f0c00e5;

    public static final int mz_specific_permission_dialog = 0x7f0c00e6;

    /**
     * The value steps from 0xe6 to 0xe9 here, skipping two numbers, which are the last unused ones
     * in the mz_ run.
     */
    public static final int mz_tab_bar_badge_layout = 0x7f0c00e9;

    public static final int mz_time_picker_dialog = 0x7f0c00ea;

    public static final int mz_title_bar_badge_layout = 0x7f0c00eb;

    public static final int mz_title_bar_badge_layout_full_screen = 0x7f0c00ec;

    public static final int mz_unused_for_compatibility = 0x7f0c00ed;

    /**
     * The notification_ run is six consecutive values, 0xf0 through 0xf5. Its first value is three
     * above the 0xed that closes the mz_ run.
     */
    public static final int notification_action = 0x7f0c00f0;

    public static final int notification_action_tombstone = 0x7f0c00f1;

    public static final int notification_template_custom_big = 0x7f0c00f2;

    public static final int notification_template_icon_group = 0x7f0c00f3;

    public static final int notification_template_part_chronometer = 0x7f0c00f4;

    public static final int notification_template_part_time = 0x7f0c00f5;

    /**
     * The low half jumps from 0x00f5 to 0x0100, which is 11 higher. This is the first field whose
     * low half needs more than one byte.
     */
    public static final int select_dialog_item_material = 0x7f0c0100;

    public static final int select_dialog_multichoice_material = 0x7f0c0101;

    public static final int select_dialog_singlechoice_material = 0x7f0c0102;

    /**
     * This is the highest value, 0x7f0c0103 = 2131493123. Its low byte is 0x03, the same as the
     * low byte of abc_action_menu_layout (0x7f0c0003), so code that keeps only the last byte of
     * these values cannot tell the two fields apart.
     */
    public static final int support_simple_spinner_dropdown_item = 0x7f0c0103;

}
