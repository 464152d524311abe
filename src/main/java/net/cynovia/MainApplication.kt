/*
 * Sets up the app when it is created. It registers two bundled typefaces in the font cache, picks
 * a flag mode, initialises SoLoader and applies the matching React Native feature-flag override.
 * It then notifies every package-supplied application lifecycle listener, and configuration
 * changes go to the same listeners. The listener list is built once and kept in
 * LifecycleListeners.cached.
 */
package net.cynovia

import android.app.Application
import android.content.res.Configuration
import android.util.TypedValue
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.react.views.view.setEdgeToEdgeFeatureFlagOn
import com.facebook.soloader.SoLoader
import java.util.Locale
import unnamed.AppReactHost
import unnamed.DefaultFlagOverride
import unnamed.ExpoModulesPackageList
import unnamed.FeatureSetup
import unnamed.FlagMode
import unnamed.FlagOverride
import unnamed.FlagStore
import unnamed.FontCache
import unnamed.FontLoader
import unnamed.ApplicationLifecycleListener as LifecycleListener
import unnamed.LifecycleListeners
import unnamed.PackageRegistry

internal class MainApplication : Application() {

  /**
   * Created on the first read of reactHost, from the application context and
   * PackageRegistry.packages.
   */
  private val reactHostLazy = lazy {
    AppReactHost.create(applicationContext, PackageRegistry.packages)
  }

  val reactHost
    get() = reactHostLazy.value

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    for (listener in lifecycleListeners()) {
      listener.onConfigurationChanged()
    }
  }

  override fun onCreate() {
    super.onCreate()
    val fontCache = FontCache.instance
    // In a restricted context no font is loaded, and a null result leaves that cache key unset.
    val ibmPlexSansArabic =
        if (isRestricted) null
        else FontLoader.loadFont(this, R.font.xml_ibmplexsansarabic, TypedValue(), 0, null, false, false)
    if (ibmPlexSansArabic != null) {
      fontCache.typefaces["ibmplexsansarabic"] = ibmPlexSansArabic
    }
    val notoSansArabic =
        if (isRestricted) null
        else FontLoader.loadFont(this, R.font.xml_notosansarabic, TypedValue(), 0, null, false, false)
    if (notoSansArabic != null) {
      fontCache.typefaces["notosansarabic"] = notoSansArabic
    }
    // DEFAULT_MODE is uppercased with Locale.ROOT, so "stable" matches STABLE. Any name with no
    // matching constant falls back to STABLE.
    val mode =
        try {
          FlagMode.valueOf(DEFAULT_MODE.uppercase(Locale.ROOT))
        } catch (e: IllegalArgumentException) {
          FlagMode.STABLE
        }
    FlagStore.mode = mode
    SoLoader.init(this, OpenSourceMergedSoMapping)
    // The flag overrides are chosen by the mode's ordinal.
    when (FlagStore.mode.ordinal) {
      // Ordinal 0 takes DefaultFlagOverride(0), and ordinals 1 and 2 take FlagOverride with 0 or
      // 1. Reordering FlagMode constants therefore changes the override, and an ordinal past 2
      // throws.
      0 -> ReactNativeFeatureFlagsCxxInterop.override(DefaultFlagOverride(0))
      1 -> ReactNativeFeatureFlagsCxxInterop.override(FlagOverride(0))
      2 -> ReactNativeFeatureFlagsCxxInterop.override(FlagOverride(1))
      else -> throw NoWhenBranchMatchedException()
    }
    FeatureSetup.initialize()
    setEdgeToEdgeFeatureFlagOn()
    for (listener in lifecycleListeners()) {
      listener.onCreate(this)
    }
  }

  private fun lifecycleListeners(): List<LifecycleListener> {
    val cached = LifecycleListeners.cached
    // Packages are asked for listeners only on the first call. After that the shared cache serves
    // both onCreate and onConfigurationChanged.
    if (cached != null) {
      return cached
    }
    val listeners =
        ExpoModulesPackageList.getPackageList().flatMap { pkg ->
          pkg.createApplicationLifecycleListeners(this)
        }
    LifecycleListeners.cached = listeners
    return listeners
  }

  companion object {
    private const val DEFAULT_MODE = "stable"

    @JvmField val INITIAL_VALUE = 0
  }
}
