// Stand-in for Firebase encoders' protobuf field tag annotation (firebase-encoders-proto, flattened name).
package unnamed;

public interface FieldTag {
    int tag();
}
