// Stand-in for a rich-text editor's span state kinds
package unnamed;

public enum LinkType {
  LINK
}
