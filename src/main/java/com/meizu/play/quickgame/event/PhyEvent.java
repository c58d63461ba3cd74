/*
 * Event for a physical device action such as vibration, tagged with the inherited API name.
 */
package com.meizu.play.quickgame.event;

public class PhyEvent extends ApiEvent {

    public static final String ACTION_NAME_VIBRATE_SHORT = "vibrate_short";
    public static final String ACTION_NAME_VIBRATE_LONG = "vibrate_long";

    /**
     * The two ACTION_NAME_ constants name short and long vibration, but action is a free string
     * and nothing here checks it against them.
     */
    public String action;

    public PhyEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public ApiEvent setApiName(String apiName) {
        super.setApiName(apiName);
        return this;
    }

    @Override
    public String toString() {
        return "PhyEvent{" +
                "action='" + action + '\'' +
                '}';
    }
}
