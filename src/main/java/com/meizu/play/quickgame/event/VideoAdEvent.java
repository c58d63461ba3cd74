/*
 * Video ad event with an optional ad id. Unlike AdEvent, it extends ApiEvent directly, and the
 * no-argument constructor leaves id null.
 */
package com.meizu.play.quickgame.event;

public class VideoAdEvent extends ApiEvent {
    public String id;
    public VideoAdEvent() {
    }

    public VideoAdEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public ApiEvent setApiName(String apiName) {
        super.setApiName(apiName);
        return this;
    }

    @Override
    public String toString() {
        return "VideoAdEvent{" +
                "id='" + id + '\'' +
                '}';
    }
}
