/*
 * Checks that the APK-updates file provider, once set up, maps a file under the cache's
 * apk-updates folder to a content URI. The URI carries the provider's authority and the path name
 * that its configured paths give that folder.
 */
package net.cynovia.apkupdates

import androidx.core.content.FileProvider
import java.io.File
import net.cynovia.ShadowSoLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class ApkUpdatesFileProviderTest {
  @Test
  fun sharesDownloadedUpdatesUnderTheManifestPaths() {
    val context = RuntimeEnvironment.getApplication()
    Robolectric.setupContentProvider(ApkUpdatesFileProvider::class.java)
    // Only the parent folder is created, so the path falls inside the configured root; the file
    // itself is never written.
    val apk = File(context.cacheDir, "apk-updates/update.apk").apply { parentFile!!.mkdirs() }
    val uri = FileProvider.getUriForFile(context, "net.cynovia.apkupdates", apk)
    assertEquals("content://net.cynovia.apkupdates/apk_updates/update.apk", uri.toString())
  }
}
