/*
 * Implements the fh0 operations with five AtomicReferenceFieldUpdater instances that the caller
 * supplies, one per field. The compare-and-set methods e, f and g each retry while the field still
 * holds the expected value and return false only once another value is seen; G and H write their
 * fields with lazySet.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CasFieldAccessor extends fh0 {
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater nodeUpdater, valueUpdater;

    @Override
    public final boolean e(v future, r listener) {
        do {
            // The expected value here is the listener argument, and the replacement is always r.b.
            if (stateUpdater.compareAndSet(future, listener, r.b)) {
                return true;
            }
        } while (stateUpdater.get(future) == listener);

        return false;
    }

    @Override
    public final boolean f(v future, Object cmp, Object val) {
        do {
            if (valueUpdater.compareAndSet(future, cmp, val)) {
                return true;
            }
        } while (valueUpdater.get(future) == cmp);

        return false;
    }

    @Override
    public final boolean g(v future, u waiter, u waiter2) {
        do {
            if (nodeUpdater.compareAndSet(future, waiter, waiter2)) {
                return true;
            }
        } while (nodeUpdater.get(future) == waiter);

        return false;
    }

    /**
     * Argument order matters: thread, next, node, state, value, which differs from the order the
     * fields are declared in.
     */
    public CasFieldAccessor(
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater,
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2,
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3,
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4,
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        threadUpdater = atomicReferenceFieldUpdater;
        nextUpdater = atomicReferenceFieldUpdater2;
        nodeUpdater = atomicReferenceFieldUpdater3;
        stateUpdater = atomicReferenceFieldUpdater4;
        valueUpdater = atomicReferenceFieldUpdater5;
    }

    @Override
    public final void G(u waiter, u waiter2) {
        // lazySet is an ordered write that other threads may see later than they would a volatile
        // write.
        nextUpdater.lazySet(waiter, waiter2);
    }

    @Override
    public final void H(u waiter, Thread thread) {
        threadUpdater.lazySet(waiter, thread);
    }
}
