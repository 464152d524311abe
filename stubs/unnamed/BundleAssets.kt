// Stand-in for hot-updater's bundle assets of a manifest (React Native library, not served): the asset files by path.
package unnamed

class BundleAssets(@JvmField val files: Map<String, String>)
