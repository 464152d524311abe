/*
 * Plugin entry holding a list of values, which must be non-null.
 */
package unnamed;

import java.util.List;

public final class ListArgument extends PluginEntry {

    public final List values;

    public ListArgument(MultiRoleAdapter adapter, boolean flag, List values) {
        super(checked(adapter, values), flag, null);
        this.values = values;
    }

    /**
     * Runs inside the super call, so values is checked before PluginEntry is built.
     */
    private static MultiRoleAdapter checked(MultiRoleAdapter adapter, List values) {
        values.getClass();
        return adapter;
    }
}
