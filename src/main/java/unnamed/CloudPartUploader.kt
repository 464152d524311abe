/*
 * Runs one part upload through the injected uploader while holding a permit from a shared
 * semaphore, so the number of parts in flight at once is capped by that semaphore's permit count.
 */
package unnamed

import com.margelo.nitro.nitroclouduploader.NitroCloudUploader
import kotlinx.coroutines.sync.Semaphore

internal class CloudPartUploader(
    private val semaphore: Semaphore,
    private val injectedUploader: NitroCloudUploader,
    private val initialUploadId: String,
    private val initialKey: String,
    private val initialPart: UploadPart,
    private val initialOffset: Long,
    private val initialConfig: PauseControl,
    private val initialIsFinal: Boolean,
) {
    suspend fun upload(): Boolean {
        // The permit is taken outside the try, so a coroutine cancelled while waiting never
        // releases a permit it did not get; once acquired, the finally frees it even if uploadPart
        // throws.
        this.semaphore.acquire()
        return try {
            this.injectedUploader.uploadPart(
                this.initialUploadId,
                this.initialKey,
                this.initialPart,
                this.initialOffset,
                this.initialConfig,
                this.initialIsFinal,
            )
        } finally {
            this.semaphore.release()
        }
    }
}
