// Stand-in for kotlin-reflect's Java type-enhancement internals: MutabilityAnnotationNames.
package unnamed;

public class MutabilityAnnotationNames {
    public static Object mutable;
    public static Object readOnly;
}
