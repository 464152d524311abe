/*
 * An immutable holder that pairs a descriptor and a handler definition with an enabled flag.
 */
package unnamed;

public class PluginEntry implements TypeArgument {
    public final MultiRoleAdapter descriptor;
    public final boolean enabled;
    public final ClassDefinition handler;

    public PluginEntry(MultiRoleAdapter descriptor, boolean enabled, ClassDefinition handler) {
        this.descriptor = descriptor;
        this.enabled = enabled;
        this.handler = handler;
    }
}
