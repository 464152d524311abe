/*
 * Chooses the sizes a widget is shown at, taking them from its options bundle or from the size
 * mode's own list depending on mode and API level. It then composes content once per distinct
 * size, with that size provided as LocalWidgetSize. It also makes an app update-info request
 * suspendable: the request is posted on the service connection's handler, and awaitTask waits for
 * the task it returns.
 */
package unnamed

import android.os.Build
import android.util.Log
import android.util.SizeF
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.ceil
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Composes [content] once for every distinct size the widget may be shown at under [sizeMode].
 */
@Composable
fun ForEachWidgetSize(
    sizeMode: SizeModeSpec,
    minSize: WidgetDpSize,
    content: @Composable () -> Unit,
) {
    val sizes: Collection<WidgetDpSize> = when (sizeMode) {
        is SingleSizeMode -> listOf(minSize)
        is ExactSizeMode -> if (Build.VERSION.SDK_INT >= 31) {
            val options = LocalAppWidgetOptions.current
            val sizeList = options.getParcelableArrayList<SizeF>("appWidgetSizes")
            // On API 31 and later the options may carry the exact size list, and each SizeF in it
            // is converted to a widget size.
            if (sizeList != null && !sizeList.isEmpty()) {
                sizeList.map { DpSizeFactory.create(it.width, it.height) }
            } else {
                // No size list reported: fall back to the min/max bounds
                val minHeight = options.getInt("appWidgetMinHeight", 0)
                val maxHeight = options.getInt("appWidgetMaxHeight", 0)
                val minWidth = options.getInt("appWidgetMinWidth", 0)
                val maxWidth = options.getInt("appWidgetMaxWidth", 0)
                // All four bounds must be nonzero; for example, min 100×80 and max 200×160 give
                // the sizes 100×160 and 200×80.
                if (minHeight != 0 && maxHeight != 0 && minWidth != 0 && maxWidth != 0) {
                    listOf(
                        DpSizeFactory.create(minWidth.toFloat(), maxHeight.toFloat()),
                        DpSizeFactory.create(maxWidth.toFloat(), minHeight.toFloat()),
                    )
                } else {
                    listOf(minSize)
                }
            }
        } else {
            AppWidgetOptionSizes.orientationSizes(LocalAppWidgetOptions.current)
                .ifEmpty { listOf(minSize) }
        }
        is ResponsiveSizeMode -> if (Build.VERSION.SDK_INT >= 31) {
            sizeMode.sizes
        } else {
            val allowed = sizeMode.sizes
            // The fallback is the first size after sorting by the two SizeSelector keys, so
            // allowed must not be empty.
            val smallestSize = allowed
                .sortedWith(compareBy<WidgetDpSize>(SizeSelector(7), SizeSelector(8)))[0]
            // Pick the nearest allowed size that fits into each reported size
            val matched = AppWidgetOptionSizes.orientationSizes(LocalAppWidgetOptions.current).map { current ->
                allowed.mapNotNull { candidate ->
                    if (ceil(current.width) + 1.0f > candidate.width &&
                        ceil(current.height) + 1.0f > candidate.height
                    ) {
                        // A candidate fits when neither of its sides exceeds the ceiling of the
                        // reported side plus one. For example, current 110×90 and candidate 100×80
                        // differ by 10 on each side and score 200 as a squared distance; the
                        // lowest score wins.
                        val widthDiff = current.width - candidate.width
                        val heightDiff = current.height - candidate.height
                        Pair(candidate, heightDiff * heightDiff + widthDiff * widthDiff)
                    } else {
                        null
                    }
                }.minByOrNull { it.second }?.first ?: smallestSize
            }
            // With no reported sizes the smallest allowed size is used, and its duplicate
            // collapses in distinct below.
            matched.ifEmpty { listOf(smallestSize, smallestSize) }
        }
    }
    // distinct relies on WidgetDpSize equality, so each size is composed only once.
    sizes.distinct().map { WidgetSizeBox(it, sizeMode, content) }
}

/**
 * Provides [size] as the current widget size to [content].
 */
@Composable
fun WidgetSizeBox(
    size: WidgetDpSize,
    sizeMode: SizeModeSpec,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalWidgetSize provides size) {
        SizeBoxNode(size, sizeMode, content)
    }
}

/**
 * Asks the update service for the current update information of the app.
 */
suspend fun requestAppUpdateInfo(client: AppUpdateClient): Any? {
    val service = client.service
    val packageName = client.context.packageName
    val connection = service.connection
    val task: PlayTask
    // Without a connection, the error is logged only when PlayCore error logging is enabled, and
    // the task fails with InstallError(-9) instead of a request being posted.
    if (connection == null) {
        val logger = UpdateService.logger
        if (Log.isLoggable("PlayCore", 6)) {
            Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", arrayOf<Any>(-9)))
        }
        task = TaskFactory.forException(InstallError(-9))
    } else {
        UpdateService.logger.info("requestUpdateInfo(%s)", packageName)
        val source = TaskSource()
        val request = UpdateRequestRunnable(service, source, packageName, source)
        // The request runs on the connection's handler, and its result arrives through source,
        // whose task is awaited below.
        connection.handler().post(UpdateRequestRunnable(connection, source, source, request, 2))
        task = source.task
    }
    return awaitTask(task)
}

/**
 * Suspends until [task] completes and returns its result or throws its exception.
 */
suspend fun awaitTask(task: PlayTask): Any? = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation(CancelCallback(1, 24))
    // A task that is already complete resumes at once. Otherwise success and failure listeners
    // resume the continuation later, the success one on TaskExecutors.direct.
    if (task.isComplete()) {
        if (task.isSuccessful()) {
            cont.resume(task.getResult())
        } else {
            cont.resumeWithException(task.getException())
        }
    } else {
        task.addSuccessListener(TaskExecutors.direct, ResumeListener(5, cont))
        task.addFailureListener(FailureListener(10, cont))
    }
}
