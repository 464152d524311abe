package unnamed

/** What one server-update fetch did; the handler reports it with an optional next interval. */
enum class UpdateResult {
    /** The widget is not a configured Dynamic Widget: its server updates stop. */
    Skipped,

    /** The settings changed while fetching: the result is dropped. */
    Dropped,

    /** New or unchanged props were taken. */
    Committed,

    /** A network failure, a rate limit or a server error: try again. */
    Retry,

    /** The server's answer cannot be used: no retry; the periodic updates stay as they are. */
    Failed,
}

/** The handler's result: the outcome and the next interval in minutes, if the server gave one. */
typealias UpdateOutcome = DynamicWidgetServerUpdateResult

/** The settings a fetch runs with. */
typealias UpdateSettings = RequestConfig

/** The transport failure of a fetch. */
typealias NetworkErrorResponse = NetworkFailure

/** The failure text of a transport failure. */
val NetworkFailure.detail: String
    get() = message

/** The status record of a fetch: [kind] is the status, [lastOkMs] the last success time. */
fun CacheEntry(kind: String, lastOkMs: Long? = null, lastHttpStatus: Int? = null): ServerStatus =
    ServerStatus(kind, lastOkMs, null, lastHttpStatus)

/** The stored status ("fresh", "disabled", …). */
val ServerStatus.kind: String
    get() = status

/** When the props were last fetched successfully. */
val ServerStatus.lastOkMs: Long?
    get() = fetchedAt

fun WidgetServerStore.loadStatus(widget: WidgetId2): ServerStatus = readStatus(widget)

fun WidgetServerStore.saveStatus(widget: WidgetId2, status: ServerStatus) = writeStatus(widget, status)

/** Records a failure of [kind] with its HTTP status, keeping the last success time. */
fun WidgetServerStore.markStatus(widget: WidgetId2, kind: String, httpStatus: Int?) = markFailure(widget, kind, httpStatus)
