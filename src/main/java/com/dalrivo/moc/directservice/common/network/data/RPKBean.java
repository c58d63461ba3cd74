/*
 * Mutable app-side form of one game package: the server's code, message and redirect plus a single
 * Value instead of a list. Every field has a setter. Message and redirect have no getters, and
 * neither do a Value's versionName, iconUrl and name, so these can be written but not read back
 * through this class.
 */
package com.dalrivo.moc.directservice.common.network.data;

/** A game package as the app uses it: the first entry of the server's GameRpkBean. */
public class RPKBean {
    private int code;
    private String message;
    private String redirect;
    /**
     * Null until setValue is called, so callers reading getValue must allow for that.
     */
    private Value value;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRedirect(String redirect) {
        this.redirect = redirect;
    }

    public Value getValue() {
        return value;
    }

    public void setValue(Value value) {
        this.value = value;
    }

    public static class Value {
        private String packageName;
        /**
         * Holds the package's download address, under a different name than GameRpkBean's
         * rpkDownloadUrl.
         */
        private String rpkMasterUrl;
        private int versionCode;
        private String versionName;
        private String iconUrl;
        private String name;

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getRpkMasterUrl() {
            return rpkMasterUrl;
        }

        public void setRpkMasterUrl(String rpkMasterUrl) {
            this.rpkMasterUrl = rpkMasterUrl;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            // Example: package a.b at version 7 with URL u prints as Value{a.b 7 u}; the name,
            // version name and icon are left out.
            return "Value{" + packageName + " " + versionCode + " " + rpkMasterUrl + "}";
        }
    }
}
