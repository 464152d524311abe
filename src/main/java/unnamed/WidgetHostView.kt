package unnamed

import android.content.Context
import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * In-app view of a widget payload: the payload is rendered to RemoteViews at the view's size and
 * applied as its only child. It renders again when the payload, the id or the size changes.
 */
class WidgetHostView(context: Context) : FrameLayout(context) {
  /** The layout key, width and height (dp) of the views applied last. */
  @JvmField var currentLayoutKey: String? = null
  @JvmField var currentWidth = 0f
  @JvmField var currentHeight = 0f

  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
  private var renderJob: Job? = null
  private var payload: String? = null
  private var viewId = ""

  fun setPayload(payload: String) {
    this.payload = payload
    render()
  }

  fun setViewId(viewId: String) {
    this.viewId = viewId
    render()
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    if (w != oldw || h != oldh) render()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    render()
  }

  /** A render still running when the view leaves the window is cancelled; it renders again on attach. */
  override fun onDetachedFromWindow() {
    renderJob?.cancel()
    super.onDetachedFromWindow()
  }

  /** Renders the payload at the current size; nothing happens before the view has a size. */
  private fun render() {
    val json = payload ?: return
    if (width == 0 || height == 0) return
    val density = resources.displayMetrics.density
    renderJob?.cancel()
    renderJob = scope.launch {
      WidgetSnapshotRenderer(this@WidgetHostView, width / density, height / density, viewId, density, json).render(this)
    }
  }
}
