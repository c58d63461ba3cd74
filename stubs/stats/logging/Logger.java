package stats.logging;

/**
 * Stand-in: the stats SDK's logger under another name (see stats.sdk.lib.core.common.log.Logger).
 */
public class Logger extends stats.sdk.lib.core.common.log.Logger {
}
