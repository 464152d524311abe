// Stand-in for expo-modules-core's image loader interface (not served): loads a bitmap for a url.
package expo.modules.interfaces.imageloader;

import unnamed.BitmapFuture;

public interface ImageLoaderInterface {
    /** loadImageForDisplayFromURL, minified: a future of the bitmap at url. */
    BitmapFuture c(String url);
}
