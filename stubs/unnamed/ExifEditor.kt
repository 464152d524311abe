// Stands in for expo-camera's EXIF helpers (flattened names) over the platform's ExifInterface: reading and writing
// tags, the tags as a bundle, extra tags from a map, and the table of tag names.
package unnamed

import android.media.ExifInterface
import android.os.Bundle
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Modifier

/** The EXIF tags of an image file or stream; only a file's can be saved. */
class ExifEditor private constructor(private val exif: ExifInterface) {
  @Throws(IOException::class)
  constructor(path: String) : this(ExifInterface(path))

  @Throws(IOException::class)
  constructor(stream: InputStream) : this(ExifInterface(stream))

  fun getInt(defaultValue: Int, tag: String): Int = exif.getAttributeInt(tag, defaultValue)

  fun getAttribute(tag: String): String? = exif.getAttribute(tag)

  fun setAttribute(tag: String, value: String?) = exif.setAttribute(tag, value)

  @Throws(IOException::class)
  fun save() = exif.saveAttributes()
}

object ExifTags {
  /** Rows of (kind, tag name): each tag name the platform's ExifInterface declares, sorted; the kind is "string". */
  @JvmField
  val TAGS: Array<Array<String>> = ExifInterface::class.java.fields
    .filter { Modifier.isStatic(it.modifiers) && it.type == String::class.java && it.name.startsWith("TAG_") }
    .map { it.get(null) as String }
    .distinct()
    .sorted()
    .map { arrayOf("string", it) }
    .toTypedArray()
}

object ExifBundles {
  /** Each tag of [ExifTags.TAGS] that [exif] has, by name, as its string value. */
  @JvmStatic
  fun toBundle(exif: ExifEditor): Bundle {
    val bundle = Bundle()
    for (row in ExifTags.TAGS) {
      val value = exif.getAttribute(row[1]) ?: continue
      bundle.putString(row[1], value)
    }
    return bundle
  }

  /** Sets each entry of [additional] as a tag, its value as text; a null value removes the tag. */
  @JvmStatic
  fun applyAdditional(exif: ExifEditor, additional: Map<String, Any?>) {
    for ((tag, value) in additional) exif.setAttribute(tag, value?.toString())
  }
}
