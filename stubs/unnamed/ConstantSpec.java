// Stand-in for a helper entry of Expo's introspection data (flattened name); records list them with their
// properties.
package unnamed;

public final class ConstantSpec {
}
