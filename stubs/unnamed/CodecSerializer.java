// Stand-in for kotlinx-serialization internals (not on the class path): CodecSerializer.
package unnamed;

public class CodecSerializer {
    public CodecSerializer() {}
    public CodecSerializer(Object p0) {}
}
