package com.meizu.play.quickgame.net;

/**
 * An error answered by the game server, with the server's code.
 */
public class ApiException extends RuntimeException {
    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
