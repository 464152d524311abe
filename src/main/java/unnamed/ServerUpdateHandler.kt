/*
 * Runs one background server fetch for a widget and turns the result into an UpdateOutcome for the
 * alarm. The flow first re-resolves the widget and checks its settings. It then reads a settings
 * stamp before and after the network fetch, so a result fetched under stale settings is thrown
 * away. Each response type maps to a status kind in updateStore, and every path past that check
 * except an unknown response calls retryScheduler. Successful bodies pass through applyResponse,
 * which parses, renders, and only then applies and saves the props, while server intervals are
 * clamped to 15–1440 minutes.
 */
package unnamed

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject
import unnamed.PropsParseOutcome as ParseOutcome
import unnamed.WidgetId2 as WidgetId

/**
 * A background server update pulled for one Dynamic Widget. The body must be
 * a JSON object holding the widget's props; a top-level array, an empty body,
 * a non-object, or an already rendered Quavatec payload fails parse.
 */
public class ServerUpdateHandler internal constructor(
    private val networkFetcher: NetworkClient,
    private val widgetLoader: suspend (String) -> WidgetResolution,
    private val renderer: suspend (WidgetId, String) -> Boolean,
    private val propsApplier: (WidgetId, String) -> Unit,
    private val propsSaver: (WidgetId, String, String?) -> Unit,
    private val keyBuilder: (WidgetId, String) -> Any?,
    private val clock: () -> Long,
    private val updateStore: WidgetServerStore,
    private val retryScheduler: suspend (WidgetId) -> Unit,
    private val settingsChecker: suspend (WidgetId) -> UpdateSettings,
    // Reads the settings stamp compared before and after a fetch.
    private val settingsStampReader: suspend (WidgetId) -> Long,
) {
    /**
     * Run one server-update fetch. Returns the [UpdateOutcome] describing what the
     * alarm should do next.
     */
    public suspend fun fetchUpdate(widget: WidgetId): UpdateOutcome {
        // Re-check that it is still a Dynamic Widget; otherwise stop its updates.
        val resolution = widgetLoader(widget.classSimpleName())
        // The widget is looked up again by its class simple name, so an unresolved or non-Dynamic
        // widget returns Skipped without writing any status.
        if (resolution !is ResolvedWidget || resolution.kind != WidgetKind.Dynamic) {
            Log.w(TAG, "Widget '${widget.classSimpleName()}' is not a Dynamic Widget; cancelling its server updates")
            return UpdateOutcome(UpdateResult.Skipped)
        }

        val current = settingsChecker(widget)

        // Not configured: stop the alarm.
        if (!current.isValid()) {
            // Status is written only when isCurrent is false, and "disabled" is saved once;
            // lastOkMs is carried over so the last success time survives.
            if (!current.isCurrent) {
                val previous = updateStore.loadStatus(widget)
                if (previous.kind != "disabled")
                    updateStore.saveStatus(widget, CacheEntry(kind = "disabled", lastOkMs = previous.lastOkMs))
            }
            return UpdateResult.Skipped.let { UpdateOutcome(it) }
        }

        // The settings stamp at fetch start, to detect a mid-fetch change later.
        val settingsAtStart = settingsStampReader(widget)
        // The settings stamp serves as the request endpoint for keyBuilder and is also handed to
        // applyResponse, where propsSaver stores it with the new props.
        val endpoint = current.stamp
        val req = keyBuilder(widget, endpoint)
        // The result is held rather than acted on, because the stamp comparison below must run
        // first.
        val fetchResult = networkFetcher.fetch(widget, current, req)

        // Settings changed mid-fetch: drop the result.
        if (settingsStampReader(widget) != settingsAtStart) {
            Log.d(TAG, "Dropping server update for '${widget.classSimpleName()}': settings changed mid-fetch")
            // A dropped result writes no status and skips retryScheduler, leaving the store as it
            // was before the fetch.
            return UpdateOutcome(UpdateResult.Dropped)
        }

        return when (fetchResult) {
            is NotModifiedResponse -> {
                updateStore.saveStatus(
                    widget,
                    CacheEntry(kind = "fresh", lastOkMs = clock(), lastHttpStatus = HTTP_STATUS_NOT_MODIFIED),
                )
                retryScheduler(widget)
                // A 304 counts as a commit; for example, an interval of 5 becomes 15, 3000 becomes
                // 1440, and null leaves the outcome without an interval.
                val intervalMinutes = fetchResult.intervalMinutes?.let { minutes ->
                    minutes.toLong().coerceIn(MIN_SERVER_INTERVAL_MINUTES, MAX_SERVER_INTERVAL_MINUTES)
                }
                UpdateOutcome(UpdateResult.Committed, intervalMinutes)
            }

            is NetworkErrorResponse -> {
                Log.w(TAG, "Server update for '${widget.classSimpleName()}' failed: ${fetchResult.detail}")
                // No HTTP exchange completed, so the status code is stored as null.
                updateStore.markStatus(widget, "network", null)
                retryScheduler(widget)
                UpdateOutcome(UpdateResult.Retry)
            }

            is TooLargeResponse -> {
                Log.e(TAG, "Server update for '${widget.classSimpleName()}' returned a body that is too large")
                // An oversized body is recorded as a parse failure with its status and returns
                // Failed, not Retry.
                updateStore.markStatus(widget, "parse", fetchResult.status)
                retryScheduler(widget)
                UpdateOutcome(UpdateResult.Failed)
            }

            is HttpErrorResponse -> {
                val status = fetchResult.status
                val kind = when (status) {
                    // 401 and 403 share the "unauthorized" kind; every other status is stored as
                    // "http".
                    HTTP_STATUS_UNAUTHORIZED, HTTP_STATUS_FORBIDDEN -> "unauthorized"
                    else -> "http"
                }
                Log.w(TAG, "Server update for '${widget.classSimpleName()}' got HTTP $status")
                updateStore.markStatus(widget, kind, status)
                retryScheduler(widget)
                // Server errors and 429 retry, honouring the server's Retry-After;
                // any other status stops the alarm.
                if (status < HTTP_SERVER_ERROR_MIN && status != HTTP_STATUS_RATE_LIMITED) {
                    UpdateOutcome(UpdateResult.Failed)
                } else {
                    // For example, a 503 with retryAfter 2 retries after 15 minutes, while a 429
                    // without retryAfter retries with a null interval; a 404 takes the Failed
                    // branch above.
                    val retryAfter = fetchResult.retryAfter?.let { minutes ->
                        minutes.toLong().coerceIn(MIN_SERVER_INTERVAL_MINUTES, MAX_SERVER_INTERVAL_MINUTES)
                    }
                    UpdateOutcome(UpdateResult.Retry, retryAfter)
                }
            }

            is ServerResponse -> applyResponse(widget, endpoint, fetchResult)
            else -> throw IllegalStateException("Unknown response $fetchResult")
        }
    }

    /**
     * Parses the body into props, renders them, and commits only on a successful render; the
     * returned interval is used only on commit.
     */
    private suspend fun applyResponse(widget: WidgetId, stampAtFetch: String, response: ServerResponse): UpdateOutcome {
        // The server's interval guidance, returned with a committed update.
        val intervalMinutes = response.intervalMinutes?.let { minutes ->
            minutes.toLong().coerceIn(MIN_SERVER_INTERVAL_MINUTES, MAX_SERVER_INTERVAL_MINUTES)
        }

        // Trimming makes a whitespace-only body count as empty and lets a leading '[' after
        // whitespace be caught.
        val body = response.body.trim()
        val parsed: ParseOutcome = when {
            body.isEmpty() -> ParseOutcome.Rejected("response body was empty")
            // Arrays are rejected by prefix before JSONObject is tried, so they get a specific
            // reason.
            body.startsWith("[") ->
                ParseOutcome.Rejected("response body is a JSON array; a Dynamic Widget's props must be a JSON object")
            else -> {
                // Any exception from the JSONObject constructor becomes null, which falls into the
                // rejection below.
                val json = try {
                    JSONObject(body)
                } catch (e: Exception) {
                    null
                }
                when {
                    // The rendered-payload check needs "v" to be an Int, so a string "v" or a
                    // "variants" value that is not an object is accepted as props.
                    json == null ->
                        ParseOutcome.Rejected("response body is not a JSON object; a Dynamic Widget's props must be a JSON object")
                    // A rendered payload has a top-level "v" with "variants" or "e".
                    json.opt("v") is Int && (json.opt("variants") is JSONObject || json.opt("e") is JSONArray) ->
                        ParseOutcome.Rejected("response body looks like a Quavatec payload (top-level 'v' with 'variants' or 'e'). This widget has an entry, so it renders on the device: return the props it should render, not a rendered payload.")
                    else -> ParseOutcome.Accepted(json.toString())
                }
            }
        }

        when (parsed) {
            is ParseOutcome.Accepted -> {
                // The props are the re-serialized JSONObject, not the raw body, so formatting may
                // differ from what the server sent.
                val canonical = parsed.props

                // Rendering happens before any state changes; props are applied and saved only
                // when it returns true, so a failed render keeps the previous props.
                val rendered = renderer(widget, canonical)
                if (rendered) {
                    propsApplier(widget, canonical)
                    // The stamp read at fetch start is saved with the server's response stamp,
                    // which may be null.
                    propsSaver(widget, stampAtFetch, response.stamp)
                    updateStore.saveStatus(widget, CacheEntry(kind = "fresh", lastOkMs = clock(), lastHttpStatus = response.status))
                    retryScheduler(widget)
                    return UpdateOutcome(UpdateResult.Committed, intervalMinutes)
                } else {
                    Log.e(TAG, "Server update for '${widget.classSimpleName()}' did not render; keeping the previous props")
                    // A render failure stores the "render" kind with the response status and
                    // returns Failed, the same outcome as a parse rejection.
                    updateStore.markStatus(widget, "render", response.status)
                    retryScheduler(widget)
                    return UpdateOutcome(UpdateResult.Failed)
                }
            }

            is ParseOutcome.Rejected -> {
                Log.e(TAG, "Server update for '${widget.classSimpleName()}' rejected: ${parsed.reason}")
                updateStore.markStatus(widget, "parse", response.status)
                retryScheduler(widget)
                return UpdateOutcome(UpdateResult.Failed)
            }
        }
    }
}

// HTTP status codes interpreted by the update path.
private const val HTTP_STATUS_UNAUTHORIZED = 401
/**
 * 401 and 403 map to the "unauthorized" status kind.
 */
private const val HTTP_STATUS_FORBIDDEN = 403
/**
 * 429 is the only status below 500 that is retried.
 */
private const val HTTP_STATUS_RATE_LIMITED = 429
/**
 * Any status at or above this is treated as a server error and retried.
 */
private const val HTTP_SERVER_ERROR_MIN = 500

/** `CacheEntry.lastHttpStatus` stored for a `304` treated as a commit. */
private const val HTTP_STATUS_NOT_MODIFIED = 304

/**
 * The range (minutes) a server-supplied interval or Retry-After is clamped to.
 */
private const val MIN_SERVER_INTERVAL_MINUTES = 15L
/**
 * coerceIn keeps both bounds inclusive, so exactly 15 or 1440 passes unchanged.
 */
private const val MAX_SERVER_INTERVAL_MINUTES = 1440L

/**
 * Tag used for every log line in the update path.
 */
private const val TAG = "QuavatecDynamicServerUpdate"
