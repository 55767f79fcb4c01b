/*
 * A Transformer that returns every value unchanged, as the same instance.
 */
package unnamed;

public final class IdentityMapper implements Transformer {

    @Override
    public final Value transform(Value value) {
        return value;
    }
}
