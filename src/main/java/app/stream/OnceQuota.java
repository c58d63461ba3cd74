/*
 * Wrapper that forwards only the first offer to its delegate. Later offers change nothing and just
 * report whether the delegate is full. Other queries pass straight through.
 */
package app.stream;

public class OnceQuota implements Quota {
    public Quota delegate;
    public boolean used;

    public OnceQuota(Quota delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized boolean offer(boolean keep) {
        if (used) {
            return delegate.isFull();
        }

        used = true;
        return delegate.offer(keep);
    }

    @Override
    public synchronized boolean hasSurplus() {
        return delegate.hasSurplus();
    }

    @Override
    public synchronized boolean isFull() {
        return delegate.isFull();
    }
}
