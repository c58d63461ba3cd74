/*
 * Groups the fixed strings and numbers of the statistics code into one top-level interface and
 * four nested ones: event names, calling-package values, property keys and property values. Every
 * field is implicitly public static final and a compile-time constant. Other classes therefore
 * copy each value in when they compile, and a changed value reaches them only after they are
 * recompiled. Nothing here runs; the code holds data only.
 */
package com.dalrivo.moc.directservice.statistics;

public interface StatisticsConstants {
    /**
     * Exception names kept as plain text values, so renaming a Java exception class leaves these
     * strings unchanged.
     */
    String MESSAGE_RPK_OFF_SHELF = "RpkOffShelfException";
    String MESSAGE_PACKAGE_INCOMPATIBLE_EXCEPTION = "PackageIncompatibleException";
    /**
     * Keys for Intent extras. The three values differ, so all three can be put on one Intent
     * without one replacing another.
     */
    String INTENT_EXTRA_EVENT_PROPERTY = "intent_extra_event_property";
    String INTENT_EXTRA_EVENT_NAME = "intent_extra_event_name";
    String INTENT_EXTRA_PAGE_NAME = "intent_extra_page_name";

    /**
     * Event names: one page name followed by action names. All are lower case with a page_ or
     * action_ prefix, except the app center and app menu group below. The string value, not the
     * field name, is what callers see at run time.
     */
    interface StatisticsName {
        String PAGE_RPK_COMMON = "page_rpk_common";

        String ACTION_DS_START = "action_ds_start";
        String ACTION_DS_OPEN = "action_ds_open";
        String ACTION_REMOVE_RPK = "action_remove_rpk";
        String ACTION_CREATE_SHORT_CUT = "action_create_short_cut";
        /**
         * The word order in the value differs from the field name (game comes before create), so
         * search by value when matching recorded events.
         */
        String ACTION_CREATE_GAME_SHORT_CUT = "action_game_create_short_cut";
        String ACTION_CREATE_SHORT_CUT_ACCEPT = "action_create_short_cut_accept";
        /**
         * The value ends in delaccept as one word, unlike the field name's ACCEPT_DEL.
         */
        String ACTION_CREATE_SHORT_CUT_ACCEPT_DEL = "action_create_short_cut_delaccept";
        String ACTION_CREATE_SHORT_CUT_CANCEL = "action_create_short_cut_cancel";
        String ACTION_SHOW_CREATE_SHORT_CUT_DELDIALOG = "action_show_create_short_cut_deldialog";
        String ACTION_SHOW_CREATE_SHORT_CUT_DIALOG = "action_show_create_short_cut_dialog";
        String ACTION_PLATFORM_EXCEPTION = "action_platform_exception";
        String ACTION_SHOW_UPDATE_DIALOG = "action_show_update_dialog";
        String ACTION_CLICK_UPDATE_DIALOG_ACCEPT = "action_click_update_accept";
        String ACTION_CLICK_UPDATE_DIALOG_CANCEL = "action_click_update_cancel";
        String ACTION_RPK_EXCEPTION = "action_rpk_exception";
        String ACTION_SHOW_SHARE_DIALOG = "action_rpk_show_share_dialog";
        String ACTION_CLICK_SHARE_DIALOG = "action_rpk_click_share_dialog";
        String ACTION_RPK_USE_DURATION = "action_rpk_use_duration";
        String ACTION_APP_WATCHDOG_ANR = "action_app_watchdog_anr";
        String ACTION_APP_XCRASH = "action_app_xcrash";
        String ACTION_CRASH_HANDLER = "action_crash_handler";

        String ACTION_RPK_COLLECTION_ADD = "action_rpk_collection_add";
        String ACTION_RPK_COLLECTION_DELETE = "action_rpk_collection_delete";
        String ACTION_SHOW_MANAGER_SPACE = "action_show_manager_space";
        String ACTION_MANAGER_PUSH_CLICK = "action_manager_push_click";//我的应用管理页面推送开关
        String ACTION_MANAGER_CLEAR_DATA_CLICK = "action_manager_clear_data_click";//我的应用管理页面数据清除点击(统计行为)
        String ACTION_MANAGER_PERMISSION_CLICK = "action_manager_permission_click";//我的应用管理页面权限管理点击
        String ACTION_MANAGER_URL_DIRECT_CLICK = "action_manager_url_direct_click";//我的应用管理页面链接直达点击
        String ACTION_OPEN_FROM_MANAGER_SPACE = "action_open_from_manager_space";//从我的应用管理页面打开

