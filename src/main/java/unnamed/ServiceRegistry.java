/*
 * Indexes service providers by each interface they export, and module descriptors by name.
 * createAll then calls onCreate on each distinct mapped provider, followed by each weak listener
 * that is still reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class ServiceRegistry {
    public final HashMap servicesByInterface = new HashMap<>();
    public final HashMap modulesByName = new HashMap<>();
    public final ArrayList weakListeners = new ArrayList<>();
    public volatile boolean isCreated = false;
    public WeakReference contextRef = new WeakReference<>(null);

    public ServiceRegistry(ArrayList providers, List moduleDescriptors) {
        // A later provider exporting the same interface replaces the earlier one. Descriptors with
        // the same name replace each other the same way.
        for (ServiceProvider provider : (ArrayList<ServiceProvider>) providers) {
            for (Class iface : (List<Class>) provider.getExportedInterfaces()) {
                this.servicesByInterface.put(iface, provider);
            }
        }

        for (ModuleDescriptor descriptor : (List<ModuleDescriptor>) moduleDescriptors) {
            this.modulesByName.put(descriptor.getName(), descriptor);
        }
    }

    public final void createAll() {
        // Iterates a copy. values() holds one entry per interface, so duplicates are collapsed and
        // a provider that exports two interfaces gets onCreate once.
        ArrayList providers = new ArrayList<>(new LinkedHashSet<>(servicesByInterface.values()));
        // Cleared weak references are skipped, and the live ones are added after the mapped
        // providers.
        for (WeakReference reference : (ArrayList<WeakReference>) weakListeners) {
            ServiceProvider provider = (ServiceProvider) reference.get();
            if (provider != null) {
                providers.add(provider);
            }
        }

        for (ServiceProvider provider : (ArrayList<ServiceProvider>) providers) {
            provider.onCreate(this);
        }
    }
}
