/*
 * Counting contract that tracks offers toward a full state and tracks kept surplus.
 */
package app.stream;

public interface Quota {
    boolean offer(boolean keep);
    boolean hasSurplus();
    boolean isFull();
}
