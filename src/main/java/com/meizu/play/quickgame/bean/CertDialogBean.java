/*
 * Holds two flags, ignore and verify, both false until set, with matching is/set accessors.
 * toString prints both flags.
 */
package com.meizu.play.quickgame.bean;

import com.meizu.play.quickgame.net.entity.DataSupportBase;

public class CertDialogBean extends DataSupportBase {
    public boolean ignore;
    public boolean verify;

    public boolean isIgnore() {
        return ignore;
    }

    public boolean isVerify() {
        return verify;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }

    @Override public String toString() {
        return "CertDialogBean{" + "ignore=" + ignore + ", verify=" + verify + '}';
    }
}
