/*
 * Carries an on/off switch and an integer type for accelerometer requests, tagged with an API name
 * through the inherited setter.
 */
package com.meizu.play.quickgame.event;

public class AccelerometerEvent extends ApiEvent {
    public boolean enable;
    /**
     * type starts at 0 because no constructor sets it; setType or a direct write changes it.
     */
    public int type;

    public AccelerometerEvent(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Calls the parent setter and returns this, but the declared type stays ApiEvent, so chaining
     * into this class's setters needs a cast.
     */
    @Override
    public ApiEvent setApiName(String apiName) {
        super.setApiName(apiName);
        return this;
    }

    @Override
    public String toString() {
        return "AccelerometerEvent{" +
                "type=" + type +
                ", enable=" + enable +
                '}';
    }
}
