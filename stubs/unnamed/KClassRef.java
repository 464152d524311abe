// Stand-in for kotlinx-serialization internals (not on the class path): KClassRef.
package unnamed;

public interface KClassRef {
}
