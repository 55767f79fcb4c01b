package unnamed;

public interface ContextNode {
    Object fold(Object initial, FoldOperation operation);

    ContextNode plus(ContextNode context);

    CoroutineElement get(ContextKey key);

    ContextNode minusKey(ContextKey key);
}
