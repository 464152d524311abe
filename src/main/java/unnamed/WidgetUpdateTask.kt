/*
 * Runs one of two jobs chosen by caseIndex: a delayed ActionHolder action for index 0, otherwise a
 * widget entity built from a list of Key sizes.
 */
package unnamed

import kotlinx.coroutines.delay

class WidgetUpdateTask(private val caseIndex: Int, private val payload: Any) {
    suspend fun run(): Any? {
        if (caseIndex == 0) {
            val holder = payload as ActionHolder
            delay(1000)
            val lock = holder.lock
            // Check and claim happen together under the holder's lock, so a claimed holder or one
            // with pending work skips the action; the action runs outside the lock.
            synchronized(lock) {
                if (!holder.claimed && holder.pending == 0) {
                    holder.job = null;
                    holder.claimed = true
                } else {
                    return Unit
                }
            }
            holder.action()
            return Unit
        }

        val widgetSizes = payload as List<Key>
        val sizes = widgetSizes.map { it.size().convert() }
        val entity = QuavatecWidgetEntity(ArrayList(sizes), false, WidgetEntityDefaults.create())
        return WidgetEntityRunner.run(entity)
    }
}
