// Stand-in for androidx.emoji2's MetadataRepo (its metadata list)
package unnamed;

public class EmojiRepository {
  public Object metadata;
}
