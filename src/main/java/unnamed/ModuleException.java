/*
 * A checked exception that carries only a message.
 */
package unnamed;

public final class ModuleException extends Exception {
    public ModuleException(String message) {
        super(message);
    }
}