        /**
         * These values keep camel case (appCenter, appMenu, appMenuItem). String.equals is
         * case-sensitive, so the exact case must be kept when comparing them.
         */
        String ACTION_SHOW_APPCENTER = "action_show_appCenter";//应用中心曝光
        String ACTION_CLICK_APPCENTER = "action_click_appCenter";//应用中心点击
        String ACTION_SHOW_APPMENU = "action_show_appMenu";//应用菜单曝光
        String ACTION_CLICK_APPMENU = "action_click_appMenu";//应用菜单点击
        String ACTION_CLICK_APPMENU_ITEM = "action_click_appMenuItem";//应用菜单选项点击

        /**
         * 游戏模式相关
         */
        String ACTION_GAME_MODE_MENU_SHOW = "action_game_mode_menu_show";//游戏模式菜单曝光
        String ACTION_GAME_MODE_MENU_CLICK = "action_game_mode_menu_click";//游戏模式菜单点击
        String ACTION_GAME_MODE_ASSISTANT_CLICK = "action_game_mode_assistant_click";//游戏助手
        String ACTION_GAME_MODE_GAME_CENTER_CLICK = "action_game_mode_game_center_click";//游戏中心
        String ACTION_GAME_MODE_RECOMMEND_CLICK = "action_game_mode_recommend_click";//游戏推荐

        /**
         * for quick app
         */
        String ACTION_CLICK_FAST_OPEN_BTN = "action_click_fast_open_btn";//点击快应用入口

        /**
         * 快应用退出相关
         */
        String ACTION_EXIT_RECOMMEND_SHOW = "action_exit_recommend_show";
        String ACTION_EXIT_RECOMMEND_CONTINUE = "action_exit_recommend_continue";
        String ACTION_EXIT_RECOMMEND_EXIT = "action_exit_recommend_exit";
        String ACTION_EXIT_RECOMMEND_CLICK = "action_exit_recommend_click";

        String ACTION_CLEAR_DATA = "action_clear_data";

        /**
         * 桌面快捷方式相关
         */
        String ACTION_CLICK_SHORT_CUT = "action_click_short_cut";

    }

    /**
     * Values naming a caller. Two are Android package names and the third is a plain word, so it
     * can never equal either of them.
     */
    interface PropertyInvoker {
        String PROPERTY_INVOKER_SAFE = "com.meizu.safe";
        String PROPERTY_INVOKER_PACKAGEINSTALLER = "com.android.packageinstaller";
        String PROPERTY_INVOKER_OTHERS = "others";
    }

    /**
     * Keys for event property maps. Prefixes vary: some values start with property_name_ and
     * others with property_ alone, so the field name does not show the stored key.
     */
    interface PropertyName {
        String PROPERTY_NAME_APP_PKG = "property_name_app_pkg";// 应用包名
        String PROPERTY_NAME_OS_VERSION = "property_os_version";// 系统版本号
        String PROPERTY_NAME_APP_VERSION = "property_app_version";// 应用版本号
        String PROPERTY_NAME_USE_DURATION = "property_use_duration";
        String PROPERTY_NAME_FRAME_STYLE = "property_name_frame_style";
        String PROPERTY_NAME_EXCEPTION_TYPE = "property_exception_type";

        String PROPERTY_NAME_SCENE = "property_scene";
        String PROPERTY_NAME_LAUNCH_STATUS = "property_launch_status";
        String PROPERTY_NAME_FAVOURITE_ADD_SOURCE = "property_favourite_add_source";
        String PROPERTY_NAME_FAVOURITE_DELETE_SOURCE = "property_favourite_delete_source";
        String PROPERTY_NAME_HISTORY_DELETE_SOURCE = "property_history_delete_source";
        String PROPERTY_NAME_CRASH_TYPE = "property_crash_type";
        String PROPERTY_NAME_CRASH_PLATFORM_TYPE = "property_crash_platform_type";
        String PROPERTY_NAME_PROCESS = "property_app_process";

        String PROPERTY_NAME_QUICK_APP_PKG = "property_name_quick_app_pkg";
        String PROPERTY_NAME_SOURCE_QUICK_APP = "property_source_quick_app";
        String PROPERTY_NAME_QUICK_APP_NUMBER = "property_name_quick_app_number";
        String PROPERTY_NAME_SOURCE_CHAIN = "property_source_chain";

        //游戏模式相关
        String PROPERTY_NAME_GAME_MODE_HAS_RED_POINT = "property_game_mode_has_red_point";
        String PROPERTY_NAME_MENU_NAME = "property_menu_name";
        String PROPERTY_NAME_MENU_INDEX = "property_menu_index";
        String PROPERTY_NAME_CENTER = "property_center";


        String PROPERTY_NAME_NAME = "property_name";
        String PROPERTY_NAME_SOURCE = "property_source";
        String PROPERTY_NAME_TYPE = "property_type";
        String PROPERTY_NAME_USER_CHECK = "property_user_check";
        String PROPERTY_NAME_TARGET = "property_target";

