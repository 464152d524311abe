// Stand-ins for Glide's request options and builder (flattened names; Glide is not on the build's class path) and expo-image's options of a load.
package unnamed

import expo.modules.image.records.DecodeFormat
import java.util.concurrent.Future

/** Glide's base request options: the options of a request by key, and its transformations. */
open class RequestOptionsBase {
  @JvmField val options = LinkedHashMap<Any, Any?>()

  @JvmField val transformations = ArrayList<Any>()

  @JvmField var autoCloneEnabled = false

  fun transform(transformation: Any): RequestOptionsBase {
    transformations.add(transformation)
    return this
  }

  fun set(option: Any, value: Any?): RequestOptionsBase {
    options[option] = value
    return this
  }

  /** Takes over the options and transformations of [other]. */
  fun apply(other: RequestOptionsBase): RequestOptionsBase {
    options.putAll(other.options)
    transformations.addAll(other.transformations)
    return this
  }
}

/** Glide's request builder: a load that can be given a decode format and submitted. */
abstract class ImageRequest : RequestOptionsBase() {
  fun withFormat(format: FormatOption): RequestOptionsBase = set(FormatOption::class.java, format.format)

  /** Starts the load at [width] x [height]; the future gives the resource. */
  abstract fun submit(width: Int, height: Int): Future<Any?>
}

/** The decode format option of a request. */
class FormatOption(@JvmField val format: DecodeFormat)

/** expo-image's transformation of loaded images. */
class ImageTransformation

/** expo-image's request option keys. */
object TintOptions {
  @JvmField val TINT_COLOR = Any()
}

/** Glide's disk cache strategies. */
object CacheStrategies {
  @JvmField val DEFAULT = CacheStrategy { true }
}
