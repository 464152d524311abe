// Stands in for library internals behind Holder's merged roles: kotlinx.serialization's JSON tree reader,
// Glide bitmap resources, Fresco frame references, AppCompat dialog list parts, SoLoader sources, a timed-task heap
// and a char-buffer pool.
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Callable

// --- JSON tree ---

class JsonConfig(@JvmField val isLenient: Boolean = false, @JvmField val allowTrailingComma: Boolean = false)

/** Token codes: 0 unquoted, 1 string, 4 comma, 5 colon, 6 '{', 7 '}', 8 '[', 9 ']', 10 end. */
class JsonLexer(@JvmField val source: String) {
  @JvmField var position: Int = 0

  private fun skipSpaces() {
    while (position < source.length && source[position].isWhitespace()) position++
  }

  fun peekToken(): Byte {
    skipSpaces()
    if (position >= source.length) return 10
    return when (source[position]) {
      '"' -> 1
      ',' -> 4
      ':' -> 5
      '{' -> 6
      '}' -> 7
      '[' -> 8
      ']' -> 9
      else -> 0
    }
  }

  fun nextToken(): Byte {
    val token = peekToken()
    if (token != 10.toByte() && token != 0.toByte() && token != 1.toByte()) position++
    return token
  }

  fun consumeToken(expected: Byte): Byte {
    val token = nextToken()
    if (token != expected) fail("Expected token $expected but had $token")
    return token
  }

  fun hasValue(): Boolean {
    val token = peekToken()
    return token == 0.toByte() || token == 1.toByte() || token == 6.toByte() || token == 8.toByte()
  }

  fun readQuotedString(): String {
    consumeToken(1)
    position++
    val sb = StringBuilder()
    while (position < source.length && source[position] != '"') {
      val c = source[position++]
      if (c == '\\' && position < source.length) sb.append(source[position++]) else sb.append(c)
    }
    position++
    return sb.toString()
  }

  fun readUnquotedString(): String {
    skipSpaces()
    val start = position
    while (position < source.length && source[position] !in ",:{}[] \t\r\n\"") position++
    return source.substring(start, position)
  }

  fun fail(message: String): Nothing = fail(message, position)

  fun fail(message: String, at: Int): Nothing = throw IllegalArgumentException("$message at path: $at")
}

abstract class JsonNode

abstract class JsonPrimitiveNode : JsonNode() {
  abstract val content: String
}

class JsonLiteralNode(override val content: String, @JvmField val isString: Boolean, @JvmField val descriptor: Any?) : JsonPrimitiveNode() {
  override fun toString(): String = content
}

object JsonNullNode : JsonPrimitiveNode() {
  override val content: String = "null"
}

class JsonObjectNode(@JvmField val content: Map<String, JsonNode>) : JsonNode()

class JsonArrayNode(@JvmField val content: List<JsonNode>) : JsonNode()

// --- Glide bitmap resources ---

/** Glide's decode options: values by option key. */
class DecodeOptions {
  private val values = HashMap<Any?, Any?>()

  /** The value set for [option], or null. */
  fun get(option: Any?): Any? = values[option]

  fun set(option: Any?, value: Any?): DecodeOptions {
    values[option] = value
    return this
  }

  companion object {
    /** The key of the option that marks a transcoded drawable as enabled. */
    @JvmField val ENABLED_FLAG: Any = "ENABLED_FLAG"
  }
}

interface ImageResource {
  fun get(): Any

  fun recycle()
}

class ByteArrayResource(private val bytes: ByteArray) : ImageResource {
  override fun get(): Any = bytes

  override fun recycle() = Unit
}

interface BitmapTranscoder {
  fun compressBitmap(resource: ImageResource, options: DecodeOptions): ImageResource
}

object BlendModeApi29 {
  @JvmStatic
  fun setBlendMode(paint: Paint, mode: Int) {
    paint.blendMode = BlendMode.values().getOrNull(mode) ?: BlendMode.SRC_OVER
  }
}

// --- small roles ---

data class PatternEntry(val size: Int, val first: String?, val second: String?)

interface ViewAction {
  fun onClick(view: View): Boolean
}

fun interface InstanceProvider {
  fun get(): Any?
}

class StatusSource

class ScaleTarget

class NativeLibrarySource(@JvmField val name: String)

