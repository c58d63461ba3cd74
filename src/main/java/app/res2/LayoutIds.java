/*
 * Lists integer ids named for layout entries as compile-time int constants, grouped by the name
 * prefixes abc_, mc_ and mz_ plus some unprefixed names, with no methods or state. Java inlines
 * each constant into a referencing class when that class is compiled, so an edited value is not
 * seen by callers that were already compiled. Values increase strictly from 2131492864 to
 * 2131493123, which keeps every id unique within the class and lets the ids serve as case labels
 * in one switch, where a duplicate would be a compile error.
 */
package app.res2;

/**
 * LayoutId类
 */

public final class LayoutIds {

    public static final int abc_action_bar_title_item = 2131492864;
    public static final int abc_action_bar_up_container = 2131492865;
    public static final int abc_action_menu_item_layout = 2131492866;
    public static final int abc_action_menu_layout = 2131492867;
    public static final int abc_action_mode_bar = 2131492868;
    public static final int abc_action_mode_close_item_material = 2131492869;
    public static final int abc_activity_chooser_view = 2131492870;
    public static final int abc_activity_chooser_view_list_item = 2131492871;
    public static final int abc_alert_dialog_button_bar_material = 2131492872;
    public static final int abc_alert_dialog_material = 2131492873;
    /**
     * Ids skip from 2131492873 to 2131492876 here, one of many gaps, so no id may be computed from
     * another by adding the distance between their positions in this list.
     */
    public static final int abc_dialog_title_material = 2131492876;
    public static final int abc_expanded_menu_layout = 2131492877;
    public static final int abc_list_menu_item_checkbox = 2131492878;
    public static final int abc_list_menu_item_icon = 2131492879;
    public static final int abc_list_menu_item_layout = 2131492880;
    public static final int abc_list_menu_item_radio = 2131492881;
    public static final int abc_popup_menu_item_layout = 2131492883;
    public static final int abc_screen_content_include = 2131492884;
    public static final int abc_screen_simple = 2131492885;
    public static final int abc_screen_simple_overlay_action_mode = 2131492886;
    public static final int abc_screen_toolbar = 2131492887;
    public static final int abc_search_dropdown_item_icons_2line = 2131492888;
    public static final int abc_search_view = 2131492889;
    public static final int abc_select_dialog_material = 2131492890;

    public static final int actionbar_layout = 2131492892;
    public static final int activity_open_pay_alert = 2131492897;
    public static final int activity_open_pay_hybrid_base = 2131492898;

    public static final int loading_alert_dialog = 2131492935;

    /**
     * The mc_ block runs from 2131492939 to 2131492999 with holes, for example nothing is defined
     * for 2131492947 between mc_content_toast_layout and mc_custom_date_picker.
     */
    public static final int mc_action_menu_view = 2131492939;
    public static final int mc_anim_search_layout = 2131492940;
    public static final int mc_anim_search_layout_button = 2131492941;
    public static final int mc_anim_search_layout_container = 2131492942;

    public static final int mc_content_toast_layout = 2131492946;
    public static final int mc_custom_date_picker = 2131492948;
    public static final int mc_custom_date_picker_dialog = 2131492949;
    public static final int mc_custom_picker_24hour = 2131492950;

    /**
     * mc_date_picker (2131492951) and mc_custom_date_picker (2131492948) are separate ids, so
     * passing one where the other is expected names a different entry.
     */
    public static final int mc_date_picker = 2131492951;
    public static final int mc_date_picker_base = 2131492952;

    public static final int mc_date_picker_dialog = 2131492955;

    public static final int mc_empty_view = 2131492957;

    public static final int mc_expandable_preference_layout = 2131492958;
    public static final int mc_expandable_preference_list_item = 2131492959;
    public static final int mc_foo_layout = 2131492960;
    public static final int mc_group_header = 2131492961;
    public static final int mc_group_list_item_layout = 2131492962;
    public static final int mc_guide_popup_window = 2131492963;

    public static final int mc_install_progress_bar_layout = 2131492964;
    public static final int mc_layout_password_input = 2131492965;
    public static final int mc_letter_overlay = 2131492966;
    public static final int mc_list_card_partition_header = 2131492967;
    public static final int mc_list_category_contact_partition_header = 2131492968;
    public static final int mc_list_category_partition_header = 2131492969;
    public static final int mc_list_comment_layout = 2131492970;
    public static final int mc_list_partition_header = 2131492971;
    public static final int mc_loading_dialog = 2131492972;
    public static final int mc_loading_view_layout = 2131492973;
    public static final int mc_loading_view_layout_dark = 2131492974;

    public static final int mc_move_search_layout = 2131492975;
    public static final int mc_move_search_layout_ext = 2131492976;
    public static final int mc_permission_dialog_view = 2131492977;
    /**
     * The three mc_ picker column ids are consecutive (2131492978, 2131492979, 2131492980); the
     * mz_ picker columns at 2131493069 and 2131493070 exist only for 2 and 3, with no column 1
     * entry.
     */
    public static final int mc_picker_column_1 = 2131492978;
    public static final int mc_picker_column_2 = 2131492979;
    public static final int mc_picker_column_3 = 2131492980;
    public static final int mc_pinned_group_header = 2131492981;
    public static final int mc_pinned_group_header_1 = 2131492982;
    public static final int mc_pinned_header_view = 2131492983;
    public static final int mc_preference_widget_switch = 2131492984;
    public static final int mc_search_layout = 2131492985;
    public static final int mc_search_layout_button = 2131492986;