        String PROPERTY_NAME_SHARE_DIALOG_SHOW = "property_share_dialog_show";
        String PROPERTY_NAME_SHARE_CLICK_TYPE = "property_share_click_type";
        String PROPERTY_NAME_SHARE_CLICK_STATUS = "property_share_click_status";

        String PROPERTY_NAME_SWITCH_CLICK_STATUS = "property_switch_click_status";
        String PROPERTY_NAME_DIALOG_CLICK_STATUS = "property_dialog_click__status";

        String PROPERTY_NAME_POSITION = "property_position";

        /**
         * Distinct from PROPERTY_NAME_SOURCE, whose value is property_source, so both keys can sit
         * in one map.
         */
        String PROPERTY_NAME_SOURCE2 = "property_source_2";
        String PROPERTY_NAME_TARGET_VERSION = "property_target_version";
        String PROPERTY_NAME_SOURCE_DEL = "property_name_source_del";

    }

    /**
     * Values placed under the keys above. Most are strings, but the switch and dialog status pairs
     * are int. They need converting before going into a String-valued map such as the ones
     * StatisticsProvider takes.
     */
    interface PropertyValue{
        //for quick app
        String PROPERTY_VALUE_SOURCE_BROWSER_SEARCH = "browser_search";
        String PROPERTY_VALUE_SOURCE_BROWSER_HOME_PAGE = "browser_home_page";
        String PROPERTY_VALUE_SOURCE_OTHER = "source_other";
        /**
         * This value and the next are two different values for the manager space source:
         * open_source_manager_space and manager_space. A check for one does not match the other.
         */
        String PROPERTY_VALUE_SOURCE_MANAGER_SPACE = "open_source_manager_space";
        String PROPERTY_VALUE_SOURCE_MANAGER_SPACE_1 = "manager_space";
        String PROPERTY_VALUE_SOURCE_HOME_SHORT_CUT = "open_source_home_short_cut";
        String PROPERTY_VALUE_SOURCE_APP_CENTER = "app_center";
        String PROPERTY_VALUE_SOURCE_JS_REDIRECT = "open_source_js_redirect";
        String PROPERTY_VALUE_SOURCE_GLOBAL_SEARCH = "global_search";
        String PROPERTY_VALUE_SOURCE_MMS_CARD = "mms_card";
        String PROPERTY_VALUE_SOURCE_MMS_LINK = "mms_link";
        String PROPERTY_VALUE_SOURCE_MMS_CONTENT_BTN = "mms_content_btn";
        String PROPERTY_VALUE_SOURCE_MMS_TOOL_BAR = "mms_tool_bar";

        String PROPERTY_VALUE_CREATE_SHORT_CUT_SCENE_INTERNAL_API = "internal_api";

        /**
         * main is the only platform type value defined here.
         */
        String PROPERTY_VALUE_CRASH_PLATFORM_TYPE_MAIN = "main";

        String PROPERTY_VALUE_CRASH_TYPE_JAVA = "java";
        String PROPERTY_VALUE_CRASH_TYPE_NATIVE = "native";
        String PROPERTY_VALUE_CRASH_TYPE_ANR = "anr";

        //for launch status
        String PROPERTY_VALUE_LAUNCH_STATUS_SUCCESS = "launch_success";
        String PROPERTY_VALUE_LAUNCH_STATUS_LOAD_ERROR = "launch_load_error";
        String PROPERTY_VALUE_LAUNCH_STATUS_OPEN_ERROR = "launch_open_error";
        //游戏模式推荐相关
        String PROPERTY_VALUE_GAME_MODE_RECOMMEND_HOT = "hot";
        String PROPERTY_VALUE_GAME_MODE_RECOMMEND_CAREFUL_CHOICE = "careful_choice";

        /**
         * 分享相关
         */
        String PROPERTY_VALUE_SHARE_TYPE_SYSTEM = "SYSTEM";
        String PROPERTY_VALUE_SHARE_TYPE_OTHERS = "OTHERS";
        String PROPERTY_VALUE_SHARE_DIALOG_SYSTEM = "dialog_system";
        String PROPERTY_VALUE_SHARE_DIALOG_3RD = "dialog_3rd";
        /**
         * Switch and dialog states reuse 0 and 1. An open switch and an OK click are both 1, so
         * only the property key (switch click status versus dialog click status) tells them apart.
         */
        int PROPERTY_VALUE_SWITCH_STATUS_OPEN = 1;
        int PROPERTY_VALUE_SWITCH_STATUS_CLOSE = 0;

        int PROPERTY_VALUE_DIALOG_STATUS_CANCEL = 0;
        int PROPERTY_VALUE_DIALOG_STATUS_OK = 1;

        String PROPERTY_VALUE_UNINSTALL_DIALOG_SINGLE = "single";
        String PROPERTY_VALUE_UNINSTALL_DIALOG_MULTI = "multi";
    }
}
