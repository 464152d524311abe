/*
 * Checks what the application's start sets up and how those pieces work together. It covers fonts,
 * stable feature flags with a single SoLoader init, the hardening lifecycle listener and the
 * OkHttp client factory it installs, the fan-out of configuration changes to the cached listeners,
 * and the single React host with its packages, module and view managers. The after-hook clears the
 * cached listeners, the client factory and the init counter, because they are static and would
 * otherwise carry over between tests.
 */
package net.cynovia

import android.app.Application
import android.content.res.Configuration
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.facebook.react.modules.network.OkHttpClientProvider
import com.facebook.react.views.view.isEdgeToEdgeFeatureFlagOn
import java.io.IOException
import java.net.ServerSocket
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ApplicationLifecycleListener
import unnamed.FeatureSetup
import unnamed.FlagMode
import unnamed.FlagOverride
import unnamed.FlagStore
import unnamed.FontCache
import unnamed.HardeningLifecycleListener
import unnamed.LifecycleListeners
import unnamed.OkHttpHardeningInterceptor
import unnamed.PackageRegistry
import quavatec.QuavatecModule

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class MainApplicationTest {
  private val app get() = RuntimeEnvironment.getApplication() as MainApplication

  @After
  fun reset() {
    LifecycleListeners.cached = null
    OkHttpClientProvider.setOkHttpClientFactory(null)
    ShadowSoLoader.initCount = 0
  }

  @Test
  fun startLoadsFontsSetsStableFlagsAndRunsTheHardeningListener() {
    // Reading app is enough: Robolectric has already created the application and run its onCreate,
    // so the checks below see the start's effects.
    app
    assertTrue(FontCache.instance.typefaces.keys.containsAll(listOf("ibmplexsansarabic", "notosansarabic")))
    assertEquals(FlagMode.STABLE, FlagStore.mode)
    // A count of exactly one means the start calls SoLoader.init only once.
    assertEquals(1, ShadowSoLoader.initCount)
    assertEquals(1, (ReactNativeFeatureFlagsCxxInterop.provider as FlagOverride).kind)
    assertTrue(FeatureSetup.initialized)
    assertTrue(isEdgeToEdgeFeatureFlagOn)
    val listeners = LifecycleListeners.cached!!
    assertEquals(listOf(HardeningLifecycleListener::class.java), listeners.map { it.javaClass })
    // Clients made through the provider after the start carry the hardening interceptor and share
    // its active connection pool, which the next test relies on.
    val client = OkHttpClientProvider.createClient()
    assertTrue(client.interceptors.contains(OkHttpHardeningInterceptor))
    assertSame(OkHttpHardeningInterceptor.getActivePool(), client.connectionPool)
  }

  @Test
  fun aFailedCallEvictsTheIdleConnectionsOfTheHardenedPool() {
    app
    val client = OkHttpClientProvider.createClient()
    MockWebServer().use { server ->
      server.enqueue(MockResponse().setBody("ok"))
      // A successful call leaves its connection idle in the pool, which gives the later eviction
      // something to remove.
      client.newCall(Request.Builder().url(server.url("/")).build()).execute().use { it.body!!.string() }
      assertEquals(1, client.connectionPool.idleConnectionCount())
      // Binding port 0 and then closing the socket yields a port with nothing listening, so the
      // next call fails to connect.
      val closedPort = ServerSocket(0).use { it.localPort }
      try {
        client.newCall(Request.Builder().url("http://127.0.0.1:$closedPort/").build()).execute()
      } catch (expected: IOException) {
      }
      // The failed call must have evicted the idle connection that the first call left behind.
      assertEquals(0, client.connectionPool.idleConnectionCount())
    }
  }

  @Test
  fun configurationChangeReachesEveryCachedListener() {
    val calls = mutableListOf<String>()
    val recorded =
        listOf("first", "second").map { name ->
          object : ApplicationLifecycleListener {
            override fun onConfigurationChanged() {
              calls.add(name)
            }
          }
        }
    // The cache is replaced with two recording listeners. onConfigurationChanged must call each of
    // them in list order and read the cache rather than rebuild it, since the same list is still
    // there afterwards.
    LifecycleListeners.cached = recorded
    app.onConfigurationChanged(Configuration())
    assertEquals(listOf("first", "second"), calls)
    assertSame(recorded, LifecycleListeners.cached)
  }

  @Test
  fun reactHostIsBuiltOnceWithTheReactPackagesAndGivesTheNativeModuleAndViewManager() {
    val host = app.reactHost
    // Getting the same host twice shows that it is built once and kept; the module lookup repeats
    // for the same reason.
    assertSame(host, app.reactHost)
    assertSame(PackageRegistry.packages, host.packages)
    assertSame(app.applicationContext, host.context)
    val module = host.getModule("NativeQuavatecAndroid")
    assertTrue(module is QuavatecModule)
    assertSame(module, host.getModule("NativeQuavatecAndroid"))
    assertEquals(listOf("AndroidQuavatecView", "RNGoogleSigninButton"), host.viewManagers.map { it.name })
  }
}
