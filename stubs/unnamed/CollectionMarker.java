// Stand-in for Kotlin's collection marker interface (kotlin.jvm.internal.markers, flattened name).
package unnamed;

public interface CollectionMarker {
}
