// Stand-in for a comparator of the hot-updater library (com.hotupdater, not served): files by absolute path.
package unnamed;

import java.io.File;
import java.util.Comparator;

public class DispatchComparator implements Comparator<Object> {
    public final int kind;

    public DispatchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((File) a).getAbsolutePath().compareTo(((File) b).getAbsolutePath());
    }
}
