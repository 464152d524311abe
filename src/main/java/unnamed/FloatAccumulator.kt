/*
 * Keeps a running Float total of values passed through transform.
 */
package unnamed

class FloatAccumulator(
    val index: Int,
    val transform: SuspendFloatMapper
) {
    var total: Float = 0f

    suspend fun add(value: Float) {
        total += transform.invoke(value).toFloat()
    }
}
