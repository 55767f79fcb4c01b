/*
 * Wraps a removed LinkedNode, which toString shows as Removed[node].
 */
package unnamed;

public final class RemovedItem {
    public final LinkedNode removed;

    public RemovedItem(LinkedNode removed) {
        this.removed = removed;
    }

    @Override
    public final String toString() {
        return "Removed[" + removed + ']';
    }
}
