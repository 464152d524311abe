// Stand-in for expo-contacts internals: FieldChecks.
package unnamed;

public class FieldChecks {
    public static boolean isJavaField(unnamed.PropertyDescriptorRef p0) { return false; }
}
