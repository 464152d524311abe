/*
 * Implemented by objects that expose their VirtualViewContainerState through a single getter.
 */
package unnamed;

public interface VirtualViewContainer {
  VirtualViewContainerState getVirtualViewContainerState();
}
