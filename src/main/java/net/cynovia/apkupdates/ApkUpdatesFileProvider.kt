/*
 * Adds nothing to FileProvider; it only supplies a distinct provider class.
 */
package net.cynovia.apkupdates

import androidx.core.content.FileProvider

class ApkUpdatesFileProvider : FileProvider()
