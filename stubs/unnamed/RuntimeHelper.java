// Stand-in for Firebase components' Publisher (flattened).
package unnamed;

public interface RuntimeHelper {
}
