/*
 * Builds a unique path for a new cache file under a subdirectory of downloadDir, creating that
 * subdirectory when needed; the file itself is not created.
 */
package unnamed;

import java.io.File;
import java.util.UUID;

public abstract class CacheFiles {
    public static String newFilePath(File downloadDir, String filePath, String format) {
        String dirPath = Strings.concat(new StringBuilder().append(downloadDir), File.separator, filePath);

        File directory = new File(dirPath);
        // An existing directory is reused. If it is absent and mkdirs fails, the failure is
        // reported and null is returned, so callers must handle null.
        if (!(directory.isDirectory() || directory.mkdirs())) {
            ErrorReporter.report(directory, "'", "Couldn't create directory '");
            return null;
        }

        String uuid = UUID.randomUUID().toString();
        // The dot is added only when missing: "png" and ".png" both give ".png".
        String finalFormat = format.startsWith(".") ? format : ".".concat(format);

        return new StringBuilder().append(directory).append(File.separator).append(uuid).append(finalFormat).toString();
    }
}
