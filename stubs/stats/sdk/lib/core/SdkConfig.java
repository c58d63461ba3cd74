package stats.sdk.lib.core;

/**
 * Stand-in for the stats SDK's global settings (the SDK core can't be had).
 */
public class SdkConfig {
    /** Whether realtime and near-time events go out through sendRecords (else sendRecordsFallback). */
    public static boolean useRealtime = true;
}
