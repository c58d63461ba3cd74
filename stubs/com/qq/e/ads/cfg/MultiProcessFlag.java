package com.qq.e.ads.cfg;

/**
 * Stand-in for the GDT ad SDK's multi-process switch.
 */
public class MultiProcessFlag {

    public static void setMultiProcess(boolean multi) {
    }
}
