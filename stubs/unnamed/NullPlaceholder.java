// Stand-in for kotlin stdlib / coroutines internals: NullPlaceholder.
package unnamed;

public class NullPlaceholder {
    public static final NullPlaceholder INSTANCE = new NullPlaceholder();
}
