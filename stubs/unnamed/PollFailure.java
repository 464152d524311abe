// Stand-in for kotlinx-coroutines' ChannelResult.Failed (flattened name).
package unnamed;

public class PollFailure {
}