/** A task in a time-ordered heap; index is its heap slot, -1 when out of the heap. */
open class HeapTask(@JvmField var time: Long) {
  @JvmField var index: Int = -1
}

class PoolItem

object CharBufferPool {
  @JvmField var totalChars: Int = 0
  @JvmField val buffers: ArrayDeque<CharArray> = ArrayDeque()
}

object CharPoolLimits {
  @JvmField val maxTotalChars: Int = 1024 * 1024
}

// --- Fresco frame references ---

/** A shared, closeable reference to a frame bitmap. */
class RefHandle(private val value: Any?) {
  @Volatile private var closed = false

  fun target(): Any? = value

  fun duplicate(): RefHandle = RefHandle(value)

  fun close() {
    closed = true
  }

  companion object {
    @JvmStatic
    fun closeSafely(ref: RefHandle?) {
      ref?.close()
    }

    @JvmStatic
    fun isValid(ref: RefHandle?): Boolean = ref != null && !ref.closed

    @JvmStatic
    fun cloneOrNull(ref: RefHandle?): RefHandle? = if (isValid(ref)) ref!!.duplicate() else null
  }
}

interface FrameCache {
  fun clear()

  fun isCurrent(i: Int): Boolean

  fun onDataChanged(i: Int, l: RefHandle)

  fun cacheFrame(frameNumber: Int, reference: RefHandle)

  fun getSnapshot(): RefHandle?

  fun takeSnapshot(): RefHandle?

  fun getSnapshotIfCurrent(i: Int): RefHandle?
}

// --- thumbnails ---

interface ThumbnailLoader {
  suspend fun loadThumbnail(uri: Uri, file: File, resolver: ContentResolver): Any?
}

class ThumbnailResult(@JvmField val file: File, @JvmField val bitmap: Bitmap, @JvmField val owner: Any?, @JvmField val width: Int, @JvmField val height: Int)

/** Writes [bitmap] to [file] in [format]. */
class BitmapFileWriter(
  @JvmField val file: File,
  @JvmField val bitmap: Bitmap,
  @JvmField val format: Bitmap.CompressFormat,
  @JvmField val owner: Any?,
  @JvmField val kind: Int
) : Callable<Any?> {
  override fun call(): Any? = FileOutputStream(file).use { bitmap.compress(format, 100, it) }
}

/** Copies [file] to the content [uri]. */
class FileUriCopier(@JvmField val file: File, @JvmField val uri: Uri, @JvmField val resolver: ContentResolver, @JvmField val kind: Int) :
  Callable<Any?> {
  override fun call(): Any? = resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
}

/** Decodes the bitmap at [uri]. */
class UriBitmapDecoder(@JvmField val owner: Any?, @JvmField val kind: Int, @JvmField val uri: Uri) : Callable<Any?> {
  override fun call(): Any? = null
}

// --- dialog list ---

class CheckedItemsAdapter(context: Context, layout: Int, textViewId: Int, items: Array<out CharSequence>?) :
  ArrayAdapter<CharSequence>(context, layout, textViewId, items?.toMutableList() ?: mutableListOf()) {
  override fun hasStableIds(): Boolean = true

  override fun getItemId(position: Int): Long = position.toLong()
}

/** Passes a list click to the dialog's item listener and dismisses the dialog. */
class ListItemClickHandler(@JvmField val params: DialogParams, @JvmField val controller: AppAlertDialog.Controller) :
  AdapterView.OnItemClickListener {
  override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    params.itemClickListener?.onClick(controller.dialog, position)
    controller.dialog.dismiss()
  }
}

// --- helpers that Holder calls unqualified ---

/** Runs [task] on the IO dispatcher; a null result comes back as Unit. */
suspend fun runInBackground(task: Callable<Any?>): Any =
  kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { task.call() ?: Unit }

fun reportTrailingComma(lexer: JsonLexer, entity: String): Nothing =
  lexer.fail("Trailing comma before the end of JSON $entity")

fun describeToken(token: Byte): String = when (token.toInt()) {
  0, 1 -> "literal"
  4 -> "','"
  5 -> "':'"
  6 -> "'{'"
  7 -> "'}'"
  8 -> "'['"
  9 -> "']'"
  10 -> "end of the input"
  else -> "token $token"
}
