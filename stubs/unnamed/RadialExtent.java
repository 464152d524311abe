// Stand-in for React Native's radial-gradient extent (flattened): only held and compared by RadialPrelude.
package unnamed;

public enum RadialExtent {
}
