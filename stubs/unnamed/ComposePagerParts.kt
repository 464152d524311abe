// Stand-ins for Expo UI's pager internals (flattened names) that ComposePager and WidgetSizeLoader use, and joins of its names to Compose's types.
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import com.facebook.react.uimanager.events.Event

typealias Orientation = androidx.compose.foundation.gestures.Orientation

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

/** The pager view whose page state a [WidgetSizeLoader] follows. */
typealias StateTarget = ComposePager

/** The pager's page views in page order. */
class PageViewList : ArrayList<View>()

/** A page view shown at [page] while the pager jumps over the pages between. */
class PageViewPair(@JvmField val view: View, @JvmField val page: Int)

/** The frame a page view is hosted in inside the pager's composition. */
class PageContainer(context: Context) : FrameLayout(context) {
  /** Called after each touch the pager dispatched; a container holds no touch state of its own. */
  fun onTouchDispatched() {}
}

/**
 * The lifecycle and saved state the pager's composition runs under: it follows the lifecycle it is
 * attached to, and stays created while detached.
 */
class RecomposerHolder : LifecycleOwner, SavedStateRegistryOwner {
  private val registry = LifecycleRegistry(this)
  private val savedState = SavedStateRegistryController.create(this)
  private var followed: Lifecycle? = null
  private val follower = LifecycleEventObserver { _, _ -> start() }

  var isAttached = false
  var isDisposed = false

  init {
    savedState.performRestore(null)
  }

  override val lifecycle: Lifecycle
    get() = registry

  override val savedStateRegistry: SavedStateRegistry
    get() = savedState.savedStateRegistry

  /** Follows [lifecycle] from now on; null follows none. */
  fun attach(lifecycle: Lifecycle?) {
    followed?.removeObserver(follower)
    followed = lifecycle
    lifecycle?.addObserver(follower)
  }

  /** Moves to the followed lifecycle's state while attached, else to created. */
  fun start() {
    if (isDisposed) return
    val state = if (isAttached) followed?.currentState ?: Lifecycle.State.CREATED else Lifecycle.State.CREATED
    registry.currentState = if (state == Lifecycle.State.DESTROYED) Lifecycle.State.CREATED else state
  }
}

/** The compose view that hosts the pager's composition: it composes the content last set. */
class ComposePageView(context: Context) : AbstractComposeView(context) {
  private val content = mutableStateOf<(@Composable () -> Unit)?>(null)

  /** The composition strategy object the pager hands over; disposal stays Compose's default (on detach). */
  var compositionStrategy: Any? = null
    private set

  @Composable
  override fun Content() {
    content.value?.invoke()
  }

  fun setContent(content: @Composable () -> Unit) {
    this.content.value = content
    if (isAttachedToWindow) createComposition()
  }

  fun setViewCompositionStrategy(strategy: CompositeHandler) {
    compositionStrategy = strategy
  }
}

/** The pager's page-selected event of the view [viewTag]. */
class PageEvent(surfaceId: Int, viewTag: Int, @JvmField val page: Int, @JvmField val kind: Int) : Event(surfaceId, viewTag)

/** The pager's text event of the view [viewTag] carrying [value]. */
class TextEvent(@JvmField val value: String?, surfaceId: Int, viewTag: Int, @JvmField val kind: Int, @JvmField val flag: Boolean) : Event(surfaceId, viewTag)
