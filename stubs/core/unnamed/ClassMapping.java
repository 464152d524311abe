// Stand-in for kotlin-reflect's Java type-enhancement internals: ClassMapping.
package unnamed;

public class ClassMapping {
    public static java.util.Map mutableClasses;
    public static java.util.Map readOnlyClasses;
}
