// Stand-in for kotlinx.coroutines' FlowCollector under a flattened name: the collector a flow's catch handler receives.
package unnamed;

public interface of9 {
}
