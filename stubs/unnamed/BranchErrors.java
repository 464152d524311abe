// Stand-in for a kotlin-stdlib exhaustive-when failure (NoWhenBranchMatchedException)
package unnamed;

public final class BranchErrors {
  private BranchErrors() {}

  public static void fail() {
    throw new kotlin.NoWhenBranchMatchedException();
  }
}
