// Stand-in for Firebase components' restricted Publisher (flattened).
package unnamed;

public class RuntimeHelperImpl implements RuntimeHelper {
}
