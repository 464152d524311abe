// Stand-in for kotlinx-metadata's class reference (flattened internals).
package unnamed;

public class ClassRef {
}
