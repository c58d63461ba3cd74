package app.pay.core;

/**
 * Carries no state; the shown callers pass null to NoopPayHandle's constructor.
 */
public class PlaceholderTag {
    // Empty class; only used as a constructor parameter type
}
