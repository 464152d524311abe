// Stand-in for expo-modules-core's module-not-found exception (not served): a message and a cause.
package unnamed;

public class ModuleNotFoundException extends RuntimeException {
    public ModuleNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
