/*
 * An interface that exposes a single integer length.
 */
package unnamed;

public interface LengthProvider {
    int getLength();
}
