// Stand-in for a library callback's result record (flattened name): what a result callback is invoked with.
package unnamed;

public class CallbackResult {
}
