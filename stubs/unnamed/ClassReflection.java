// Stand-in for kotlin-stdlib's Reflection (kotlin.jvm.internal, flattened name): the Kotlin class reference of a Java class.
package unnamed;

public final class ClassReflection {
    public static final ClassReflection factory = new ClassReflection();

    private ClassReflection() {}

    public ClassReference classOf(Class<?> javaClass) {
        return new ClassReference(javaClass);
    }

    /** A class reference; its display name is the class's simple name. */
    public static final class ClassReference {
        public final Class<?> javaClass;

        ClassReference(Class<?> javaClass) {
            this.javaClass = javaClass;
        }

        public String displayName() {
            return javaClass.getSimpleName();
        }
    }
}
