// Stand-in for Compose UI's pointer-input event data carried by a node coordinator.
package unnamed;

public class EventData {
}
