// Stand-in for library internals (a relation registry, flattened name): the shared relation instance that is checked before use.
package unnamed;

public final class RelationRegistry {
    public static final Object relation = Relations.relation;

    private RelationRegistry() {}
}
