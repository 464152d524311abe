// Stand-in for Compose UI's androidx.compose.ui.node.DrawModifierNode (a node that draws).
package unnamed;

public interface DrawModifierNode {
    boolean isMatch();
}
