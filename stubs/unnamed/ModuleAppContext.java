// Stand-in for expo-modules-core's AppContext as its core internals see it (not served): services by class, the module registry and module holders.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ModuleAppContext {
    public static final class Services {
        private final Map<Class<?>, Object> byClass = new HashMap<>();

        public Object get(Class<?> type) {
            return byClass.get(type);
        }

        public void put(Class<?> type, Object service) {
            byClass.put(type, service);
        }
    }

    public static final class Core {
        public final Services services = new Services();
    }

    public static final class Registry {
        /** The registered modules and interfaces, by class. */
        public final Services modules = new Services();
    }

    public final Core core = new Core();
    public final Registry registry = new Registry();
    /** The coroutine scope of the modules (minified m). */
    public kotlinx.coroutines.CoroutineScope m = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
    private final Map<ModuleBase, ModuleHolder> holders = new HashMap<>();

    public ModuleHolder holderFor(ModuleBase module) {
        ModuleHolder holder = holders.get(module);
        if (holder == null) {
            holder = new ModuleHolder(module);
            holders.put(module, holder);
        }
        return holder;
    }
}
