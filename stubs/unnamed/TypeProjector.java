// Stand-in for kotlin-reflect's type projector (flattened name): projects a type at a variance.
package unnamed;

public interface TypeProjector {
    TypeInfo project(SimpleType type, FilterOptions variance);
}
