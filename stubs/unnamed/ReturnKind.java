// Stand-in for expo-modules-core internals: ReturnKind.
package unnamed;

public enum ReturnKind {
    STRING, WRITEABLE_MAP, JS_ARRAY_BUFFER;
}
