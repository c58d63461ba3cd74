package com.meizu.statsapp.v3.lib.plugin.emitter;

/**
 * Stand-in for the stats SDK's emitter settings (the SDK core can't be had). The SDK's pieces read
 * them in two forms: getDelay/shouldFlush/getCacheSeconds (stats.emitter.worker) and the short
 * b/i/f (wearable.emitter); both forms read the same fields here.
 */
public class EmitterConfig {
    private boolean enabled = true;
    /** Whether the start checks for a batch to send. */
    private final boolean flushOnStart = true;
    /** Ms between periodic sends. */
    private final long delay = 60000;
    /** How long near-time events are gathered before they are sent. */
    private final int cacheSeconds = 10;
    /** The number of stored events at which each new event sends them all. */
    private final int sendCount = 50;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Whether events are taken. */
    public boolean f() {
        return enabled;
    }

    public boolean shouldFlush() {
        return flushOnStart;
    }

    public boolean i() {
        return shouldFlush();
    }

    public long getDelay() {
        return delay;
    }

    public long b() {
        return getDelay();
    }

    public int getCacheSeconds() {
        return cacheSeconds;
    }

    public int getSendCount() {
        return sendCount;
    }
}
