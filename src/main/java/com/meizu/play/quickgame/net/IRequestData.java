/*
 * Contract for request classes: start a load, release it, and accept token-error listeners.
 */
package com.meizu.play.quickgame.net;

/**
 * 数据请求基类
 *
 */

public interface IRequestData {
    void loadData(IRxSubscriber subscriber, String... params);
    void onDestroy();

    void setTokenErrorListener(OnTokenErrorListener listener);
}
