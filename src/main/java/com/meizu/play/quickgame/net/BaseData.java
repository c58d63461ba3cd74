/*
 * Common base for request classes. It adapts RxJava results onto an IRxSubscriber callback, holds
 * the Subscription that onDestroy cancels, and offers cache-expiry and fatal-exception helpers.
 * loadData is left to subclasses.
 */
package com.meizu.play.quickgame.net;

import com.meizu.play.quickgame.utils.Utils;

import rx.Subscriber;
import rx.Subscription;
import rx.exceptions.Exceptions;

/**
 * 数据基类 用于网络访问的统一网络请求
 */

abstract public class BaseData<T> implements IRequestData {
    public static final String TAG = "BaseData";

    public Subscription mSubscription;

    @Override
    public void setTokenErrorListener(OnTokenErrorListener listener) {}


    /**
     * 获取封装好的Subscriber
     *
     * @param subscriber {@link com.meizu.play.quickgame.net.IRxSubscriber}
     */
    public Subscriber<T> getSubscriber(final IRxSubscriber subscriber) {
        return new Subscriber<T>() {
            @Override
            public void onCompleted() {
                Utils.log(TAG,"completed");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();

                    Utils.log(TAG,"error ........" + e);
                // Only an ApiException carries a server code. Any other error, such as a network
                // timeout, reaches onSubscribeFail as -1.
                int code = -1;
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    code = apiException.getCode();
                }

                Utils.log(TAG,"code = " + code + " message=" + e.getMessage());
                subscriber.onSubscribeFail(code);
            }

            @Override
            public void onNext(T info) {
                Utils.log(TAG, "info = " + info);
                subscriber.onSubscribeSuccess(info);
            }
        };
    }

    /**
     * 判断缓存时间是否未过期
     *
     * @param expiredTime 过期时间
     */
    public boolean isUpToDate(long expiredTime) {
        // expiredTime is an absolute epoch time in milliseconds. For example, an expiry of 1000 ms
        // checked at 999 ms is still valid, and at 1000 ms it is expired.
        return System.currentTimeMillis() < expiredTime;
    }

    @Override
    public void onDestroy() {
        // A null subscription means nothing was started. An already-unsubscribed one returns
        // early, so repeated calls do nothing.
        if (mSubscription != null) {
            if (mSubscription.isUnsubscribed()) {
                return;
            }
            mSubscription.unsubscribe();
        }
    }


    /**
     * Only RuntimeExceptions are rethrown; other throwables return normally after Exceptions.throwIfFatal.
     */
    public void throwFatalException(Throwable ex) {
        Utils.log(TAG, "throwFatalException = " + ex);
        Exceptions.throwIfFatal(ex);
        if (ex instanceof RuntimeException) {
            throw (RuntimeException) ex;
        }
    }
}
