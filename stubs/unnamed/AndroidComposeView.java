// Stand-in for expo-modules-core internals: AndroidComposeView.
package unnamed;

public class AndroidComposeView {
    public static java.lang.reflect.Method getBooleanMethod;
    public static Class<?> systemPropertiesClass;
}
