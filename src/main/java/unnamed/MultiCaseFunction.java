/*
 * Shares one DataSink across kinds. The default kind stores its argument as the sink's value.
 * Kinds 0 to 2 compare their argument by reference against whatever the sink currently holds, and
 * kind 0 also requires the fragment's a() to be true.
 */
package unnamed;

import com.swmansion.rnscreens.ScreenStackFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiCaseFunction implements Function1 {
    public final int kind;
    public final DataSink sink;

    public MultiCaseFunction(int kind, DataSink sink) {
        this.kind = kind;
        this.sink = sink;
    }

    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                return ((ScreenStackFragment) o) != sink.value && ((ScreenStackFragment) o).a();
            case 1:
                return ((StackEntry) o) != sink.value;
            case 2:
                return ((StackEntry) o) != sink.value;
            default:
                // Writing the sink here changes what later predicate calls on the same sink
                // compare against.
                sink.value = (StackRecord) o;
                return Unit.INSTANCE;
        }
    }
}
