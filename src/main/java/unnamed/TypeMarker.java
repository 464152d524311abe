/*
 * A stateless marker in which all instances are equal and share one hash derived from the class
 * object.
 */
package unnamed;

import java.util.Arrays;

public final class TypeMarker implements Marker, TypeRef {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TypeMarker;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{TypeMarker.class});
    }
}
