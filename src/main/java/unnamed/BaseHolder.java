/*
 * Abstract base that keeps a FileOutputOptionsWrapper and a Settings, both fixed at construction.
 */
package unnamed;

public abstract class BaseHolder {
    public final FileOutputOptionsWrapper wrapper;
    public final Settings settings;

    public BaseHolder(final FileOutputOptionsWrapper fos, final Settings settings) {

        wrapper = fos;
        this.settings = settings;
    }
}
