// Stand-in for kotlin-reflect's type parameter scope (flattened name): where a type is resolved.
package unnamed;

public interface TypeScope {
}
