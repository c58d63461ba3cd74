/*
 * Holds fifteen int constants that other code refers to by name instead of by number; the final
 * class has no methods and no state beyond these values.
 */
package app.animation;

// Resource identifiers for the library's animation and color values.
public final class AnimationResources {
    /**
     * The values are all distinct and fill the consecutive run 2130903040 to 2130903054, though
     * they are not declared in numeric order.
     */
    public static final int mc_pullline_move_end = 2130903044;
    public static final int mc_pullline_move_start = 2130903045;
    public static final int mc_rating_bar_black_bg_colors = 2130903046;
    public static final int mc_rating_bar_white_bg_colors = 2130903048;
    public static final int mz_app_to_next_open_enter_translate_y = 2130903049;
    public static final int mz_colorful_round = 2130903050;
    public static final int values_close_exit_translate_app = 2130903051;
    public static final int values_extra_close_exit_translate_app = 2130903052;
    public static final int values_extra_open_enter_translate_app = 2130903053;
    public static final int values_open_enter_translate_app = 2130903054;
    /**
     * The lowest value of the run starts here, after the higher ones.
     */
    public static final int mc_colorful_round = 2130903040;
    public static final int mc_custom_time_picker_lunar_day = 2130903041;
    public static final int mc_custom_time_picker_lunar_month = 2130903042;
    public static final int mc_custom_weekday = 2130903043;
    /**
     * 2130903047 falls between the two rating bar color values above.
     */
    public static final int mc_rating_bar_default_colors = 2130903047;
}
