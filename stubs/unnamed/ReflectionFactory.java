// Stand-in for kotlinx-serialization internals (not on the class path): ReflectionFactory.
package unnamed;

public interface ReflectionFactory {
    default KClassRef classOf(java.lang.Class p0) { return null; }
}
