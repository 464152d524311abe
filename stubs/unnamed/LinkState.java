// Stand-in for a rich-text editor's span state (kind, range, url)
package unnamed;

public class LinkState {
  public final LinkType type;
  public final int start;
  public final int end;
  public final String url;

  public LinkState(LinkType type, int start, int end, String url) {
    this.type = type;
    this.start = start;
    this.end = end;
    this.url = url;
  }
}
