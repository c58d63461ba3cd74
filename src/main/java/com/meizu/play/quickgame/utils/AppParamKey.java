/*
 * Parameter key constants for the game path, orientation, id, test flag and game item. The side
 * that stores a value and the side that reads it must use the same constant, or the value is not
 * found.
 */
package com.meizu.play.quickgame.utils;

public class AppParamKey {
    public static final String KEY_GAME_PATH = "game_path";
    public static final String KEY_ORITATION = "oritation";
    public static final String KEY_ID = "id";
    //是否为测试游戏，真：测试游戏，否：非测试游戏
    public static final String KEY_TEST = "isTest";
    public static final String KEY_GAME_ITEM = "key_game_item";


}
