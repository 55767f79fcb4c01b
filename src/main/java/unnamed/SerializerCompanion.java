/*
 * Returns the shared SerialAdapter instance as this type's serializer.
 */
package unnamed;

public final class SerializerCompanion {

    public final pt serializer() {
        return SerialAdapter.INSTANCE;
    }
}
