/*
 * Fetches a signed release catalog over HTTP and resolves artifact descriptions for an update
 * between two bundles, with storage.releaseRepository as the catalog cache. fetchCatalog derives a
 * cache key, checks the stored "1\n<etag>\n<body>" entry, and sends its ETag through
 * requestCatalog, returning the cached catalog on 304. Any other response goes to
 * handleCatalogResponse, which parses it with the Verifier and then writes or clears the cache
 * entry. fetchArtifactV2 calls the v2 artifact endpoint and switches to fetchArtifactV1 on 404.
 * The companion helpers check ETags, URLs and patch objects for both paths.
 */
package unnamed

import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import kotlin.math.abs
import org.json.JSONArray
import org.json.JSONObject

class UpdateCatalogClient(
    val storage: ImageRepository,
    val fetcher: HttpFetcher
) {
    companion object {
        val HTTP_URL_REGEX = Regex("^https?://.+", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))

        /**
         * Used to vet ETags before they are sent or cached: null, empty, anything with CR or LF,
         * or more than 1024 bytes by CatalogParser.byteLength is rejected.
         */
        fun isValidHeaderValue(value: String?): Boolean {
            if (value == null || value.isEmpty()) return false

            if (value.contains('\r') || value.contains('\n')) {
                return false
            }

            return CatalogParser.byteLength(value) <= 1024
        }

        fun parsePatchInfo(rawPatch: JSONObject): Request? {
            // An absent or non-string patchUrl becomes "", which fails the regex, so a missing URL
            // throws here instead of reaching the null return below.
            val rawPatchUrl = rawPatch.opt("patchUrl") as? String ?: ""
            validateArtifactUrl(rawPatchUrl)

            val algorithm = rawPatch.opt("algorithm") as? String
            val baseBundleId = rawPatch.opt("baseBundleId") as? String
            val baseFileHash = rawPatch.opt("baseFileHash") as? String
            val patchFileHash = rawPatch.opt("patchFileHash") as? String
            val patchUrl = rawPatch.opt("patchUrl") as? String

            if (algorithm == null ||
                baseBundleId == null ||
                baseFileHash == null ||
                patchFileHash == null ||
                patchUrl == null
            ) {
                // A missing or non-string required field makes the whole patch unusable, so
                // callers get null rather than a partial Request.
                return null
            }

            val byteSizeRaw = rawPatch.opt("byteSize")
            // byteSize is kept only as a whole number in 0..2^53-1; e.g. 1024.0 gives 1024, while
            // 12.5, -1, NaN (NaN % 1.0 is not 0.0), infinity or a non-number give null.
            val byteSize = if (byteSizeRaw is Number) {
                byteSizeRaw.toDouble().let { d ->
                    if (abs(d) > Double.MAX_VALUE || d % 1.0 != 0.0) null else d.toLong()
                        .takeIf { it in 0..9007199254740991 }
                }
            } else null

            return Request(algorithm, baseBundleId, baseFileHash, patchFileHash, patchUrl, byteSize)
        }

        fun validateArtifactUrl(value: String) {
            if (!HTTP_URL_REGEX.matches(value)) {
                throw CatalogException("Artifact URLs must be absolute HTTP(S) URLs.")
            }

            try {
                val url = URL(value)
                if (url.host.isNullOrEmpty()) {
                    throw CatalogException("Invalid artifact URL: $value")
                }
            } catch (e: MalformedURLException) {
                throw CatalogException("Invalid artifact URL: $value", e)
            }
        }
    }

    /**
     * Any accept or if-none-match the caller passes is dropped after normalization, so the JSON
     * accept header and the cached ETag always win; the status is not checked here, callers handle
     * it.
     */
    suspend fun requestCatalog(
        url: String,
        headers: Map<String, String>,
        timeoutMs: Long,
        etag: String?
    ): HttpResponse {
        val finalHeaders = HeaderNormalizer.normalize(headers)
            .filterKeys { it != "accept" && it != "if-none-match" }.toMutableMap()
        finalHeaders["accept"] = "application/json"
        if (etag != null) {
            finalHeaders["if-none-match"] = etag
        }

        return fetcher.fetch(RequestParams(url, finalHeaders, timeoutMs, "catalog"))
    }

    suspend fun fetchCatalog(
        baseURL: String,
        url: String,
        key: Verifier,
        headers: Map<String, String>,
        timeoutMs: Long
    ): Catalog? {
        val headersArray = JSONArray()
        // Headers are sorted by key so that the same header set in any map order yields the same
        // cache key.
        HeaderNormalizer.normalize(headers).entries.sortedBy { it.key }.forEach { entry ->
            headersArray.put(JSONArray().put(entry.key).put(entry.value))
        }

        val cacheKey = "native:${JSONObject().put("baseURL", baseURL)
            .put("url", url)
            .put("headers", headersArray)}"

        // Cached entries are stored as "1\n<etag>\n<catalog body>".
        var cachedValue: Pair<String, Catalog>? = null
        val rawCached = storage.releaseRepository.readCache(cacheKey)
        if (rawCached != null) {
            val firstNewline = rawCached.indexOf('\n')
            val secondNewline = rawCached.indexOf('\n', firstNewline + 1)
            // An entry is used only if it has two newlines and the version field is exactly "1";
            // the ETag lies between the newlines and the body after the second.
            if (firstNewline != -1 && secondNewline != -1 && rawCached.substring(0, firstNewline) == "1") {
                val cachedEtag = rawCached.substring(firstNewline + 1, secondNewline)
                if (isValidHeaderValue(cachedEtag)) {
                    val parsed = CatalogParser.parse(rawCached.substring(secondNewline + 1), key)
                    if (parsed != null) {
                        cachedValue = Pair(cachedEtag, parsed)
                    }
                }
            }

            // A stored entry that fails the version, ETag or signature/parse check is deleted, so
            // later calls do not read it again.
            if (cachedValue == null) {
                storage.releaseRepository.invalidateCache(cacheKey)
            }
        }

        // if-none-match is sent only when the cached entry passed every check above.
        val response = requestCatalog(url, headers, timeoutMs, cachedValue?.first)

        if (response.status == 304) {
            // A 304 with no usable cached catalog cannot be served, so the request is repeated
            // without an ETag to get a full body.
            return cachedValue?.second ?: handleCatalogResponse(requestCatalog(url, headers, timeoutMs, null), key, cacheKey)
        }

        return handleCatalogResponse(response, key, cacheKey)
    }

    fun handleCatalogResponse(response: HttpResponse, key: Verifier, cacheKey: String): Catalog? {
        val rr = storage.releaseRepository

        // Only a 404 whose x-hot-updater-catalog header parses to "none", in any case, means "no
        // catalog" and returns null; any other 404 throws below like every non-200 status.
        if (response.status == 404) {
            val variantHeader = response.headers["x-hot-updater-catalog".lowercase(Locale.ROOT)]
                ?.let { HeaderValueParser.parse(it) }?.lowercase(Locale.ROOT)
            if (variantHeader == "none") {
                return null
            }
        }

        if (response.status != 200) {
            throw HttpException2(response.status, response.reason)
        }

        val body = response.body
        val catalog = body?.let { CatalogParser.parse(it, key) }
        // A missing or unverifiable body clears the cache entry and throws, so a bad catalog is
        // never stored.
        if (body == null || catalog == null) {
            rr.invalidateCache(cacheKey)
            throw CatalogException("Received an invalid Release catalog")
        }

        val etag = response.headers["etag".lowercase(Locale.ROOT)]
        // Without a valid ETag the catalog is still returned, but the entry is cleared, since it
        // could never be revalidated.
        if (etag == null || !isValidHeaderValue(etag)) {
            rr.invalidateCache(cacheKey)
            return catalog
        }

        // Same format that fetchCatalog reads back.
        val cacheValue = "1\n$etag\n$body"
        // Entries over 529411 bytes are not written, and the old entry is removed so it is not
        // served later.
        if (CatalogParser.byteLength(cacheValue) > 529411) {
            rr.invalidateCache(cacheKey)
            return catalog
        }

        rr.writeCache(cacheKey, cacheValue)
        return catalog
    }

    suspend fun fetchArtifactV2(
        rootBaseURL: String,
        fromBundleId: String,
        toBundleId: String,
        headers: Map<String, String>,
        timeoutMs: Long
    ): RequestData {
        // Unlike requestCatalog, a caller's accept header is kept; application/json is added only
        // when none is given.
        val finalHeaders = HeaderNormalizer.normalize(headers).toMutableMap()
        if (!finalHeaders.containsKey("accept")) {
            finalHeaders["accept"] = "application/json"
        }

        val encodedTo = percentEncode(toBundleId)
        val encodedFrom = percentEncode(fromBundleId)
        // For toBundleId "B2" and fromBundleId "B1" this gives "<root>/artifacts/v2/B2/from/B1";
        // the v1 fallback reuses the same path.
        val fromPath = "$encodedTo/from/$encodedFrom"
        val v2Url = "$rootBaseURL/artifacts/v2/$fromPath"

        val response = fetcher.fetch(RequestParams(v2Url, finalHeaders, timeoutMs, "artifact"))

        // 404 means the server lacks v2, so v1 is tried with the same path and headers.
        if (response.status == 404) {
            return fetchArtifactV1(rootBaseURL, fromPath, finalHeaders, timeoutMs)
        }

        if (response.status != 200) {
            throw HttpException2(response.status, response.reason)
        }

        val bodyString = response.body ?: throw CatalogException("Received an empty artifact response")
        // Base URL for the target bundle's files; only v2 returns one, v1 passes null.
        val v2BaseURL = "$rootBaseURL/artifacts/v2/$encodedTo/files"

        val parsed = JsonValues.parse(bodyString)
        if (parsed !is JSONObject) {
            throw CatalogException("Received an invalid artifact response")
        }

        val protocolVersion = parsed.opt("artifactProtocolVersion")
        val manifestUrl = parsed.opt("manifestUrl") as? String
        val manifestFileHash = parsed.opt("manifestFileHash") as? String
        val archiveUrl = parsed.opt("archiveUrl")
        val rawPatch = parsed.opt("patch")
        val patch = rawPatch as? JSONObject

        // The version must be numerically 2 (2 or 2.0), the manifest URL and hash non-empty, and
        // archiveUrl absent or a string.
        val isV2 = protocolVersion is Number &&
                protocolVersion.toDouble() == 2.0 &&
                !manifestUrl.isNullOrEmpty() &&
                !manifestFileHash.isNullOrEmpty() &&
                (archiveUrl == null || archiveUrl is String)

        if (!isV2) {
            throw CatalogException("Server does not support artifact protocol 2.")
        }

        // Any present patch value must be an object with a non-empty asset path and patch URL.
        if (rawPatch != null) {
            val assetPath = patch?.opt("assetPath") as? String
            val patchUrl = patch?.opt("patchUrl") as? String
            if (assetPath.isNullOrEmpty() || patchUrl.isNullOrEmpty()) {
                throw CatalogException("Server does not support artifact protocol 2.")
            }
        }

        // isV2 already required both manifest fields to be non-empty, so these !! cannot fail.
        validateArtifactUrl(manifestUrl!!)
        // An empty archiveUrl string counts as no archive.
        val resolvedArchiveUrl = (archiveUrl as? String)?.takeIf { it.isNotEmpty() }
        resolvedArchiveUrl?.let { validateArtifactUrl(it) }

        val patchMap = mutableMapOf<String, AssetInfo>()
        if (patch != null) {
            // parsePatchInfo may throw on a bad patchUrl or return null on a missing field, in
            // which case no patch entry is added; the AssetInfo carries only the patch, with no
            // URL and an empty hash.
            parsePatchInfo(patch)?.let {
                patchMap[patch.getString("assetPath")] = AssetInfo(urlString = null, fileHash = "", compression = null, patch = it)
            }
        }

        return RequestData(manifestUrl, manifestFileHash!!, resolvedArchiveUrl, patchMap, v2BaseURL)
    }

    suspend fun fetchArtifactV1(
        rootBaseURL: String,
        fromPath: String,
        headers: MutableMap<String, String>,
        timeoutMs: Long
    ): RequestData {
        val v1Url = "$rootBaseURL/artifacts/v1/$fromPath"
        val response = fetcher.fetch(RequestParams(v1Url, headers, timeoutMs, "artifact"))

        if (response.status != 200) {
            throw HttpException2(response.status, response.reason)
        }

        val bodyString = response.body ?: throw CatalogException("Received an empty artifact response")
        val parsed = JsonValues.parse(bodyString)
        if (parsed !is JSONObject) {
            throw CatalogException("Received an invalid artifact response")
        }

        val protocolVersion = parsed.opt("artifactProtocolVersion")
        val assetsObj = parsed.opt("assets") as? JSONObject
        val manifestUrl = parsed.opt("manifestUrl") as? String
        val manifestFileHash = parsed.opt("manifestFileHash") as? String
        val archiveUrl = parsed.opt("archiveUrl")

        // Same checks as v2 but for version 1, and an assets object is also required.
        val isV1 = protocolVersion is Number &&
                protocolVersion.toDouble() == 1.0 &&
                assetsObj != null &&
                !manifestUrl.isNullOrEmpty() &&
                !manifestFileHash.isNullOrEmpty() &&
                (archiveUrl == null || archiveUrl is String)

        if (!isV1) {
            throw CatalogException("Server does not support artifact protocol 1.")
        }

        // Entries are collected once so every asset is checked before any AssetInfo is built; one
        // bad asset fails the whole call.
        val assetEntries = assetsObj.keys().asSequence().map { key -> key to assetsObj.opt(key) }.toList()

        for ((_, rawInfo) in assetEntries) {
            val info = rawInfo as? JSONObject
            val file = info?.opt("file") as? JSONObject
            val url = file?.opt("url") as? String
            val fileHash = info?.opt("fileHash") as? String
            if (url.isNullOrEmpty() || fileHash.isNullOrEmpty()) {
                throw CatalogException("Artifact protocol 1 requires an original file for every asset.")
            }
        }

        validateArtifactUrl(manifestUrl!!)
        val resolvedArchiveUrl = (archiveUrl as? String)?.takeIf { it.isNotEmpty() }
        resolvedArchiveUrl?.let { validateArtifactUrl(it) }

        val assets = mutableMapOf<String, AssetInfo>()
        for ((path, rawInfo) in assetEntries) {
            // The first loop already proved each entry is an object with file.url and fileHash, so
            // these casts and getters cannot fail.
            val info = rawInfo as JSONObject
            val file = info.getJSONObject("file")
            val fileUrl = file.getString("url")

            // Each file URL must pass the same absolute HTTP(S) check as the manifest.
            validateArtifactUrl(fileUrl)

            val rawPatch = info.opt("patch")
            var patch: Request? = null
            // An absent patch, JSON null or false means no patch; any other non-object throws, and
            // an object goes to parsePatchInfo, which may still yield null.
            if (rawPatch != null && rawPatch != JSONObject.NULL && rawPatch != false) {
                if (rawPatch !is JSONObject) {
                    throw CatalogException("Artifact URLs must be absolute HTTP(S) URLs.")
                }
                patch = parsePatchInfo(rawPatch)
            }

            // compression is optional and stays null when absent or not a string.
            assets[path] = AssetInfo(
                urlString = fileUrl,
                fileHash = info.getString("fileHash"),
                compression = file.opt("compression") as? String,
                patch = patch
            )
        }

        return RequestData(manifestUrl, manifestFileHash!!, resolvedArchiveUrl, assets, null)
    }
}
