/*
 * Declares a single accessor that returns a ResultHolder.
 */
package unnamed;

public interface ResultProvider {
    public abstract ResultHolder getResult();
}
