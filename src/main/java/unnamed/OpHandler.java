/*
 * Base type whose subclasses define how a single Operation is processed.
 */
package unnamed;

public abstract class OpHandler {
    public abstract void process(Operation op);
}
