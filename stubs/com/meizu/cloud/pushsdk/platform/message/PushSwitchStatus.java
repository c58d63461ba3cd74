package com.meizu.cloud.pushsdk.platform.message;

/** Stand-in for the vendor push SDK's switch status (the SDK can't be had). */
public class PushSwitchStatus {
    private boolean switchThroughMessage;

    public boolean isSwitchThroughMessage() {
        return switchThroughMessage;
    }
}
