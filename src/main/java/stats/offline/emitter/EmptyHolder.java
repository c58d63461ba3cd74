/*
 * Declares a class with no fields or methods.
 */
package stats.offline.emitter;

public class EmptyHolder {
}
