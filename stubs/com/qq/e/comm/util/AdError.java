package com.qq.e.comm.util;

/**
 * Stand-in for the GDT ad SDK's error (the SDK can't be had).
 */
public class AdError {
    /** The SDK's "no ad to fill" code, which the stand-ins answer every load with. */
    public static final int NO_AD = 5004;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public static AdError noAd() {
        return new AdError(NO_AD, "no ad");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
