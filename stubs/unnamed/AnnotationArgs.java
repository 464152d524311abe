// Stand-in for Expo's introspected-annotation arguments (flattened name AnnotationArgs): the shared empty argument map.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class AnnotationArgs extends AbstractMap {
    public static final AnnotationArgs NONE = new AnnotationArgs();

    private AnnotationArgs() {}

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
