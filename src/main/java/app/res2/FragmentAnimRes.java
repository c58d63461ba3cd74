/*
 * Declares named int constants for fragment transitions and button check animations, in the same
 * style as AnimRes but in a separate, higher range starting at 2130837507; readers get the values
 * inlined at compile time.
 */
package app.res2;

public final class FragmentAnimRes {
   
	public static final int fragment_fade_enter = 2130837507;
	public static final int fragment_fade_exit = 2130837508;
	public static final int fragment_open_slide_left_enter = 2130837509;
	public static final int fragment_open_slide_left_exit = 2130837510;
	public static final int fragment_open_slide_right_enter = 2130837511;
	public static final int fragment_open_slide_right_exit = 2130837512;
	public static final int mc_anim_btn_checked_fade_in = 2130837516;
	public static final int mc_anim_btn_checked_fade_out = 2130837517;
	public static final int mz_search_fragment_close_enter_alpha = 2130837525;
	public static final int mz_search_fragment_close_exit_alpha = 2130837526;
	public static final int mz_search_fragment_open_enter_alpha = 2130837527;
	public static final int mz_search_fragment_open_exit_alpha = 2130837528;
}
