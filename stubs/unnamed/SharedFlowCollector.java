// Stand-in for a kotlinx-coroutines combine over several flows (kind, flows)
package unnamed;

public class SharedFlowCollector {
  public final int kind;
  public final ConstraintStream[] streams;

  public SharedFlowCollector(int kind, ConstraintStream[] streams) {
    this.kind = kind;
    this.streams = streams;
  }
}
