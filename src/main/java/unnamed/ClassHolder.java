/*
 * Exposes the Java class that a declaration container targets.
 */
package unnamed;

public interface ClassHolder extends DeclarationContainer {
    Class<?> getTargetClass();
}
