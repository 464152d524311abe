// Stand-in for kotlin-reflect's class id of a lookup source
package unnamed;

public final class ClassIds {
  private ClassIds() {}

  public static Object of(Object source) {
    return source;
  }
}
