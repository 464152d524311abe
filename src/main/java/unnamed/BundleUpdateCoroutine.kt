/*
 * Checks a React Native bundle-update request and passes it to the module instance's
 * switchChannel. It then resolves the Promise with the result as a map. Checks run in a fixed
 * order: bundleId first, then manifest URL, hash and asset map, then URL syntax for the manifest
 * and the optional archiveUrl. Each failed check rejects with its own code and returns at once, so
 * the Promise is settled only once. Thrown ErrorCodes keep their code, and any other exception
 * becomes UNKNOWN_ERROR.
 */
package unnamed

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.hotupdater.HotUpdaterModule
import java.net.MalformedURLException
import java.net.URL

/**
 * 매니페스트 기반 번들 업데이트 요청을 검증하고 실행한 뒤 결과를 Promise로 전달
 */
suspend fun bundleUpdate(
    hotUpdaterModule: HotUpdaterModule,
    params: ReadableMap,
    promise: Promise,
    bundleSupplier: () -> Pair<Map<String, String>, BundleAssets>?
) {
    try {
        // 1. 입력 검증
        val bundleId = params.getString("bundleId")
        if (bundleId.isNullOrEmpty()) {
            PromiseUtils.reject(
                promise,
                ErrorCodes(
                    code = "MISSING_BUNDLE_ID",
                    message = "Missing or empty 'bundleId'",
                    domain = ErrorCodes.DEFAULT
                )
            )
            return
        }

        val manifestUrl = params.getString("manifestUrl")
        val fileHash = params.getString("manifestFileHash")
        // The supplier runs only after bundleId passes. A null pair or a null map both count as an
        // invalid manifest.
        val pair = bundleSupplier()
        val assetMap = pair?.first

        if (manifestUrl.isNullOrEmpty() || fileHash.isNullOrEmpty() || assetMap == null) {
            PromiseUtils.reject(
                promise,
                ErrorCodes(
                    code = "INVALID_MANIFEST",
                    message = "Manifest URL, hash, and assets are required",
                    domain = ErrorCode2.of(
                        domain = ErrorCodes.DEFAULT,
                        sourceType = SourceType.MANIFEST
                    )
                )
            )
            return
        }

        // The URL is built only to test its syntax, and the object is thrown away.
        try {
            URL(manifestUrl)
        } catch (e: MalformedURLException) {
            PromiseUtils.reject(promise, ErrorFactory.invalidField("manifestUrl", manifestUrl, SourceType.MANIFEST))
            return
        }

        // 선택적 파라미터
        val channel = params.getString("channel")
        // This gives null both when the key is missing and when it is explicitly null, so the
        // archive check below is skipped in either case.
        val archiveUrl = params.takeIf { it.hasKey("archiveUrl") && !it.isNull("archiveUrl") }
            ?.getString("archiveUrl")

        // archiveUrl이 있으면 URL 유효성 검사
        if (archiveUrl != null) {
            try {
                URL(archiveUrl)
            } catch (e: MalformedURLException) {
                PromiseUtils.reject(promise, ErrorFactory.invalidField("archiveUrl", archiveUrl, SourceType.ARCHIVE))
                return
            }
        }

        // Selection 처리
        val selection = hotUpdaterModule.parseSelection(params)

        // The pair cannot be null here, because assetMap passed the check above.
        val bundleAssets = pair?.second
        // Progress callbacks from the switch are forwarded to emitProgress while it runs.
        val result = hotUpdaterModule.instance.switchChannel(
            bundleId = bundleId,
            manifestUrl = manifestUrl,
            fileHash = fileHash,
            assetMap = assetMap,
            channel = channel,
            selection = selection,
            archiveUrl = archiveUrl,
            bundleAssets = bundleAssets,
            progressListener = { progress ->
                hotUpdaterModule.emitProgress(progress)
            }
        )

        promise.resolve(PromiseUtils.toMap(result))

    } catch (e: ErrorCodes) {
        // Errors that already carry a code are rejected as they are.
        PromiseUtils.reject(promise, e)
    } catch (e: Exception) {
        // If the exception has no message, a fixed text is used.
        promise.reject("UNKNOWN_ERROR", e.message ?: "An unknown error occurred")
    }
}
