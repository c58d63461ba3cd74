package com.meizu.play.quickgame.bean;

import com.meizu.play.quickgame.net.entity.DataSupportBase;

/**
 * A file offered by name by the game server (jsb-builtin.js): its version and where to download it.
 */
public class JsbBean extends DataSupportBase {
    public String versionName;
    public String downloadUrl;

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override public String toString() {
        return "JsbBean{" + "versionName='" + versionName + '\'' + ", downloadUrl='" + downloadUrl + '\'' + '}';
    }
}
