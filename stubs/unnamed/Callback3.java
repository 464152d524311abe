// Stand-in for a Tink serialization callback (flattened).
package unnamed;

public interface Callback3 {
}
