/*
 * Couples a settable value with the ContextNode store it belongs to.
 */
package unnamed;

public interface ValueChannel {

    ContextNode getStore();

    void setValue(Object value);
}
