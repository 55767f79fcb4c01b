/*
 * This context entry carries an ElementValue under one static KEY shared by all instances. fold
 * passes the element to the operation once, and plus, get and minusKey delegate to TextUtils
 * helpers.
 */
package unnamed;

public final class ContextElement implements ContextEntry {

    public final ElementValue wrapped;
    public static final KeyToken KEY;

    static {
        KEY = new KeyToken((byte)25);
    }

    public ContextElement(ElementValue uriInfo) {
        this.wrapped = uriInfo;
    }

    @Override
    public final Object fold(Object initial, PairFunction operation) {
        // Being a single element, fold is one call: operation(initial, this).
        return operation.invoke(initial, this);
    }

    @Override
    public final EntryKey getKey() {
        return KEY;
    }

    @Override
    public final EntryContext plus(EntryContext context) {
        return TextUtils.plusContext(this, context);
    }

    @Override
    public final ContextEntry get(EntryKey key) {
        return TextUtils.getEntry(this, key);
    }

    @Override
    public final EntryContext minusKey(EntryKey key) {
        return TextUtils.minusEntry(this, key);
    }
}
