// Stand-in for a text span range
package unnamed;

public class Span {
  public int start;
  public int end;
}
