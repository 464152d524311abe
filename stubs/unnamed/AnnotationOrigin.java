// Stand-in for Expo's introspected-annotation arguments (flattened name AnnotationOrigin): the shared empty argument map.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class AnnotationOrigin extends AbstractMap {
    public static final AnnotationOrigin DEFAULT = new AnnotationOrigin();

    private AnnotationOrigin() {}

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
