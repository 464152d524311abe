/*
 * Reports a finished image load. It builds an image source from the model, size and drawable, and
 * dispatches a load event with the cache type through the wrapper's onLoad. Unless the model is
 * untracked, it then tells the first size-tracking listener. A second class runs a suspending
 * block while holding an owner's mutex.
 */
package unnamed

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import expo.modules.image.ExpoImageViewWrapper
import expo.modules.image.records.ImageLoadEvent
import expo.modules.image.records.ImageSource
import java.util.Locale

class ImageLoadSuspendLambda(
   private val wrapper: ExpoImageViewWrapper,
   private val cachePolicy: ImageDataSource,
   private val model: Any,
   private val width: Int,
   private val height: Int,
   private val drawable: Drawable,
   private val scope: ListenerHost
){
    suspend operator fun invoke() {
        // The cache type's enum name, lowercased with the root locale, is the
        // cacheType string sent in the load event.
        val cachePolicyString = CacheTypeMapping.cacheTypeOf(cachePolicy).name.lowercase(Locale.ROOT)
        // isAnimated is true only when the drawable implements Animatable, and the URL is the
        // model's string form.
        val imageSource = ImageSource(
            url = model.toString(),
            width = width,
            height = height,
            mediaType = null,
            isAnimated = drawable is Animatable
        )
        (wrapper.onLoad as LoadEventDispatcher).dispatch(
            ImageLoadEvent(
                cacheType = cachePolicyString,
                source = imageSource
            )
        )

        // Untracked models skip listener notification, and when no entry matches, no listener is
        // called.
        if (model !is UntrackedModel) {
            // Notify the first registered listener that tracks loaded sizes
            val chain = scope.registry.entryMap.values.firstOrNull {
                (it as RegisteredEntry).target is LoadedSizeListener
            } as RegisteredEntry?
            val request = chain?.target
            (request as? LoadedSizeListener)?.onLoaded(width, height, model.toString())
        }
    }
}

class LockedBlockSuspendLambda(
    private val owner: MutexOwner,
    private val block: suspend (TaskScope) -> Any?
) {
    // Runs the block while holding the owner's mutex
    suspend operator fun invoke(scope: TaskScope) {
        val mutex = owner.mutex
        // The lock is taken before try, so a failed lock never reaches unlock, and finally
        // releases it even when the block throws.
        mutex.lock()
        try {
            block(scope)
        } finally {
            mutex.unlock(null)
        }
    }
}
