// Stand-in for androidx.emoji2's EmojiCompat (instance, load state, the span helper's repository)
package unnamed;

public class EmojiRegistry {
  public static volatile EmojiRegistry instance;
  public int loadState;
  public final SpanHelper spanHelper = new SpanHelper();

  /** The helper holding the loaded metadata repository. */
  public static final class SpanHelper {
    public Object repository;
  }

  public static EmojiRegistry get() {
    EmojiRegistry registry = instance;
    if (registry == null) throw new IllegalStateException("EmojiCompat is not initialized.");
    return registry;
  }

  public int getLoadState() {
    return loadState;
  }
}
