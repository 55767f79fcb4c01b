/*
 * Holds a source, a transform and a kind byte, and on each iterator call returns a new iterator
 * whose class is picked by kind: 0 gives mi, 1 gives fn, anything else zq, each handed this
 * object.
 */
package unnamed;

import java.util.Iterator;

public final class MultiIterable implements u90 {
    public final sq transform;
    public final Object source;
    public final byte kind;

    public MultiIterable(Object source, sq transform, byte kind) {
        this.kind = kind;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        switch(kind) {
            case 0:
                return new mi(this);
            case 1:
                return new fn(this);
            default:
                return new zq(this);
        }
    }
}
