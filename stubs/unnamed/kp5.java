// Stands in for a Tink primitive interface used only as a registry key (flattened name).
package unnamed;

public interface kp5 {
}
