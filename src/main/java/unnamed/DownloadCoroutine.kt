/*
 * Runs one bundle download while holding a gate, using the request label to look up its manifest,
 * progress listener and destination. Any exception from these lookups or the download is wrapped
 * and rethrown.
 */
package unnamed

import java.io.File

internal suspend fun DownloadCoroutine(
    initialGate: Gate,
    downloader: BundleStorage,
    request: DiffFile,
    baseDir: File,
    cacheConfig: CacheConfig,
    progressMap: Map<String, ProgressListener>,
    label: String,
    tempFile: File,
    destinationDir: File,
    payload: Any?,
    callback: (Any?) -> Any?,
    sink: DataSink
): DownloadResult2 {
    val gate = initialGate
    // Acquire happens before the outer try, so the finally releases only a gate that was acquired,
    // on success and on failure alike.
    gate.acquire()
    try {
        val action = DownloadAction.DOWNLOAD
        val sourceType = SourceType.FILE
        try {
            val key = request.label
            // Each request gets its own directory under baseDir, named by its id, and the mkdirs
            // result is not checked.
            val bundleDir = java.io.File(baseDir, "${request.id}")
            bundleDir.mkdirs()
            // getValue throws when the label has no entry, and the catch below wraps that like a
            // download error.
            val manifest = cacheConfig.manifests.getValue(key) as ParsedManifestAsset
            val progressListener = progressMap.getValue(key)
            val destination = FileUtils.resolve(destinationDir, key)
                ?: throw ErrorFactory.missingFile()
            val stateFunction = DownloadStateFunction(payload, downloader, callback, sink, key)
            val result = downloader.downloadBundle(key, manifest, progressListener, label, tempFile, destination, bundleDir, request, stateFunction)
            return result
        } catch (e: java.lang.Exception) {
            val failure = BundleStorage.wrapFailure(e, action, sourceType)
            throw failure
        }
    } finally {
        gate.release()
    }
}
