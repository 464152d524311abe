/*
 * When the class loads, registers a BootstrapTask wrapped in a TaskAdapter under a freshly made
 * key with the provider held by ConfigHolder3's instance.
 */
package unnamed;

public abstract class ServiceBootstrap {
    public static volatile RegistryView sharedRegistry;

    static {
        ConfigHolder3 holder = ConfigHolder3.INSTANCE;
        EntryKey key = EntryKeys.newKey();
        BootstrapTask task = new BootstrapTask(1);
        holder.provider.register(key, new TaskAdapter(1, task));
    }
}
