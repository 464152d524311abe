// Stand-in for androidx.core's CancellationSignal as seen by the fragment transition internals (flattened): the signal a scheduled transition watches.
package unnamed;

public class CancelSignal {
}
