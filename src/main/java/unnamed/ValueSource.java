/*
 * Adds a plain getValue accessor on top of ValueProvider's contract.
 */
package unnamed;

public interface ValueSource extends ValueProvider {

    Object getValue();
}
