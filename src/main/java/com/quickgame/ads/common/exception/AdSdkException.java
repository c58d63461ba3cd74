package com.quickgame.ads.common.exception;

/**
 * An ad SDK used in a wrong state (e.g. before its init).
 */
public class AdSdkException extends RuntimeException {
    public AdSdkException(String message) {
        super(message);
    }
}
