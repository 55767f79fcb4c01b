/*
 * A context element that also serves as its own key, in two shared flavours told apart by kind.
 * get, fold, minusKey and plus all delegate to CoreUtils the same way for either kind; only getKey
 * differs.
 */
package unnamed;

public final class KindToken implements CoroutineElement, ContextKey {
    /**
     * PRIMARY is kind 0 and SECONDARY is kind 1; any other kind behaves like SECONDARY.
     */
    public static final KindToken PRIMARY = new KindToken((byte) 0);
    public static final KindToken SECONDARY = new KindToken((byte) 1);
    public final byte kind;

    public KindToken(byte kind) {
        this.kind = kind;
    }

    @Override
    public final ContextKey getKey() {
        switch (this.kind) {
            case 0:
                return PRIMARY;
            default:
                return this;
        }
    }

    @Override // unnamed.ContextNode
    public final CoroutineElement get(ContextKey key) {
        switch (this.kind) {
            case 0:
                return CoreUtils.getElement(this, key);
            default:
                return CoreUtils.getElement(this, key);
        }
    }

    @Override // unnamed.ContextNode
    public final Object fold(Object initial, FoldOperation operation) {
        switch (this.kind) {
            case 0:
                return operation.apply(initial, this);
            default:
                return operation.apply(initial, this);
        }
    }

    @Override // unnamed.ContextNode
    public final ContextNode minusKey(ContextKey key) {
        switch (this.kind) {
            case 0:
                return CoreUtils.minusElementKey(this, key);
            default:
                return CoreUtils.minusElementKey(this, key);
        }
    }

    @Override // unnamed.ContextNode
    public final ContextNode plus(ContextNode context) {
        switch (this.kind) {
            case 0:
                return CoreUtils.plusContext(this, context);
            default:
                return CoreUtils.plusContext(this, context);
        }
    }
}
