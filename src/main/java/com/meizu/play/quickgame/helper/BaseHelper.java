package com.meizu.play.quickgame.helper;

import com.meizu.play.quickgame.bean.ErrorInfo;

import e.e.b.q;

import i.a.a.e_2;

public class BaseHelper {

    /**
     * Every helper runs this when built; destroy() undoes it for the same instance.
     */
    public BaseHelper() {
        e_2.a().b(this);
    }

    public void destroy() {
        e_2.a().c(this);
    }

    public String createErronJson(int errorCode, String errorMsg) {
        q gson = new q();
        return gson.a(new ErrorInfo(errorCode, errorMsg));
    }
}
