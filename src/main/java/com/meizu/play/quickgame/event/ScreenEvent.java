/*
 * Screen event carrying a float value and a keep-on flag, either of which can be left at its
 * default.
 */
package com.meizu.play.quickgame.event;

public class ScreenEvent extends ApiEvent {
    public float value;
    public boolean isKeepOn;

    /**
     * Leaves value at 0.0f and isKeepOn false, so a setter or direct write is needed for anything
     * else.
     */
    public ScreenEvent() {
    }

    public ScreenEvent(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public boolean isKeepOn() {
        return isKeepOn;
    }

    public void setKeepOn(boolean keepOn) {
        isKeepOn = keepOn;
    }

    @Override
    public ApiEvent setApiName(String apiName) {
        super.setApiName(apiName);
        return this;
    }

    @Override
    public String toString() {
        return "ScreenEvent{" +
                "value=" + value +
                ", isKeepOn=" + isKeepOn +
                '}';
    }
}
