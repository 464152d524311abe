// Stand-in for a Play services / ML Kit logging-event class (obfuscated internals, flattened name), used only as an encoder registry key.
package unnamed;

public final class ProtoMessageA {
}
