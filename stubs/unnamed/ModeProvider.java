// Stand-in for a library type that reports its mode (flattened internals): the mode is an enum constant.
package unnamed;

public interface ModeProvider {
    Enum<?> getMode();
}
