// Stand-in for Firebase encoders' protobuf int-encoding enum (flattened name); only its default is used.
package unnamed;

public enum IntEncoding {
    DEFAULT
}
