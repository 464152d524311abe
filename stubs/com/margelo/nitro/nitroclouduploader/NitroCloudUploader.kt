// Stands in for the Nitro cloud uploader module and its progress event, with the minified progress relay.
package com.margelo.nitro.nitroclouduploader

class UploadProgressEvent(@JvmField val uploadId: String, @JvmField val bytesSent: Double, @JvmField val totalBytes: Double)

open class NitroCloudUploader {
  @JvmField var listener: ((UploadProgressEvent) -> Unit)? = null

  companion object {
    /** Passes [event] to the uploader's progress listener. */
    @JvmStatic
    fun a(uploader: NitroCloudUploader, event: UploadProgressEvent) {
      uploader.listener?.invoke(event)
    }
  }
}
