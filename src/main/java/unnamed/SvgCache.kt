package unnamed

import android.content.Context
import java.io.File

/**
 * The images preloaded for widgets, stored as files under the app's files directory, one per key.
 * SVG content can be given a fixed width and height before it is stored.
 */
class SvgCache(context: Context) {
  @JvmField
  val storage = Storage(File(context.applicationContext.filesDir, DIRECTORY))

  /** Image bytes by key; a key is stored under its hex-encoded UTF-8 name. */
  class Storage(private val directory: File) {
    private fun fileFor(key: String): File =
      File(directory, key.toByteArray(Charsets.UTF_8).joinToString("") { "%02x".format(it) })

    fun store(key: String, bytes: ByteArray) {
      directory.mkdirs()
      val target = fileFor(key)
      val temp = File(directory, target.name + ".tmp")
      temp.writeBytes(bytes)
      if (!temp.renameTo(target)) {
        target.writeBytes(bytes)
        temp.delete()
      }
    }

    fun read(key: String): ByteArray? = fileFor(key).takeIf { it.isFile }?.readBytes()

    /** Removes the image of [key]; true when one was stored. */
    fun remove(key: String): Boolean = fileFor(key).delete()

    fun keys(): List<String> = directory.listFiles()?.filter { !it.name.endsWith(".tmp") }?.map { file ->
      file.name.chunked(2).map { it.toInt(16).toByte() }.toByteArray().toString(Charsets.UTF_8)
    } ?: emptyList()
  }

  companion object {
    private const val DIRECTORY = "quavatec_images"
    private val SVG_TAG = Regex("<svg\\b[^>]*>", RegexOption.IGNORE_CASE)

    /** True for an SVG content type, a ".svg" url, or content whose first tag is <svg. */
    @JvmStatic
    fun isSvg(contentType: String?, url: String, bytes: ByteArray): Boolean {
      if (contentType != null && contentType.lowercase().startsWith("image/svg")) return true
      if (url.substringBefore('?').lowercase().endsWith(".svg")) return true
      val head = String(bytes, 0, minOf(bytes.size, 1024), Charsets.UTF_8).trimStart()
      return head.startsWith("<svg", ignoreCase = true) ||
        (head.startsWith("<?xml", ignoreCase = true) && head.contains("<svg", ignoreCase = true))
    }

    /**
     * Sets the width and height attributes of the root <svg> element to the given sizes and returns
     * the UTF-8 bytes; a null size keeps that attribute as it is.
     */
    @JvmStatic
    fun applySize(key: String, width: Int?, height: Int?, svg: String): ByteArray {
      val match = SVG_TAG.find(svg) ?: return svg.toByteArray(Charsets.UTF_8)
      var tag = match.value
      fun setAttribute(name: String, value: Int) {
        val attribute = Regex("\\s$name\\s*=\\s*(\"[^\"]*\"|'[^']*')", RegexOption.IGNORE_CASE)
        tag = if (attribute.containsMatchIn(tag)) {
          attribute.replace(tag, " $name=\"$value\"")
        } else {
          tag.replaceFirst(Regex("^<svg", RegexOption.IGNORE_CASE), "<svg $name=\"$value\"")
        }
      }
      width?.let { setAttribute("width", it) }
      height?.let { setAttribute("height", it) }
      return svg.replaceRange(match.range, tag).toByteArray(Charsets.UTF_8)
    }
  }
}
