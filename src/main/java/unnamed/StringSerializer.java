/*
 * Serializer for plain strings, shared as one INSTANCE; its descriptor names the primitive
 * kotlin.String with kind STRING.
 */
package unnamed;

public final class StringSerializer implements ValueSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", ValueKind.STRING);

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}
