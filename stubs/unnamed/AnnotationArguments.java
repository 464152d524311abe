// Stand-in for Expo's introspected-annotation arguments (flattened name AnnotationArguments): the shared empty argument map.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class AnnotationArguments extends AbstractMap {
    public static final AnnotationArguments NONE = new AnnotationArguments();

    private AnnotationArguments() {}

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
