// Stand-in for a value source of a library pipeline (flattened).
package unnamed;

public class ValueSource {
    // The source's current value; sources that hold one override this.
    public Object compute() {
        throw new UnsupportedOperationException("this source holds no value");
    }
}
