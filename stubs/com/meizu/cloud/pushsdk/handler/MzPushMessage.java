package com.meizu.cloud.pushsdk.handler;

/**
 * Stand-in for the vendor push SDK's message (the SDK can't be had): the content that the sender
 * defined.
 */
public class MzPushMessage {
    private final String selfDefineContentString;

    public MzPushMessage(String selfDefineContentString) {
        this.selfDefineContentString = selfDefineContentString;
    }

    public String getSelfDefineContentString() {
        return selfDefineContentString;
    }

    @Override
    public String toString() {
        return "MzPushMessage{" + selfDefineContentString + "}";
    }
}
