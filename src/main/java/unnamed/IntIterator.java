// Stand-in for kotlin.collections.IntIterator (kotlin.ranges.IntProgressionIterator) as MainActivity reads it.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Steps through the ints from first up to, but not including, end, as kotlin's
 * IntProgressionIterator does; hasNext is a field that callers read directly.
 */
public final class IntIterator implements Iterator<Integer> {
    public boolean hasNext;
    private int next;
    private final int end;

    public IntIterator(int first, int end) {
        this.next = first;
        this.end = end;
        this.hasNext = first < end;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    public int nextInt() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        int value = next;
        next++;
        hasNext = next < end;
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
