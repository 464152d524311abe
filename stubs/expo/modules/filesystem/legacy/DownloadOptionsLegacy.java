// Stand-in for expo-file-system's legacy download options (expo-* npm module, not served).
package expo.modules.filesystem.legacy;

public class DownloadOptionsLegacy {
    public boolean md5;

    public boolean getMd5() {
        return md5;
    }
}
