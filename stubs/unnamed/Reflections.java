// Stand-in for kotlinx-serialization internals (not on the class path): Reflections.
package unnamed;

public class Reflections implements ReflectionFactory {
    public static final Reflections INSTANCE = new Reflections();
}
