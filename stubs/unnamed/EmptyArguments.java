// Stand-in for Expo's introspected-annotation arguments (flattened name EmptyArguments): the shared empty argument map.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class EmptyArguments extends AbstractMap {
    public static final EmptyArguments INSTANCE = new EmptyArguments();

    private EmptyArguments() {}

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
