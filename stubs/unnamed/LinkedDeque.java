// Stand-in for Kotlin's ArrayDeque (flattened name).
package unnamed;

public class LinkedDeque extends java.util.ArrayDeque<Object> {
}
