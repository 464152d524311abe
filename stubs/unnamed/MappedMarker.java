// Stand-in for Kotlin's read-only collection marker interface (kotlin.jvm.internal.markers, flattened name).
package unnamed;

public interface MappedMarker {
}
