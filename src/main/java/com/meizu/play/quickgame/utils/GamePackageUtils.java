/*
 * Builds the on-device paths a game uses and holds a static game-origin flag. The game folder and
 * download zip paths switch on GameAppPresenter.mIsTest between the app's files/games area and
 * fixed paths on external storage. The other helpers derive paths from the files, cache or
 * "resource" directories and create no folder themselves. parsePlatformVersion turns the last
 * underscore-separated field of a version string into an int.
 */
package com.meizu.play.quickgame.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.meizu.play.quickgame.presenter.GameAppPresenter;

import java.io.File;

public class GamePackageUtils {

    public static final String TAG = "GamePackageUtils";

    /**
     * Process-wide flag, false until setIsMeizuGame runs; nothing here synchronizes access to it.
     */
    public static boolean sIsMeizuGame = false;
    public static int parsePlatformVersion(String assetVersion) {
        if(TextUtils.isEmpty(assetVersion)){
            return 0;
        }
        // "abc_1030" splits into ["abc", "1030"] and gives 1030; "1030" alone also gives 1030; a
        // non-numeric last field such as "abc_x" is logged and gives 0, as does empty or null
        // input.
        String[] assetVersionArray = assetVersion.split("_");

        int platformVersion = 0;
        try {
            platformVersion = Integer.valueOf(assetVersionArray[assetVersionArray.length - 1]);
        } catch (NumberFormatException e) {
            Log.e("QuickAppHelper", "parse error", e);
            // just ignore
        }
        return platformVersion;
    }

    public static boolean isMeizuGame(){
        return sIsMeizuGame;
    }

    public static void setIsMeizuGame(boolean isMeizuGame){
        Utils.log(TAG,"getGamePath sIsMeizuGame ="+isMeizuGame);
        sIsMeizuGame = isMeizuGame;
    }

    public static String getGamePath(Context context,String gameName){
        String gamePath = "";
        Utils.log(TAG,"getGamePath mIsTest ="+GameAppPresenter.mIsTest);
        if(GameAppPresenter.mIsTest == false){
            // Non-test games live in <filesDir>/games/<gameName>/ with a trailing separator, the
            // same string createGameDir returns; getGameDownloadDestPath places the zip beside it
            // as <gameName>.zip.
            gamePath =  context.getFilesDir().getPath() + File.separator+"games" + File.separator +gameName + File.separator ;
        }else{
            gamePath ="/sdcard/web-mobile";
        }
        Utils.log(TAG,"getGamePath path ="+gamePath);
        return gamePath;
    }

    public static String getGameDownloadDestPath(Context context,String gameName){
        String zipPath ="";
        if(GameAppPresenter.mIsTest==false){
            zipPath = context.getFilesDir().getPath() + File.separator+"games" + File.separator +gameName + ".zip" ;
        }else{
            zipPath="/sdcard/web-mobile.zip";
        }
        Utils.log(TAG,"getGameDownloadDestPath path ="+zipPath);
        return zipPath;
    }

    public static boolean JsbFileExist(Context context){
        String filePath = getJsbFilePath(context);
        Utils.log(TAG,"getJsbFilePath path ="+filePath);
        return FileUtils.FileExist(filePath);
    }

    public static String getJsbFilePath(Context context){
        String mainPath = getGameMainPath(context);
        String fileName = "jsb-builtin.js";
        // Relies on getGameMainPath ending in a separator, giving <filesDir>/jsb-builtin.js,
        // outside any single game folder.
        String path = mainPath+fileName;
        Utils.log(TAG,"getJsbFilePath path ="+path);
        return path;
    }

    public static String getGameMainPath(Context context){
        String path = context.getFilesDir().getPath() + File.separator ;
        Utils.log(TAG,"getGameMainPath path ="+path);
        return path;
    }

    public static String getGameResourceDir(Context context,String gameName) {
        // Context.getDir creates the app-private directory if needed, but the game subfolder
        // inside it is not created here.
        String path=context.getDir("resource", Context.MODE_PRIVATE) +  File.separator+ gameName;
        Utils.log(TAG,"getGameResourceDir path ="+path);
        return  path;
    }

    public static String getGameCacheDir(Context context,String gameName) {
        String path=context.getCacheDir() +  File.separator+ gameName;
        Utils.log(TAG,"getGameCacheDir path ="+path);
        return  context.getCacheDir() +  File.separator+ gameName;
    }

    public static String createGameDir(Context context,String gameName) {
        // Only computes the path; nothing is created on disk here.
        String path=context.getFilesDir().getPath() +  File.separator+"games" + File.separator+ gameName+ File.separator;
        Utils.log(TAG,"createGameDir path ="+path);
        return path;
    }

    public static int getQuickAppPlatformVersion(Context context) {
        int code = GameAppPresenter.getPlatFormVersion();
        Utils.log(TAG,"getQuickAppPlatformVersion ="+code);
        return code;
    }

    public static String getQuickAppPlatformVersionName(Context context) {
        String name = GameAppPresenter.getPlatFormVersionName();
        Utils.log(TAG,"getQuickAppPlatformVersionName ="+name);
        return name;
    }

    public static Boolean hasSplash(){
        return true;
    }

    public static String getSplashAdId(){
        String id="YOUR_SPLASH_AD_ID";
        return id;
    }

}
