/*
 * Returns the serializer held by SerializableModel's lazy, created on first use.
 */
package unnamed;

public final class SerializerHolder {
    public final DeserializationStrategy serializer() {
        return (DeserializationStrategy) SerializableModel.serializerLazy.getValue();
    }
}
