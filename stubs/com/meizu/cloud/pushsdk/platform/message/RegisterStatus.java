package com.meizu.cloud.pushsdk.platform.message;

/** Stand-in for the vendor push SDK's registration status (the SDK can't be had). */
public class RegisterStatus {
    private String pushId;

    public String getPushId() {
        return pushId;
    }
}
