// Stand-in for expo-modules-core's Either (not served): one of two values.
package expo.modules.kotlin.types;

public class Either<A, B> {
    public final Object value;

    public Either(Object value) {
        this.value = value;
    }
}
