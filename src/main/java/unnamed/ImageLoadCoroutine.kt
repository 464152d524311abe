/*
 * Loads an image from a URI into a Bitmap and passes fetch parameters on to the storage loader.
 * loadBitmap looks up an image loader in the app context and suspends until the listener resumes
 * the coroutine. It then resizes the result to the same optional bounds. fetch gathers fields from
 * four input objects and attaches a CacheConfig only when a cache key is present.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri

import expo.modules.imagemanipulator.ImageLoadOptions
import expo.modules.interfaces.imageloader.ImageLoaderInterface

import kotlinx.coroutines.suspendCancellableCoroutine

class ImageLoadCoroutine {
    suspend fun loadBitmap(
        appContextHolder: AppContextHolder,
        options: ImageLoadOptions?,
        uri: Uri,
    ): Bitmap {
        // The loader comes from the app context by interface class. If none is found, or the entry
        // has another type, the call throws ImageLoaderNoAdapterException before anything
        // suspends.
        val imageLoader = appContextHolder.appContext.j.b[ImageLoaderInterface::class.java] as? ImageLoaderInterface
            ?: throw ImageLoaderNoAdapterException(29)

        val maxWidth = options?.maxWidth
        val maxHeight = options?.maxHeight
        // The coroutine stays suspended until ImageLoadCallback resumes cont. Cancelling the
        // caller ends this wait.
        val bitmap = suspendCancellableCoroutine<Bitmap> { cont ->
            val listener = ImageLoadCallback(cont, 19, uri)
            val loadUri = uri.toString()
            // Setting either bound selects the sized call, which receives both values and may get
            // one null; with no bounds set, the unsized call is used.
            if (maxWidth != null || maxHeight != null) {
                imageLoader.a(loadUri, maxWidth, maxHeight, listener)
            } else {
                imageLoader.b(loadUri, listener)
            }
        }
        // The resize also gets the bounds, and both may be null when options or its fields are
        // absent.
        return BitmapResizer.resize(bitmap, maxWidth, maxHeight)
    }

    suspend fun fetch(updateManager: UpdateManager, loadRequest: LoadRequest, widgetInfo: UpdateSpec, contentMetadata: RequestData, requestOptions: RequestOptions, hcStorageRepository: ProgressNotifier) : Unit? {
        val storage = updateManager.storage

        val url = loadRequest.url
        // These `as String` casts throw if variantId or activeUpdateId is null or not a String, so
        // the loader is never reached in that case.
        val variantId = widgetInfo.variantId as String
        val responsePath = contentMetadata.responsePath
        val activeUpdateId = contentMetadata.activeUpdateId as String
        val requestMap = contentMetadata.requestMap
        val bodySha256 = contentMetadata.bodySha256
        val lookupTable = loadRequest.lookupTable
        val realityFile = contentMetadata.cacheKey
        val cacheData = requestOptions.cacheData
        val cacheTime = requestOptions.cacheTime

        // The reader exists only with a cache key; with no key, both the reader and responseCache
        // stay null.
        val cacheReader = if (realityFile != null) ResponseCache(updateManager, realityFile, requestOptions) else null

        return storage.loader.fetch(
            url = url,
            reponsePath = responsePath,
            activeUpdateId = activeUpdateId,
            updateUrl = requestMap,
            variantId = variantId,
            launchAssetError = lookupTable,
            responseBodySha256 = bodySha256,
            responseCache = realityFile?.let {
                CacheConfig(
                    realityFile,
                    cacheData,
                    cacheTime,
                    cacheReader,
                )
            },
            onProgress = { value -> hcStorageRepository.report(value) },
        )
    }
}
