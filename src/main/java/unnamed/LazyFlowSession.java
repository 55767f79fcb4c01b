/*
 * Runs flow blocks in a scope backed by a lazily created resource instance, which the session owns
 * and closes. collect reuses a HolderElement already present in the caller's context, so nested
 * collections share one scope. Otherwise it builds the instance on first use, wraps it with the
 * stored scope operation in a new ScopeRef, and runs the block with that element added to the
 * context.
 */
package unnamed;

public final class LazyFlowSession implements AutoCloseableFlow {
    public final ResourceSource holder;
    public final LazyValue instance;
    public final String tag;
    public final FoldOperation scope;

    public LazyFlowSession(ResourceSource resourceSource, String str, FoldOperation anonymousValueProperty) {
        this.holder = resourceSource;
        this.tag = str;
        this.scope = anonymousValueProperty;
        this.instance = new LazyValue(new InstanceFactory(this, (byte) 8));
    }

    @Override
    public final Object collect(boolean z, FoldOperation anonymousValueProperty, FlowContext knownSizeInfo) {
        ScopeRef ref = null;
        ContextNode context = knownSizeInfo.context;
        context.getClass();
        HolderElement element = (HolderElement) context.get(HolderElement.KEY);
        if (element != null) {
            ref = element.value;
        }
        if (ref != null) {
            return anonymousValueProperty.invoke(ref, knownSizeInfo);
        }
        ResourceInstance holderInstance = (ResourceInstance) this.instance.getValue();
        FoldOperation anonymousValueProperty2 = this.scope;
        ScopeRef scopeRef = new ScopeRef(anonymousValueProperty2, holderInstance);
        return ErrorReporter.withContext(new HolderElement(scopeRef), new ScopedBlock(anonymousValueProperty, scopeRef, null, (byte) 2), knownSizeInfo);
    }

    @Override
    public final void close() throws Exception {
        // Checking the cached state first means an instance that collect never built is not
        // created just to be closed.
        if (this.instance.cached != LazyState.UNINITIALIZED) {
            ((ResourceInstance) this.instance.getValue()).close();
        }
    }
}
