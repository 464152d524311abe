/*
 * Builds one shared EncoderRegistry at class load, mapping ConverterRegistry, LogBatch and
 * LogRecord to their encoder singletons, with FallbackEncoder for other values.
 */
package unnamed;

import java.util.HashMap;

public abstract class ConverterRegistry {

    public static final EncoderRegistry REGISTRY;

    static {
        // encoders keyed by the class they write; the second map is kept empty
        HashMap map = new HashMap<>();
        HashMap map1 = new HashMap<>();
        map.put(ConverterRegistry.class, RegistryEncoder.INSTANCE);
        map1.remove(ConverterRegistry.class);
        map.put(LogBatch.class, LogBatchEncoder.INSTANCE);
        map1.remove(LogBatch.class);
        map.put(LogRecord.class, LogRecordEncoder.INSTANCE);
        map1.remove(LogRecord.class);

        // Both maps are copied before being handed over.
        REGISTRY = new EncoderRegistry(new HashMap(map), new HashMap(map1), FallbackEncoder.INSTANCE, 25);
    }

}
