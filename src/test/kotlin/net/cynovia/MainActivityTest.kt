/*
 * Drives the main activity under Robolectric: the hold on the content view's pre-draw, the splash
 * view's exit, back handling and new intents. The flags, the prevent-auto-hide switch, the cached
 * listeners and the React marker listeners are static. reset() therefore puts each back after
 * every test, so that one test's start does not leak into the next.
 */
package net.cynovia

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.window.SplashScreenView
import java.time.Duration
import com.facebook.react.bridge.ReactMarker
import com.facebook.react.bridge.ReactMarkerConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Failures
import unnamed.Flags
import unnamed.LaunchConfig
import unnamed.LifecycleListeners
import unnamed.SplashExitListener
import unnamed.SplashScreenImpl

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class MainActivityTest {
  private val app get() = RuntimeEnvironment.getApplication() as MainApplication

  @After
  fun reset() {
    LifecycleListeners.cached = null
    Flags.enabled = true
    LaunchConfig.preventAutoHideCalled = false
    ReactMarker.clearMarkerListeners()
  }

  @Test
  fun startHoldsTheContentDrawUntilTheHostReportsContentAppeared() {
    // Set before setup, so the activity starts with auto-hide prevented and keeps its hold on
    // content draws.
    LaunchConfig.preventAutoHideCalled = true
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val observer = activity.findViewById<View>(android.R.id.content)!!.viewTreeObserver
    assertSame(activity, app.reactHost.reactApplicationContext.currentActivity)
    // Auto-hide was prevented, so the host's report left the hold on: the draw is cancelled.
    assertTrue(observer.dispatchOnPreDraw())
    // Clearing the switch before logging CONTENT_APPEARED lets the marker turn Flags.enabled off.
    // The pre-draw listener then lets the draw through, so dispatchOnPreDraw returns false.
    LaunchConfig.preventAutoHideCalled = false
    ReactMarker.logMarker(ReactMarkerConstants.CONTENT_APPEARED)
    assertFalse(Flags.enabled)
    assertFalse(observer.dispatchOnPreDraw())
  }

  @Test
  fun splashExitFadesTheSplashViewOutAndRemovesIt() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val splash = SplashScreenView.Builder(activity).setBackgroundColor(Color.WHITE).build()
    (activity.window.decorView as ViewGroup).addView(splash)
    splash.attachHostWindow(activity.window)
    SplashExitListener(SplashScreenImpl(activity), Failures(0)).onSplashScreenExit(splash)
    // Idling the main looper for a second lets the fade-out run to its end, where the removal
    // happens.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    // The platform's remove() ran: it hides the view and takes it off the decor.
    assertEquals(View.GONE, splash.visibility)
    assertNull(splash.parent)
  }

  @Test
  fun backFinishesTheActivity() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    @Suppress("DEPRECATION") activity.onBackPressed()
    // isFinishing shows that back finished the activity.
    assertTrue(activity.isFinishing)
  }

  @Test
  fun aNewIntentIsStoredAndHandedToTheHost() {
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("app://appointments"))
    // The new intent must replace the activity's intent as the same object and also reach the
    // host, whose last recorded intent equals it.
    controller.newIntent(intent)
    assertSame(intent, controller.get().intent)
    assertEquals(intent, app.reactHost.intents.last())
  }
}
