// Stand-in for a library's attribute keys: the primary and secondary values.
package unnamed;

public final class AttributeKeys {
    public static final String primary = "primary";
    public static final String secondary = "secondary";

    private AttributeKeys() {}
}
