// Stand-in for Glance appwidget internals: active sessions and the stored layout configuration of an app widget.
package unnamed

import android.content.Context
import java.io.IOException
import kotlinx.coroutines.CancellableContinuation

class ActiveSession(@JvmField val session: GlanceSession, @JvmField val continuation: CancellableContinuation<Nothing>)

class CorruptDataException(message: String, cause: Throwable? = null) : IOException(message, cause)

class LayoutItem(private val layout: Any?, private val layoutIndex: Int) {
  fun getLayout(): Any? = layout

  fun getLayoutIndex(): Int = layoutIndex
}

class LayoutConfigProto(private val layouts: List<LayoutItem>, private val nextIndex: Int) {
  fun getLayoutList(): List<LayoutItem> = layouts

  fun getNextIndex(): Int = nextIndex

  companion object {
    private val DEFAULT = LayoutConfigProto(emptyList(), 0)

    @JvmStatic
    fun getDefaultInstance(): LayoutConfigProto = DEFAULT
  }
}

object LayoutConfigSerializer {
  val defaultValue: LayoutConfigProto
    get() = LayoutConfigProto.getDefaultInstance()
}

object WidgetFiles {
  @JvmStatic
  fun layoutFileName(appWidgetId: Int): String = "appWidgetLayout-$appWidgetId"
}

object ProtoFileStore {
  /**
   * Ignores the context and file name and gives the empty default config, where Glance reads the
   * widget's stored layout file.
   */
  suspend fun readData(context: Context, serializer: LayoutConfigSerializer, fileName: String): LayoutConfigProto =
    serializer.defaultValue
}

class WidgetLayoutConfig(
  @JvmField val context: Context,
  @JvmField val layoutConfig: MutableMap<Any?, Int>,
  @JvmField val nextIndex: Int,
  @JvmField val appWidgetId: Int,
  @JvmField val existingIndices: MutableSet<Int>,
)
