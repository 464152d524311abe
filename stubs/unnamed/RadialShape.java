// Stand-in for React Native's radial-gradient shape (flattened): only held and compared by RadialPrelude.
package unnamed;

public enum RadialShape {
}
