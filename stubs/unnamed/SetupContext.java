// Stands in for a library setup argument (library internals under a flattened name); only its presence is checked.
package unnamed;

public final class SetupContext {
}
