// Stand-in for protobuf-lite's generated-message base (flattened): the message type a builder wraps, its
// per-kind dispatch and the registry of default instances.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage {
    /** The default instance of each message class, as its class registered it. */
    public static final Map<Class<?>, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, LiteMessage instance) {
        defaultInstances.put(type, instance);
    }

    /** Answers the generated code's method number: schema, new instance, builder, default instance. */
    public abstract Object dynamicMethod(int method, LiteMessage other);
}
