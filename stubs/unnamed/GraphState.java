// Stand-in for CameraX-pipe's graph state base (flattened name): a named state.
package unnamed;

public class GraphState {
    public final String name;

    public GraphState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
