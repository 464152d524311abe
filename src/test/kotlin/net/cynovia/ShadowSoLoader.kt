package net.cynovia

import android.content.Context
import com.facebook.soloader.ExternalSoMapping
import com.facebook.soloader.SoLoader
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** SoLoader's init reads the APK path, which Robolectric's application has not: it is counted instead. */
@Implements(SoLoader::class)
class ShadowSoLoader {
  companion object {
    var initCount = 0

    @JvmStatic
    @Implementation
    fun init(context: Context, mapping: ExternalSoMapping) {
      initCount++
    }
  }
}
