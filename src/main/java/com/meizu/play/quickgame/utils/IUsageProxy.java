package com.meizu.play.quickgame.utils;

import java.util.Map;

/**
 * Where the runtime's usage events go; the host app hands one in (AppActivity.setUsageProxy).
 */
public interface IUsageProxy {
    void onEvent(String eventName, Map eventProperty);
}
