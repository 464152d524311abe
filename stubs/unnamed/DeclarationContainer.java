// Stand-in for Kotlin reflection's declaration-container interface (flattened name).
package unnamed;

public interface DeclarationContainer {
}
