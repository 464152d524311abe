// Stand-in for kotlin-reflect's Java type-enhancement internals: MappingConfig.
package unnamed;

public class MappingConfig {
    public static Object DEFAULT;
}
