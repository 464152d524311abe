// Stand-in for React Native's merged-library mapping (React Native is the host, not served): every
// library keeps its own name and has no JNI_OnLoad of its own.
package com.facebook.react.soloader

import com.facebook.soloader.ExternalSoMapping

object OpenSourceMergedSoMapping : ExternalSoMapping {
  override fun mapLibName(libraryName: String): String = libraryName

  override fun invokeJniOnload(libraryName: String) {}
}
