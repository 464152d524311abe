// Stand-in for a library tag base (a number and an optional text)
package unnamed;

public class BaseTag {
  public final Integer number;
  public final String text;

  public BaseTag(Integer number, String text) {
    this.number = number;
    this.text = text;
  }
}
