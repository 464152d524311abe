// Stand-in for a coroutine dispatcher context
package unnamed;

public class DispatcherContext {}
