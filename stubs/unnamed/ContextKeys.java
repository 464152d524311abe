// Stand-in for a request pipeline's attribute keys (flattened name): the key of the value list
package unnamed;

public final class ContextKeys {
    public static final Object VALUE_LIST = new Object();

    private ContextKeys() {
    }
}
