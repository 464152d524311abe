/*
 * Holds one MultiRoleAdapter, created with 23 when the holder is constructed.
 */
package unnamed;

public final class ConfigHolder2 {
    public final MultiRoleAdapter store;

    public ConfigHolder2() {
        MultiRoleAdapter multiRoleStore = new MultiRoleAdapter(23);
        this.store = multiRoleStore;
    }
}
