/*
 * Fills in the elements of a sealed-class serial descriptor, with kind choosing which level is
 * built. Kind 0 builds the outer descriptor: a string type element, plus a value element whose own
 * descriptor is built by a kind 1 instance of this class. Kind 1 registers one element per entry
 * of serializersByName, named by that entry's key.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SerialDescriptorBuilder implements Function1 {
    public final int kind;
    public final SealedClassSerializer serializer;

    public SerialDescriptorBuilder(SealedClassSerializer sealedClassSerializer, int i) {
        this.kind = i;
        this.serializer = sealedClassSerializer;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        SealedClassSerializer sealedClassSerializer = this.serializer;
        ElementRegistry elementRegistry = (ElementRegistry) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(elementRegistry, "$this$buildSerialDescriptor");
                elementRegistry.register("type", StringDescriptors.STRING);
                StringBuilder sb = new StringBuilder("kotlinx.serialization.Sealed<");
                sb.append(sealedClassSerializer.baseDescriptor.getSerialName());
                sb.append(">");
                // The nested descriptor's name comes from the base descriptor; for example, a base
                // named Shape gives kotlinx.serialization.Sealed<Shape>.
                elementRegistry.register("value", SerialDescriptors.buildSerialDescriptor(sb.toString(), SerialKinds.SEALED, new SerialDescriptor[0], new SerialDescriptorBuilder(sealedClassSerializer, 1)));
                List list = sealedClassSerializer.subclasses;
                Intrinsics.checkNotNullParameter(list, "value");
                // The subclass list is stored as the registry's attributes after both elements are
                // registered, and a null list is rejected.
                elementRegistry.attributes = list;
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(elementRegistry, "$this$buildSerialDescriptor");
                for (Map.Entry entry : (Set<Map.Entry>) sealedClassSerializer.serializersByName.entrySet()) {
                    elementRegistry.register((String) entry.getKey(), ((ValueCodec) entry.getValue()).describe());
                }
                return Unit.INSTANCE;
        }
    }
}
