package com.meizu.play.quickgame.net;

/**
 * Result callback of a request: the data on success, an error code on failure.
 */
public interface IRxSubscriber<T> {
    void onSubscribeSuccess(T t);

    void onSubscribeFail(int errorCode);
}
