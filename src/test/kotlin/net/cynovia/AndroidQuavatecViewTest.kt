/*
 * Checks the view that the host's view manager creates. A payload JSON set as a prop is rendered
 * off the main thread into text views, and those texts stay when the props are later cleared or
 * when a payload that does not parse arrives. Each test takes the view from the manager the host
 * registers, lays it out, sets props, and then drives the main looper until the expected texts
 * appear or a deadline passes.
 */
package net.cynovia

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import quavatec.QuavatecRNManager
import unnamed.WidgetHostView

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class AndroidQuavatecViewTest {
  private val app get() = RuntimeEnvironment.getApplication() as MainApplication

  /**
   * Collects the text of every TextView under a view, depth first and in child order; any other
   * leaf view adds nothing.
   */
  private fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
  }

  /** A view of the host's view manager, laid out at 300 x 200 px. */
  private fun hostView(): WidgetHostView {
    // The manager is taken from the host's own list by name, so the test also checks that the host
    // registers it; single throws unless exactly one manager matches.
    val manager = app.reactHost.viewManagers.single { it.name == "AndroidQuavatecView" } as QuavatecRNManager
    val view = manager.createViewInstance(ThemedReactContext(ReactApplicationContext(app), app))
    view.layout(0, 0, 300, 200)
    return view
  }

  /** Runs the main looper until [view] shows each of [items] (the render runs off the main thread). */
  private fun awaitShown(view: View, vararg items: String): List<String> {
    val deadline = System.currentTimeMillis() + 5000
    // Polls every 10 ms for up to 5 seconds, and idles the main looper each round so that what the
    // render posts back gets applied.
    while (!items.all { item -> texts(view).any { it.contains(item) } } && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper()
      Thread.sleep(10)
    }
    // The message is the list of texts seen, so a timeout fails showing what the view actually
    // held.
    assertTrue(texts(view).toString(), items.all { item -> texts(view).any { it.contains(item) } })
    return texts(view)
  }

  /**
   * For example, payload("A") gives {"node": {"t": 1, "c": [{"t": 2, "c": "A"}]}}, a root node of
   * type 1 with one type-2 child per item.
   */
  private fun payload(vararg items: String) =
    """{"node": {"t": 1, "c": [${items.joinToString { """{"t": 2, "c": "$it"}""" }}]}}"""

  @Test
  fun theViewShowsThePayloadAndKeepsItWhenThePropIsCleared() {
    val manager = QuavatecRNManager()
    val view = hostView()
    manager.setViewId(view, "appointments_today")
    manager.setPayload(view, payload("Dentist 09:00", "Standup 10:30"))
    val shown = awaitShown(view, "Dentist 09:00", "Standup 10:30")

    // Clearing both props with null must not blank the view: after the looper idles, the same
    // texts and the single child remain.
    manager.setPayload(view, null)
    manager.setViewId(view, null)
    ShadowLooper.idleMainLooper()
    assertEquals(shown, texts(view))
    assertEquals(1, view.childCount)
  }

  @Test
  fun aPayloadThatIsNotJsonLeavesTheViewAsItWas() {
    val manager = QuavatecRNManager()
    val view = hostView()
    manager.setPayload(view, payload("Dentist 09:00"))
    val shown = awaitShown(view, "Dentist 09:00")
    manager.setPayload(view, "not json")
    // The sleep gives the off-thread parse time to end before the looper runs anything it posts,
    // so an unchanged view means the bad payload was dropped.
    Thread.sleep(200)
    ShadowLooper.idleMainLooper()
    assertEquals(shown, texts(view))
  }
}
