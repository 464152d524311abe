// Stand-in for kotlinx-coroutines' FlowCollector (flattened).
package unnamed;

public interface ValueCollector {
}
