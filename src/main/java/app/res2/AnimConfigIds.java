/*
 * Defines integer ids, named for configuration entries such as animation times and a few counts,
 * as public static final int constants with no methods and no mutable state. Each initializer is a
 * constant expression, so Java copies the literal into every class that references it when that
 * class is compiled, and a changed value here reaches callers only after they are recompiled.
 * Values rise strictly from top to bottom, so no two names share an id.
 */
package app.res2;

/**
 * Integer资源id.
 */

public final class AnimConfigIds {

    public static final int abc_config_activityDefaultDur = 2131361792;
    public static final int abc_config_activityShortDur = 2131361793;
    public static final int abc_max_action_buttons = 2131361794;
    /**
     * The id jumps from 2131361794 on the line above to 2131361798 here, so ids are not contiguous
     * and one cannot be derived from a neighbour by adding an offset.
     */
    public static final int cancel_button_image_alpha = 2131361798;
    public static final int config_actionbarAnimationTime = 2131361799;
    public static final int config_activityDefaultDur = 2131361800;
    public static final int config_activityShortDur = 2131361801;
    public static final int config_appAnimTime = 2131361802;
    public static final int config_buttonFadeTime = 2131361803;
    public static final int config_editNewAnimTime = 2131361804;
    public static final int config_extra_appAnimTime = 2131361805;
    public static final int config_fragmentAlphaAnimTime = 2131361806;
    public static final int config_fragmentAnimTime = 2131361807;
    public static final int config_fragmentFadeDur = 2131361808;
    public static final int config_lockNumAnimTime = 2131361809;
    public static final int config_lockPointAnimTime = 2131361810;
    public static final int config_taskAnimTime = 2131361811;
    public static final int config_wallpaperAnimTime = 2131361813;
    public static final int config_wallpaperCloseExitAlphaAnimTime = 2131361814;
    public static final int config_wallpaperCloseExitScaleAnimTime = 2131361815;

    public static final int mz_config_activityAnimTime = 2131361824;
    public static final int mz_config_alert_dialog_AnimTime = 2131361825;
    /**
     * mz_config_appAnimTime (2131361826) and config_appAnimTime (2131361802) are separate ids, so
     * using one name in place of the other selects a different entry.
     */
    public static final int mz_config_appAnimTime = 2131361826;
    public static final int mz_config_app_close_exit_alpha_AnimTime = 2131361827;
    public static final int mz_config_app_close_exit_translate_AnimTime = 2131361828;
    public static final int mz_config_app_open_enter_alpha_AnimTime = 2131361829;
    public static final int mz_config_editNewAnimTime = 2131361830;
    public static final int mz_config_storageLowMemory = 2131361831;
    public static final int mz_config_taskAnimTime = 2131361832;
    public static final int mz_config_wallpaperAnimTime = 2131361833;
    public static final int mz_listview_selector_fade_duration = 2131361834;

    public static final int status_bar_notification_info_maxnum = 2131361837;

}
