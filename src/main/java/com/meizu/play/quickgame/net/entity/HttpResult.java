/*
 * getData() returns value as is, possibly null; nothing here checks code before it, so callers
 * must look at code, message and redirect themselves.
 */
package com.meizu.play.quickgame.net.entity;

/**
 * The game server's answer: {"code":200,"message":"","redirect":"","value":...}; getData() is the value.
 */
public class HttpResult<T> {
    public int code;
    public String message;
    public String redirect;
    public T value;

    public T getData() {
        return value;
    }

    @Override
    public String toString() {
        return "HttpResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", redirect='" + redirect + '\'' +
                ", value=" + value +
                '}';
    }
}
