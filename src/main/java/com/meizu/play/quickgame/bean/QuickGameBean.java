/*
 * Holds a game's package name, display name, versions, icon, entry path and orientation, plus its
 * debug flag, platform version, design width and height, launch mode, screen-scale flag and URL.
 * The fields are public with pass-through accessors. getOrientation is the only accessor that
 * changes what it returns, supplying a default when the field is null. For Gson, every field is
 * keyed by its own name except packageName, which is bound to "package".
 */
package com.meizu.play.quickgame.bean;

import com.google.gson.annotations.SerializedName;
import com.meizu.play.quickgame.net.entity.DataSupportBase;

import java.io.Serializable;

public class QuickGameBean extends DataSupportBase implements Serializable {
    /**
     * package is a reserved word in Java and cannot name a field, so the JSON key is bound to
     * packageName here. Without the annotation, Gson would look for a packageName key and leave
     * the field null.
     */
    @SerializedName("package")
    public String  packageName;
    public String  name;
    public String  versionName;
    public int     versionCode;
    /**
     * 注意 是String
     */
    public String  minPlatformVersion;
    public String  icon;
    public String  path;
    public String  orientation;
    public boolean debug;
    public int     platformVersion;
    /**
     * designWidth and designHeight are plain ints, both 0 when absent from the data.
     */
    public int     designWidth;
    public int     designHeight;
    public String  launchMode;
    public boolean screenScale;
    public String  url;

    public int getDesignHeight() {
        return designHeight;
    }

    public int getDesignWidth() {
        return designWidth;
    }

    public String getIcon() {
        return icon;
    }

    public String getLaunchMode() {
        return launchMode;
    }

    public String getMinPlatformVersion() {
        return minPlatformVersion;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns "portrait" only for a null field; an empty or any other string is passed through.
     * toString still prints the raw field.
     */
    public String getOrientation() {
        return orientation == null ? "portrait" : orientation;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPath() {
        return path;
    }

    public int getPlatformVersion() {
        return platformVersion;
    }

    public String getUrl() {
        return url;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isScreenScale() {
        return screenScale;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setDesignHeight(int designHeight) {
        this.designHeight = designHeight;
    }

    public void setDesignWidth(int designWidth) {
        this.designWidth = designWidth;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLaunchMode(String launchMode) {
        this.launchMode = launchMode;
    }

    public void setMinPlatformVersion(String minPlatformVersion) {
        this.minPlatformVersion = minPlatformVersion;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPlatformVersion(int platformVersion) {
        this.platformVersion = platformVersion;
    }

    public void setScreenScale(boolean screenScale) {
        this.screenScale = screenScale;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * screenScale is a boolean but is printed inside single quotes, as in screenScale='true'.
     * packageName appears under its field name, not under the JSON key.
     */
    @Override public String toString() {
        return "QuickGameBean{"
               + "packageName='"
               + packageName
               + '\''
               + ", name='"
               + name
               + '\''
               + ", versionName='"
               + versionName
               + '\''
               + ", versionCode="
               + versionCode
               + ", minPlatformVersion='"
               + minPlatformVersion
               + '\''
               + ", icon='"
               + icon
               + '\''
               + ", path='"
               + path
               + '\''
               + ", orientation='"
               + orientation
               + '\''
               + ", debug="
               + debug
               + ", platformVersion="
               + platformVersion
               + ", designWidth="
               + designWidth
               + ", designHeight="
               + designHeight
               + ", launchMode='"
               + launchMode
               + '\''
               + ", screenScale='"
               + screenScale
               + '\''
               + ", url='"
               + url
               + '\''
               + '}';
    }
}
