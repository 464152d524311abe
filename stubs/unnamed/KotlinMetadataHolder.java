// Stand-in for kotlinx-metadata's header fields read from a @Metadata annotation
package unnamed;

public class KotlinMetadataHolder {
  public int[] version;
  public String multifileClassName;
}
