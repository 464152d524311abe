// Stand-in for a kotlin-stdlib exhaustive-when failure (NoWhenBranchMatchedException)
package unnamed;

public final class Branches {
  private Branches() {}

  public static void unreachable() {
    throw new kotlin.NoWhenBranchMatchedException();
  }
}
