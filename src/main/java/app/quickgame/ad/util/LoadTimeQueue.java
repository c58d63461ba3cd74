package app.quickgame.ad.util;

import java.util.ArrayDeque;

/**
 * The last loads of an ad, oldest first: holds at most capacity entries and drops the oldest to
 * take a new one. A capacity of 0 or less holds nothing.
 */
public class LoadTimeQueue<E> extends ArrayDeque<E> {
    public final int capacity;

    public LoadTimeQueue(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public boolean offer(E e) {
        if (capacity <= 0) {
            return false;
        }
        while (size() >= capacity) {
            poll();
        }
        return super.offer(e);
    }
}
