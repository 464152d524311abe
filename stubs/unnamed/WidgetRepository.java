// Stand-in for a flow of widget states (Glance/coroutines internals, flattened): collects into a collector.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public class WidgetRepository {
    public Object collect(ValueCollector collector, ContinuationImpl continuation) {
        return Unit.INSTANCE;
    }
}
