// Stand-in for protobuf-lite's ExtendableMessage (flattened): a message and the extensions it holds.
package unnamed;

public abstract class MergeSource {
    public FieldSet extensions = FieldSet.EMPTY;
}
