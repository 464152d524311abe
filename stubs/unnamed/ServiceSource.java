// Stand-in for an outside library's system service source (flattened): only held by SystemHolder.
package unnamed;

public interface ServiceSource {
}
