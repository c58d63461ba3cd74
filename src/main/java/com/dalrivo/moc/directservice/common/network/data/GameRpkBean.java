/*
 * Read-only holder of the server's getGameRpk response: a status code, message, redirect and a
 * list of package entries. Each entry has a package name, download URL, version code and name,
 * icon URL and display name. The class has no setters or constructors, so its fields are only
 * filled from outside, by whatever builds it.
 */
package com.dalrivo.moc.directservice.common.network.data;

import java.util.List;

/** The platform server's answer to getGameRpk: the game's packages, newest first. */
public class GameRpkBean {
    private int code;
    private String message;
    private String redirect;
    /**
     * Null until filled, since the class never initialises it; callers must check before
     * iterating.
     */
    private List<Value> value;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getRedirect() {
        return redirect;
    }

    public List<Value> getValue() {
        return value;
    }

    public static class Value {
        private String packageName;
        private String rpkDownloadUrl;
        private int versionCode;
        private String versionName;
        private String iconUrl;
        private String name;

        public String getPackageName() {
            return packageName;
        }

        public String getRpkDownloadUrl() {
            return rpkDownloadUrl;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getName() {
            return name;
        }
    }
}
