/*
 * Lifecycle event with no fields of its own beyond the inherited API name.
 */
package com.meizu.play.quickgame.event;

public class LifeCycleEvent extends ApiEvent {
    public LifeCycleEvent(){
    }
    @Override
    public ApiEvent setApiName(String apiName) {
        super.setApiName(apiName);
        return this;
    }
}
