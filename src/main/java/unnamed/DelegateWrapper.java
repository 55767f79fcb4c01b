/*
 * A ForwardingWrapper subclass that only passes its delegate to the parent.
 */
package unnamed;

public final class DelegateWrapper extends ForwardingWrapper {
    public DelegateWrapper(ForwardTarget delegate) {
        super(delegate);
    }
}
