/*
 * Fixed timing constants, mostly in milliseconds, for loading delays, timeouts, progress control
 * and the periodic report interval. Each product is computed at compile time; for example,
 * LOADING_TIME_OUT is 30 * 1000 = 30000 ms.
 */
package com.meizu.play.quickgame.utils;

public class Config {
    /**
     * description：加载延迟时间，毫秒。
     */
    public static final int LOADING_DELAY = 300;
    /**
     * description：加载超时，毫秒。
     */
    public static final int LOADING_TIME_OUT = 30 * 1000;
    /**
     * description：加载错误弹框的延迟加载时间，毫秒。
     */
    public static final int LOADING_ERROR_DIALOG_DELAY = 10 * 1000;
    /**
     * description：加载游戏超时，毫秒。
     */
    public static final int LOADING_GAME_TIME_OUT = 60 * 1000;
    public static final int PROGRESS_DOWNLOAD_SUCCESS_LIMIT = 89;
    /**
     * description：进度控制的延迟，毫秒。
     */
    public static final int PROGRESS_TIME_OUT = 500;

    /**
     * description：周期上报时间，单位ms
     */
    public static final int TASK_REPORT_TIME_SPACE = 60 * 1000;

}
