/*
 * Event with no data of its own beyond the inherited API name.
 */
package com.meizu.play.quickgame.event;

public class BatteryInfoEvent extends ApiEvent {

    @Override
    public ApiEvent setApiName(String apiName) {
        super.setApiName(apiName);
        return this;
    }
}
