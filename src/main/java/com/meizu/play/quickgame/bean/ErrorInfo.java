package com.meizu.play.quickgame.bean;

/**
 * The fail payload sent to the game, as JSON {"code":..,"msg":..}.
 */
public class ErrorInfo {
    public int code;
    public String msg;

    public ErrorInfo(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
