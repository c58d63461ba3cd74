package com.meizu.play.quickgame.event;

/**
 * The result of an activity that a helper started for a result (login, real-name check).
 */
public class LoginResultEvent {
    public int requestCode;
    public int resultCode;

    public LoginResultEvent(int requestCode, int resultCode) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "LoginResultEvent{requestCode=" + requestCode + ", resultCode=" + resultCode + '}';
    }
}
