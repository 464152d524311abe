package unnamed

/** 304: the props are unchanged; the server may give the next interval in minutes. */
class NotModifiedResponse(@JvmField val intervalMinutes: Int?) : NetworkResponse()

/** A 2xx body above the size cap. */
class TooLargeResponse(@JvmField val status: Int) : NetworkResponse()

/** A non-2xx status; [retryAfter] is the server's Retry-After in minutes, if any. */
class HttpErrorResponse(@JvmField val status: Int, @JvmField val retryAfter: Int?) : NetworkResponse()

/** A 2xx body with its status, the server's ETag ([stamp]) and interval guidance in minutes. */
class ServerResponse(
    @JvmField val status: Int,
    @JvmField val body: String,
    @JvmField val stamp: String?,
    @JvmField val intervalMinutes: Int?,
) : NetworkResponse()
