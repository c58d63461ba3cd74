package com.meizu.statsapp.v3.lib.plugin.emitter;

/**
 * Stand-in for the stats SDK's emitter settings (the SDK core can't be had). The SDK's pieces read
 * them in two forms: getDelay/shouldFlush/getCacheSeconds (stats.emitter.worker) and the short
 * b/i/f (wearable.emitter); both forms read the same fields here.
 */
public class EmitterConfig {
    private boolean enabled = true;
    private final boolean flushOnStart;
    private final long delay;
    private final int cacheSeconds;
    private final int sendCount;

    /** Sends on start, every minute, near-time events after 10 s, and all once 50 are stored. */
    public EmitterConfig() {
        this(true, 60000, 10, 50);
    }

    /**
     * @param flushOnStart whether the start checks for a batch to send
     * @param delay ms between periodic sends, 0 or less for none
     * @param cacheSeconds how long near-time events are gathered before they are sent
     * @param sendCount the number of stored events at which each new event sends them all
     */
    public EmitterConfig(boolean flushOnStart, long delay, int cacheSeconds, int sendCount) {
        this.flushOnStart = flushOnStart;
        this.delay = delay;
        this.cacheSeconds = cacheSeconds;
        this.sendCount = sendCount;
    }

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
