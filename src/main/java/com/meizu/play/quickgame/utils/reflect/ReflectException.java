package com.meizu.play.quickgame.utils.reflect;

/**
 * A reflective lookup or call that failed, with the failure as its cause.
 */
public class ReflectException extends RuntimeException {
    public ReflectException(Throwable cause) {
        super(cause);
    }
}
