// Stand-in for kotlin-reflect's Java type-enhancement internals: ClassMapping.
package unnamed;

public class ClassMapping {
    public static java.util.Map mutableClasses;
    public static java.util.Map readOnlyClasses;
    /** The Kotlin class id a Java class name maps to; none here. */
    public static java.util.Map javaToKotlin = new java.util.HashMap();

    public static ClassIdRef mapJavaToKotlin(String javaName) {
        return (ClassIdRef) javaToKotlin.get(javaName);
    }
}
