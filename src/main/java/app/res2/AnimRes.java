/*
 * Declares named int constants for animation resources: enter and exit transitions for activities,
 * dialogs, popups, fragments and slides. Values rise in declaration order, and each enter value
 * sits one below its matching exit value, for example mz_dialog_alert_anim_enter 2130772000 and
 * mz_dialog_alert_anim_exit 2130772001.
 */
package app.res2;

public final class AnimRes {
   
	/**
	 * Each field is a compile-time constant, so Java inlines its value into every class that reads
	 * it, and a changed number here takes effect elsewhere only after those classes are
	 * recompiled.
	 */
	public static final int abc_fade_in = 2130771968;
	public static final int abc_fade_out = 2130771969;
	public static final int abc_grow_fade_in_from_bottom = 2130771970;
	public static final int abc_popup_enter = 2130771971;
	public static final int abc_popup_exit = 2130771972;
	public static final int abc_shrink_fade_out_from_bottom = 2130771973;
	public static final int abc_slide_in_bottom = 2130771974;
	public static final int abc_slide_in_top = 2130771975;
	public static final int abc_slide_out_bottom = 2130771976;
	public static final int abc_slide_out_top = 2130771977;
	/**
	 * Numbering is not contiguous: after abc_slide_out_top at 2130771977 the next value is
	 * 2130771992, and more gaps follow, so a value cannot be found by adding one to the previous
	 * one.
	 */
	public static final int mz_activity_extra_to_next_close_enter = 2130771992;
	public static final int mz_activity_extra_to_next_close_exit = 2130771993;
	public static final int mz_activity_extra_to_next_open_enter = 2130771994;
	public static final int mz_activity_extra_to_next_open_exit = 2130771995;
	public static final int mz_activity_to_next_close_enter = 2130771996;
	public static final int mz_activity_to_next_close_exit = 2130771997;
	public static final int mz_activity_to_next_open_enter = 2130771998;
	public static final int mz_activity_to_next_open_exit = 2130771999;
	public static final int mz_dialog_alert_anim_enter = 2130772000;
	public static final int mz_dialog_alert_anim_exit = 2130772001;
	public static final int mz_edit_new_close_enter = 2130772004;
	public static final int mz_edit_new_close_exit = 2130772005;
	public static final int mz_edit_new_open_enter = 2130772006;
	public static final int mz_edit_new_open_exit = 2130772007;
	public static final int mz_overflow_popup_enter = 2130772008;
	public static final int mz_overflow_popup_enter_split = 2130772009;
	public static final int mz_overflow_popup_exit = 2130772010;
	public static final int mz_overflow_popup_exit_split = 2130772011;
	public static final int mz_search_activity_close_enter_alpha = 2130772012;
	public static final int mz_search_activity_close_exit_alpha = 2130772013;
	public static final int mz_search_activity_open_enter_alpha = 2130772014;
	public static final int mz_search_activity_open_exit_alpha = 2130772015;
	public static final int mz_slide_in_from_bottom = 2130772020;
	public static final int mz_slide_out_from_bottom = 2130772021;
	public static final int mz_support_fragment_close_enter = 2130772024;
	public static final int mz_support_fragment_close_exit = 2130772025;
	public static final int mz_support_fragment_open_enter = 2130772026;
	public static final int mz_support_fragment_open_exit = 2130772027;
	/**
	 * open_slide_in_bottom stands alone at 2130772028 with no exit counterpart, unlike the enter
	 * and exit pairs around it.
	 */
	public static final int open_slide_in_bottom = 2130772028;
	public static final int wallpaper_intra_close_enter = 2130772036;
	public static final int wallpaper_intra_close_exit = 2130772037;
	public static final int wallpaper_intra_open_enter = 2130772038;
	public static final int wallpaper_intra_open_exit = 2130772039;
}
