// Stand-in for expo-calendar internals: RecomposeHandle.
package unnamed;

public class RecomposeHandle {
    public Object block;
}
