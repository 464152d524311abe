// Stand-in for an expo image-loading exception (flattened name): the file that failed to load, with the cause.
package unnamed;

import java.io.File;

public class ImageLoadException extends RuntimeException {
    public final File file;

    public ImageLoadException(File file, Throwable cause) {
        super("Could not load the image: " + file, cause);
        this.file = file;
    }
}
