// Stand-in for kotlinx-serialization internals (not on the class path): PolymorphicSerializer.
package unnamed;

public class PolymorphicSerializer {
    public PolymorphicSerializer() {}
    public PolymorphicSerializer(java.lang.String p0, unnamed.KClassRef p1, unnamed.KClassRef[] p2, unnamed.ValueCodec[] p3, java.lang.annotation.Annotation[] p4) {}
}
