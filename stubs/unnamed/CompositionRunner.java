// Stand-in for kotlinx-coroutines' distinctUntilChanged over a combined flow
package unnamed;

public final class CompositionRunner {
  private CompositionRunner() {}

  public static ConstraintStream compose(SharedFlowCollector collector) {
    return new ConstraintStream();
  }
}
