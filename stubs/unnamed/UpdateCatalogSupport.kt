// Stands in for the hot-updater library's release-catalog internals: HTTP request/response records, header
// helpers, the catalog parser and signature verifier, JSON value parsing and artifact records.
package unnamed

import org.json.JSONTokener

/** One HTTP request of the updater; [resource] names what is fetched ("catalog", "artifact"). */
class RequestParams(
  @JvmField val url: String,
  @JvmField val headers: Map<String, String>,
  @JvmField val timeoutMillis: Long,
  @JvmField val resource: String
) {
  @JvmField val urlKey: Any? = url
  @JvmField val uri: Any? = null
  @JvmField val requestId: String = resource
}

/** A received HTTP response; header names are lower case. */
class HttpResponse(
  @JvmField val status: Int,
  @JvmField val reason: String,
  @JvmField val headers: Map<String, String>,
  @JvmField val body: String?
) {
  @JvmField val code: Int = status
  @JvmField val message: String = reason

  /** Nothing stays open: the body is read when the response is made. */
  fun close() = Unit
}

fun interface HttpFetcher {
  suspend fun fetch(params: RequestParams): HttpResponse
}

object HeaderNormalizer {
  /** Lower-cases header names and trims values. */
  @JvmStatic
  fun normalize(headers: Map<String, String>): Map<String, String> =
    headers.entries.associate { it.key.lowercase(java.util.Locale.ROOT) to it.value.trim() }
}

object HeaderValueParser {
  /** The first value of a comma-separated header, without quotes; null when empty. */
  @JvmStatic
  fun parse(value: String): String? = value.split(',').firstOrNull()?.trim()?.trim('"')?.takeIf { it.isNotEmpty() }
}

object JsonValues {
  /** Parses one JSON value: an object, array, string, number, boolean or JSONObject.NULL. */
  @JvmStatic
  fun parse(text: String): Any? = try {
    JSONTokener(text).nextValue()
  } catch (e: org.json.JSONException) {
    null
  }
}

/** Verifies the signature of a catalog body. */
fun interface Verifier {
  fun verify(body: ByteArray, signature: String): Boolean
}

/** A parsed release catalog: its id, scope, generation, digest and releases in catalog order. */
class Catalog(@JvmField val body: String, @JvmField val json: org.json.JSONObject) {
  val catalogId: String? get() = json.optString("catalogId").ifEmpty { null }
  val scope: Any? get() = json.opt("scope")
  val generation: Long get() = json.optLong("generation")

  /** SHA-256 of the body, as lower-case hex. */
  val digest: String by lazy { FileCache.digest(body.toByteArray(Charsets.UTF_8)) }

  val releases: List<CatalogRelease> by lazy {
    val array = json.optJSONArray("releases") ?: org.json.JSONArray()
    (0 until array.length()).mapNotNull { array.optJSONObject(it) }.map { release ->
      val assets = release.optJSONArray("assets")
      val cohorts = release.optJSONArray("cohorts")
      CatalogRelease(
        (0 until (assets?.length() ?: 0)).map { assets!!.opt(it) },
        release.optString("releaseId"),
        release.optString("bundleId"),
        release.optBoolean("forceUpdate"),
        (0 until (cohorts?.length() ?: 0)).map { cohorts!!.optString(it) },
      )
    }
  }

  /** The releases an update may move to, in catalog order. */
  val candidates: List<CatalogRelease> get() = releases.filter { it.releaseId.isNotEmpty() && it.bundleId.isNotEmpty() }
}

object CatalogParser {
  @JvmStatic
  fun byteLength(value: String): Int = value.toByteArray(Charsets.UTF_8).size

  /** Parses a catalog body; null when it is not a JSON object or [verifier] refuses it. */
  @JvmStatic
  fun parse(body: String, verifier: Verifier): Catalog? {
    val json = JsonValues.parse(body) as? org.json.JSONObject ?: return null
    if (!verifier.verify(body.toByteArray(Charsets.UTF_8), json.optString("signature"))) return null
    return Catalog(body, json)
  }
}

class CatalogException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** The patch of one asset against a base bundle. */
class Request(
  @JvmField val algorithm: String,
  @JvmField val baseBundleId: String,
  @JvmField val baseFileHash: String,
  @JvmField val patchFileHash: String,
  @JvmField val patchUrl: String,
  @JvmField val byteSize: Long?
)

class AssetInfo(
  @JvmField val urlString: String?,
  @JvmField val fileHash: String,
  @JvmField val compression: String?,
  @JvmField val patch: Request?
)

class RequestData(
  @JvmField val manifestUrl: String?,
  @JvmField val manifestFileHash: String,
  @JvmField val archiveUrl: String?,
  @JvmField val assets: Map<String, AssetInfo>,
  @JvmField val filesBaseUrl: String?
)
