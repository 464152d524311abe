// Stand-in for kotlinx-metadata's class literal value (flattened internals).
package unnamed;

public class ClassLiteral {
}
