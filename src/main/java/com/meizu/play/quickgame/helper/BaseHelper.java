/*
 * Base for helpers: the constructor registers the instance on the default EventBus, destroy
 * unregisters it, and createErronJson serializes an ErrorInfo code and message with Gson.
 */
package com.meizu.play.quickgame.helper;

import com.meizu.play.quickgame.bean.ErrorInfo;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class BaseHelper {

    public BaseHelper() {
        EventBus.getDefault().register(this);
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);
    }

    public String createErronJson(int errorCode, String errorMsg) {
        Gson gson = new Gson();
        return gson.toJson(new ErrorInfo(errorCode, errorMsg));
    }
}