    public static final int mc_search_layout_container = 2131492988;

    public static final int mc_selection_button = 2131492990;
    public static final int mc_slide_notice_content = 2131492991;
    public static final int mc_stretch_search_layout = 2131492992;
    public static final int mc_stretch_search_layout_ext = 2131492993;
    /**
     * The 12 and 24 suffixes mark two column entries with adjacent ids 2131492994 and 2131492995;
     * this class holds no logic that picks between them.
     */
    public static final int mc_time_picker_column_12 = 2131492994;
    public static final int mc_time_picker_column_24 = 2131492995;
    public static final int mc_time_picker_dialog = 2131492996;
    public static final int mc_toast_layout = 2131492997;
    public static final int mc_tv_search_layout_container = 2131492998;
    public static final int mc_weekday_picker_item = 2131492999;

    /**
     * mz_abc_action_menu_layout (2131493002) is a different id from abc_action_menu_layout
     * (2131492867) despite the shared suffix, because the prefix is part of the name and each name
     * has its own value.
     */
    public static final int mz_abc_action_menu_layout = 2131493002;

    public static final int mz_abc_screen_toolbar = 2131493006;

    public static final int mz_action_bar_drop_down_view = 2131493008;
    public static final int mz_action_bar_title_item = 2131493009;
    public static final int mz_action_menu_item_layout = 2131493010;
    public static final int mz_action_menu_item_split_layout = 2131493011;
    public static final int mz_action_multi_choice_mode_close_item = 2131493012;
    public static final int mz_action_multi_choice_mode_select_all_item = 2131493013;

    public static final int mz_alert_dialog_appcompat = 2131493015;

    /**
     * A gap of 31 lies between mz_alert_dialog_appcompat at 2131493015 and this id at 2131493046,
     * the largest jump inside the mz_ group.
     */
    public static final int mz_control_title_bar_negative_item = 2131493046;
    public static final int mz_control_title_bar_positive_item = 2131493047;
    public static final int mz_date_picker = 2131493048;
    public static final int mz_expanded_menu_layout = 2131493049;
    public static final int mz_float_tab_collapse_button = 2131493050;
    public static final int mz_list_menu_item_layout = 2131493061;
    public static final int mz_permission_dialog_view = 2131493068;
    public static final int mz_picker_column_2 = 2131493069;
    public static final int mz_picker_column_3 = 2131493070;
    public static final int mz_popup_menu_item_layout = 2131493071;
    /**
     * The mz_preference entries are not all consecutive: 2131493073 for the category is followed
     * by 2131493075 for the checkbox, and 2131493077 for the edittext by 2131493079 for the
     * seekbar.
     */
    public static final int mz_preference = 2131493072;
    public static final int mz_preference_category = 2131493073;
    public static final int mz_preference_checkbox = 2131493075;
    public static final int mz_preference_dialog = 2131493076;
    public static final int mz_preference_edittext = 2131493077;
    public static final int mz_preference_seekbar = 2131493079;
    public static final int mz_preference_widget_checkbox = 2131493081;
    public static final int mz_progress_dialog = 2131493082;
    public static final int mz_right_arrow = 2131493083;
    public static final int mz_screen_content_include = 2131493084;
    public static final int mz_select_dialog_appcompat = 2131493087;
    public static final int mz_select_dialog_item = 2131493088;
    public static final int mz_select_dialog_item_centre = 2131493089;
    public static final int mz_select_dialog_multichoice = 2131493090;
    public static final int mz_select_dialog_singlechoice = 2131493091;
    public static final int mz_select_popup_singlechoice = 2131493092;
    public static final int mz_simple_dropdown_hint = 2131493093;

    public static final int mz_tab_bar_badge_layout = 2131493097;
    /**
     * mz_time_picker_dialog (2131493098) and mc_time_picker_dialog (2131492996) are distinct ids
     * for the same suffix, as are mz_date_picker (2131493048) and mc_date_picker (2131492951).
     */
    public static final int mz_time_picker_dialog = 2131493098;
    public static final int mz_title_bar_badge_layout = 2131493099;

    public static final int notification_template_part_chronometer = 2131493108;

    public static final int notification_template_part_time = 2131493109;
    public static final int open_pay_hybrid_view_layout = 2131493110;

    public static final int open_pay_load_progress_dialog_layout = 2131493111;
    /**
     * The last four ids, 2131493120 to 2131493123, are consecutive and close the range, so
     * 2131493123 is the largest value in this class.
     */
    public static final int select_dialog_item_material = 2131493120;
    public static final int select_dialog_multichoice_material = 2131493121;
    public static final int select_dialog_singlechoice_material = 2131493122;
    public static final int support_simple_spinner_dropdown_item = 2131493123;
}
