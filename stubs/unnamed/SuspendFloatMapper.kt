// Stand-in for an outside library's suspending float transform (flattened): the one call FloatAccumulator makes.
package unnamed

fun interface SuspendFloatMapper {
  suspend fun invoke(value: Float): Number
}
