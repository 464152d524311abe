// Stand-in for kotlinx-serialization internals (not on the class path): ValueCodec.
package unnamed;

public interface ValueCodec {
}
