// Stand-in for expo-file-system's legacy module (expo-* npm module, not served; flattened name): response headers as a Bundle (g) and a file's MD5 (f).
package unnamed;

import android.os.Bundle;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class f83 {
    /** One entry per header name; a repeated name keeps its last value. */
    public static Bundle g(f83 module, fz3 headers) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < headers.size(); i++) {
            String name = headers.i(i);
            bundle.putString(name, headers.headers.value(i));
        }
        return bundle;
    }

    /** The file's MD5 digest as lowercase hex. */
    public static String f(f83 module, File file) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
