/*
 * Singleton encoder that writes a FormatRecord's format value under a single field descriptor
 * named "format".
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class FormatEncoder implements AcceptHandler {
    public static final FormatEncoder INSTANCE;
    public static final EncoderField descriptor;

    static {
        INSTANCE = new FormatEncoder();
        // The descriptor and its annotations are built once, when the class loads, and every
        // encode call shares them.
        HashMap annotations = TypeRegistry2.register(SerializedType.class, new TypeFactory(1));
        descriptor = new EncoderField("format", ExceptionWrapper.copyOf(annotations));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        FormatRecord formatRecord = (FormatRecord) obj;
        TypeWriter typeWriter = (TypeWriter) obj2;
        typeWriter.add(descriptor, formatRecord.format);
    }
}
