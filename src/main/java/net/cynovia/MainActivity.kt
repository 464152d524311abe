/*
 * Installs the launch screen and its hooks before the base onCreate runs. On older Android, back
 * press sends the task to the background. New intents replace the stored intent.
 */
package net.cynovia

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.facebook.react.bridge.ReactMarker
import unnamed.BaseActivity
import unnamed.Failures
import unnamed.LaunchConfig
import unnamed.PreDrawHandler
import unnamed.SplashScreenImpl
import unnamed.SplashScreenLegacy

internal class MainActivity : BaseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    // API 31 and above use SplashScreenImpl; older versions use SplashScreenLegacy.
    val splash =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
          SplashScreenImpl(this)
        } else {
          SplashScreenLegacy(this)
        }
    splash.install()
    ReactMarker.addListener(LaunchConfig.markerListener)
    val view = findViewById<View>(android.R.id.content)
    view.viewTreeObserver.addOnPreDrawListener(PreDrawHandler(3, view))
    splash.setOnReady(Failures(0))
    // The base class receives null, so saved state is not passed on.
    super.onCreate(null)
  }

  override fun invokeDefaultOnBackPressed() {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
      // moveTaskToBack(false) succeeds only when this activity is the task root; otherwise default
      // back handling runs.
      if (!moveTaskToBack(false)) {
        super.invokeDefaultOnBackPressed()
      }
    } else {
      super.invokeDefaultOnBackPressed()
    }
  }

  override fun onNewIntent(intent: Intent) {
    // Later getIntent calls then return this intent instead of the launch intent.
    setIntent(intent)
    super.onNewIntent(intent)
  }
}
