// Stand-in for kotlinx-coroutines' WhileSubscribed sharing start (flattened name): how long the replay cache outlives the last subscriber.
package unnamed

class DurationHolder(@JvmField val durationMillis: Long)
