package vendor.stats.usage.proxy;

/**
 * Stand-in for the vendor usage-stats SDK (can't be had): the channel an app reports on.
 */
public enum StatisticsChannel {
    APP
}
