// Stand-in for kotlin.Lazy under the name the activities use.
package unnamed;

import kotlin.Lazy;

/**
 * A kotlin.Lazy under the name the activities give their binding delegates. ErrorReporter.lazy
 * returns it around the Lazy that kotlin-stdlib builds.
 */
public final class LazyValue implements Lazy<Object> {
    public final Lazy<Object> delegate;

    public LazyValue(Lazy<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
