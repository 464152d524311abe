// Stand-in for protobuf-lite's numbered enum interface (Internal.EnumLite, flattened name).
package unnamed;

public interface NumberedEnum {
    int getNumber();
}
