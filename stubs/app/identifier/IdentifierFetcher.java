package app.identifier;

/**
 * Stand-in for the stats SDK's device-identifier source (the SDK core can't be had): the ids that
 * stats payloads carry.
 */
public interface IdentifierFetcher {
    String getUdid();

    String getVaid();

    String getOaid();

    String getAaid();

    boolean isTrackingLimited();
}
