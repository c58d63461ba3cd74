/*
 * Holds the launch details for one game item: id, package, version, name, URL, orientation, ad id
 * and type, plus the flags splash, meizuApp and useWebView. @Keep stops code shrinking from
 * removing or renaming the class and its members. Serializable lets the whole object be passed in
 * serialized form. Every accessor passes its value through as-is, except getOrientation, which
 * substitutes a default.
 */
package com.meizu.play.quickgame.bean;

import androidx.annotation.Keep;

import com.meizu.play.quickgame.net.entity.DataSupportBase;

import java.io.Serializable;

@Keep
public class GameItemBean extends DataSupportBase implements Serializable {
    public int     id;
    public String  packageName;
    public String  version;
    public String  name;
    public String  url;
    /**
     * orientation may stay null. Readers should use getOrientation, which supplies a default,
     * rather than the raw field.
     */
    public String  orientation;
    public boolean splash;
    public String  adID;
    public boolean meizuApp;
    public String  type;
    public boolean useWebView;

    public String getAdID() {
        return adID;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Falls back to "portrait" only when the field is null. An empty string, or any other value
     * such as "landscape", is returned unchanged.
     */
    public String getOrientation() {
        return orientation == null ? "portrait" : orientation;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public boolean isMeizuApp() {
        return meizuApp;
    }

    public boolean isSplash() {
        return splash;
    }

    public boolean isUseWebView() {
        return useWebView;
    }

    public void setAdID(String adID) {
        this.adID = adID;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMeizuApp(boolean meizuApp) {
        this.meizuApp = meizuApp;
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

    public void setSplash(boolean splash) {
        this.splash = splash;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUseWebView(boolean useWebView) {
        this.useWebView = useWebView;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Prints the raw orientation field, not the getter's result. An unset value therefore shows as
     * orientation='null' here, even though getOrientation returns "portrait". type is printed
     * without the quotes used for the other strings.
     */
    @Override public String toString() {
        return "GameItemBean{"
               + "id="
               + id
               + ", packageName='"
               + packageName
               + '\''
               + ", version='"
               + version
               + '\''
               + ", name='"
               + name
               + '\''
               + ", url='"
               + url
               + '\''
               + ", orientation='"
               + orientation
               + '\''
               + ", splash="
               + splash
               + ", adID='"
               + adID
               + '\''
               + ", meizuApp="
               + meizuApp
               + ", type="
               + type
               + ", useWebView="
               + useWebView
               + '}';
    }
}
