// Stand-in for Compose runtime's composition stack entry (flattened): one frame of the stack of groups being composed.
package unnamed;

public final class ComposeNode {
}
