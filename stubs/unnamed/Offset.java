// Stand-in for React Native's gradient center point (flattened): only held and compared by RadialPrelude.
package unnamed;

public final class Offset {
}
