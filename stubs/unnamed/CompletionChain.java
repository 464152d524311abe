// Stand-in for a listener chain (flattened): kind 5 calls the previous listener, then the next.
package unnamed;

import kotlin.jvm.functions.Function2;

public class CompletionChain implements Function2 {
    private final Function2 previous;
    private final int kind;
    private final Function2 next;

    public CompletionChain(Function2 previous, int kind, Function2 next) {
        this.previous = previous;
        this.kind = kind;
        this.next = next;
    }

    @Override
    public Object invoke(Object first, Object second) {
        previous.invoke(first, second);
        return next.invoke(first, second);
    }
}
