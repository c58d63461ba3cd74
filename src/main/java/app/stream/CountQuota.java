/*
 * Counting quota. remaining starts at capacity minus consumed and rises by one with each offer,
 * reporting full once it reaches capacity. surplus rises only for offers with keep set.
 */
package app.stream;

public class CountQuota implements Quota {
    public final int capacity;
    public int remaining;
    public int surplus;
    public boolean positive;

    public CountQuota(int capacity) {
        // With consumed equal to capacity, surplus and remaining start at 0.
        this(capacity, capacity);
    }

    public CountQuota(int capacity, int consumed) {
        this.capacity = capacity;
        // E.g. capacity 5, consumed 3 gives surplus and remaining 2; three offers bring remaining
        // to 5 and full.
        surplus = capacity - consumed;
        remaining = surplus;
        positive = surplus > 0;
    }

    @Override
    public synchronized boolean offer(boolean keep) {
        remaining++;
        if (keep) {
            ++surplus;
        }
        return remaining == capacity;
    }

    @Override
    public synchronized boolean hasSurplus() {
        return surplus > 0;
    }

    @Override
    public synchronized boolean isFull() {
        return remaining == capacity;
    }
}
