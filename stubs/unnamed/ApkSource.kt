// Stand-in for SoLoader's library source that unpacks from the app's apk (flattened).
package unnamed

abstract class ApkSource : UnpackingSource()
