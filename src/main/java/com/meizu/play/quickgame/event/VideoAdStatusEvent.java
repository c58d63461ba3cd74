/*
 * Reports a video ad status as two strings, an API name and a message, and does not extend
 * ApiEvent.
 */
package com.meizu.play.quickgame.event;

public class VideoAdStatusEvent {
    public String api;
    public String msg;

    /**
     * Leaves api and msg null until their setters or direct field writes supply them.
     */
    public VideoAdStatusEvent() {
    }

    public VideoAdStatusEvent(String api, String msg) {
        this.api = api;
        this.msg = msg;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "VideoAdStatusEvent{" +
                "api='" + api + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
