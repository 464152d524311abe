/*
 * Graph state that marks a stopped graph; STOPPED is its shared instance.
 */
package unnamed;

public final class GraphStoppedState extends GraphState {
    public static final GraphStoppedState STOPPED = new GraphStoppedState("GRAPH_STOPPED");

    public GraphStoppedState(String name) {
        super(name);
    }
}
