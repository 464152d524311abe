package unnamed

import expo.modules.filesystem.FileSystemDirectory
import expo.modules.filesystem.FileSystemPath
import expo.modules.filesystem.RelocationOptions
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that relocates [path] through [directory]: variant 0 calls [FileSystemPath.C],
 * any other variant calls [FileSystemPath.L]. Missing options fall back to the defaults.
 */
internal fun relocationBlock(
  directory: FileSystemDirectory,
  path: FileSystemPath,
  options: RelocationOptions?,
  variant: Int,
): suspend CoroutineScope.() -> Unit = {
  val resolvedOptions = options ?: RelocationOptions()
  if (variant == 0) {
    // Only exactly 0 selects this branch. Negative and positive variants both take the other
    // branch.
    directory.C(path, resolvedOptions)
  } else {
    directory.L(path, resolvedOptions)
  }
}
