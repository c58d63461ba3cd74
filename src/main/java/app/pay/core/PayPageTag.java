package app.pay.core;

/**
 * Marker interface only; PayPage implements it.
 */
public interface PayPageTag {
    // This interface has no methods or fields
    // It's a marker/placeholder interface
}
