// Stand-in for React Native's bundle loader target (React Native is the host, not served): what a
// JavaScript bundle loader asks of the instance that runs the bundle.
package com.facebook.react.bridge

import android.content.res.AssetManager

interface JSBundleLoaderDelegate {
  fun loadScriptFromAssets(assetManager: AssetManager, url: String, loadSynchronously: Boolean)

  fun loadScriptFromFile(fileName: String, sourceURL: String, loadSynchronously: Boolean)

  fun loadSplitBundleFromFile(path: String, url: String)

  fun setSourceURLs(deviceURL: String, remoteURL: String)
}
