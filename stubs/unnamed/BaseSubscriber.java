// Stand-in for Compose UI's Modifier.Node (flattened): the base class of modifier nodes.
package unnamed;

public abstract class BaseSubscriber {
}
