// Stand-in for Firebase encoders' protobuf field tag value (firebase-encoders-proto, flattened name): holds the tag number.
package unnamed;

public final class FieldTagImpl implements FieldTag {
    private final int tag;

    public FieldTagImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }
}
