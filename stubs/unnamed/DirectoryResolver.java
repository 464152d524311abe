// Stand-in for an RN library's output-file resolver under a flattened name: a new file path in the app's cache directory.
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;
import java.io.File;
import java.io.IOException;

public final class DirectoryResolver {
    private DirectoryResolver() {
    }

    public static String resolve(ReactApplicationContext context) throws IOException {
        return File.createTempFile("output", null, context.getCacheDir()).getPath();
    }
}
