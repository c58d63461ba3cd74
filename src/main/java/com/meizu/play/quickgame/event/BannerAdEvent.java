/*
 * Ad event that adds an optional banner style. The one-argument constructor leaves mStyle null, so
 * getStyle can return null.
 */
package com.meizu.play.quickgame.event;

import com.meizu.play.quickgame.bean.BannerStyleInfo;

public class BannerAdEvent extends AdEvent {
    public BannerStyleInfo mStyle;

    public BannerAdEvent(String id) {
        super(id);
    }

    public BannerAdEvent(String id, BannerStyleInfo style) {
        super(id);
        mStyle = style;
    }

    public BannerStyleInfo getStyle() {
        return mStyle;
    }
}
