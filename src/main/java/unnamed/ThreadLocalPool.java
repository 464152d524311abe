/*
 * Sets INDEX_NONE to 0 and, at class load, creates four ThreadLocal objects held only in a local
 * array.
 */
package unnamed;

public abstract class ThreadLocalPool {
    public static final int INDEX_NONE;

    static {
        INDEX_NONE = 0;
        ThreadLocal[] instances = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            instances[i] = new ThreadLocal<>();
        }
    }
}
