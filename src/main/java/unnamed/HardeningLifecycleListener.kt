package unnamed

import android.app.Application
import com.facebook.react.modules.network.OkHttpClientProvider

/**
 * At application start, React Native's networking gets clients built through
 * [OkHttpHardeningInterceptor], so that they share the pool that the OkHttpHardening module reports
 * on and evicts.
 */
class HardeningLifecycleListener : ApplicationLifecycleListener {
  override fun onCreate(application: Application) {
    OkHttpClientProvider.setOkHttpClientFactory {
      OkHttpHardeningInterceptor.install(OkHttpClientProvider.createClientBuilder()).build()
    }
  }
}
