/*
 * Ad event carrying an ad id plus the inherited API name. The id has no setter and is set in the
 * constructor, though the public field can still be assigned.
 */
package com.meizu.play.quickgame.event;

public class AdEvent extends ApiEvent {
    public String id;
    public AdEvent(String id) {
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
}
