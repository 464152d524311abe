// Stand-in for kotlin-reflect's type parameter descriptor (flattened name): a class's type parameter.
package unnamed;

public interface TypeParameter {
}
