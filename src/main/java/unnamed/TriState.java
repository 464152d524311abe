/*
 * A three-valued enum whose value() returns a fixed code: TRUE is 0, FALSE is 1, NULL is 2.
 */
package unnamed;

public enum TriState implements CodedEnum {
  TRUE(0),
  FALSE(1),
  NULL(2);

  public final int code;

  TriState(int code) {
    this.code = code;
  }

  @Override
  public final int value() {
    return code;
  }
}
