/*
 * Uploads one byte range of a file as a part of a multipart upload with an HTTP PUT, trying up to
 * three times. It reads and updates the shared state the uploader keeps for this upload id,
 * recording the part's ETag, its counters and the failure set, and reports progress through
 * uploader events and, optionally, notifications. A pause is polled once per second and uses up no
 * attempts. Cancelling the enclosing scope ends the upload with false, and client errors other
 * than 408 and 429 stop retrying at once.
 */
package unnamed

import android.content.Intent
import com.margelo.nitro.nitroclouduploader.NitroCloudUploader
import com.margelo.nitro.nitroclouduploader.UploadForegroundService
import com.margelo.nitro.nitroclouduploader.UploadProgressEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Uploads a single part of a multipart upload.
 *
 * @param uploader    Upload manager providing HTTP client and event emission.
 * @param uploadId    Unique identifier for the upload session.
 * @param part        Part metadata (part number, URL, offset, size).
 * @param pauseControl Control for pausing/resuming the upload.
 * @return `true` if the part was uploaded successfully, `false` otherwise.
 */
suspend fun CoroutineScope.uploadPart(
    uploader: NitroCloudUploader,
    uploadId: String,
    part: UploadPart,
    pauseControl: PauseControl,
    filePath: String,
    showProgressNotification: Boolean
): Boolean {
    // Without a state entry for this upload there is nothing to record into, so the part counts as
    // failed.
    val state = uploader.uploadStates[uploadId] ?: return false
    val maxAttempts = 3

    // Check if this part was already uploaded
    if (state.partETags.containsKey(part.partNumber)) {
        println("⏭️ Part ${part.partNumber} already uploaded, skipping")
        return true
    }


    var attempt = 0
    // The loop ends by returning true on success, by returning false on cancellation, or when
    // attempt reaches maxAttempts.
    while (attempt < maxAttempts) {
        // Check pause state; waiting does not use up an attempt
        if (pauseControl.paused.get()) {
            println("⏸️ Upload paused, waiting...")
            delay(1000)
            continue
        }

        if (!isActive) {
            println("🛑 Upload cancelled")
            return false
        }

        try {
            println("📤 Uploading part ${part.partNumber}/${state.totalChunks} (attempt ${attempt + 1})")

            val requestBody = uploader.streamingFileChunkBody(
                filePath,
                part.offset,
                part.size,
                state.contentType
            )

            val request = ComponentSpec(7).apply {
                url(part.url)
                method("PUT", requestBody)
                addHeader("Content-Type", state.contentType)
            }.build()

            // execute() blocks the coroutine's thread until the response arrives. A non-2xx
            // response becomes an HttpStatusException so the catch below can decide on a retry by
            // status code.
            val response = uploader.httpClient.newCall(request).execute()

            // Handle response synchronously
            if (!response.isSuccessful) {
                val errorBody = response.body?.string() ?: "No error body"
                throw HttpStatusException(
                    code = response.code,
                    message = "HTTP ${response.code}: $errorBody"
                )
            }

            // Surrounding quotes are stripped from the ETag. A missing or empty ETag throws and is
            // retried like any other failure.
            var eTag = response.headers["ETag"]?.let { it.trim('"') }
                ?: response.headers["etag"]?.let { it.trim('"') }
                ?: ""
            response.close()

            if (eTag.isEmpty()) {
                println("⚠️ No ETag received for part ${part.partNumber}")
                throw Exception("No ETag in response for part ${part.partNumber}")
            }

            // Check if part was already marked as completed (race condition protection)
            synchronized(state) {
                if (!state.partETags.containsKey(part.partNumber)) {
                    state.partETags[part.partNumber] = eTag
                    state.completedChunks++
                    state.bytesUploaded += part.size
                    state.failedChunks.remove(part.partNumber)
                } else {
                    println("⚠️ Part ${part.partNumber} was already marked as completed, skipping state update")
                }
            }

            // Progress is the fraction of all bytes sent so far: 3 MiB of 12 MiB gives 0.25, shown
            // as 25%.
            val progress = state.bytesUploaded.toDouble() / state.totalBytes.toDouble()
            println("✅ Part ${part.partNumber} uploaded - ETag: $eTag (${state.completedChunks}/${state.totalChunks})")

            // Events report the part index from zero, so part number 1 is reported as 0.
            uploader.emitEvent(
                UploadProgressEvent(
                    "chunk-completed",
                    uploadId,
                    null,
                    null,
                    null,
                    (part.partNumber - 1).toDouble(),
                    null
                )
            )

            uploader.emitEvent(
                UploadProgressEvent(
                    "upload-progress",
                    uploadId,
                    progress,
                    state.bytesUploaded.toDouble(),
                    state.totalBytes.toDouble(),
                    null,
                    null
                )
            )

            if (showProgressNotification) {
                val progressPercent = (progress * 100).toInt()
                uploader.showNotification(
                    uploadId,
                    progressPercent,
                    uploader.uploadStringFormat("nitro_upload_progress", "Uploading... %d%%", progressPercent)
                )

                // Also update the foreground service notification
                uploader.appContext?.let { context ->
                    try {
                        val serviceMessage = uploader.uploadStringFormat(
                            "nitro_upload_progress",
                            "Uploading... %d%%",
                            progressPercent
                        )
                        // The foreground service gets the same percentage and message through an
                        // UPDATE_PROGRESS intent. A failure to start it is only logged and does
                        // not fail the part.
                        val updateIntent = Intent(context, UploadForegroundService::class.java).apply {
                            action = "com.margelo.nitro.nitroclouduploader.UPDATE_PROGRESS"
                            putExtra("upload_id", uploadId)
                            putExtra("progress", progressPercent)
                            putExtra("message", serviceMessage)
                        }
                        context.startService(updateIntent)
                    } catch (e: Exception) {
                        println("⚠️ Failed to update foreground service: ${e.message}")
                    }
                }
            }

            return true

        } catch (e: Exception) {
            // Don't retry for HTTP 4xx client errors (except 408/429)
            if (e is HttpStatusException && e.code in 400..499 && e.code != 408 && e.code != 429) {
                attempt = maxAttempts
            } else {
                attempt++
            }
            // attempt now counts failures, and the linear backoff below waits 1 s after the first
            // failure and 2 s after the second.
            println("❌ Part ${part.partNumber} failed (attempt $attempt): ${e.message}")

            // After the last attempt the part is added to failedChunks with its error message and
            // a chunk-failed event is sent. continue then leaves the loop, since attempt is no
            // longer below maxAttempts.
            if (attempt >= maxAttempts) {
                state.failedChunks.add(part.partNumber)
                state.lastError = e.message

                uploader.emitEvent(
                    UploadProgressEvent(
                        "chunk-failed",
                        uploadId,
                        null,
                        null,
                        null,
                        (part.partNumber - 1).toDouble(),
                        e.message
                    )
                )
                continue
            }

            // Linear backoff
            delay(attempt * 1000L)
        }
    }

    println("❌ Part ${part.partNumber} failed after $maxAttempts attempts")
    return false
}
