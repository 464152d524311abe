// Stand-in for a library tag base (a number and an optional text)
package unnamed;

public class BaseTag extends RelationLabel {
  public final Integer number;

  public BaseTag(Integer number, String text) {
    this.number = number;
    this.text = text;
  }
}
