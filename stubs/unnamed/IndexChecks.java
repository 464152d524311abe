// Stand-in for kotlin-stdlib's CollectionsKt.throwIndexOverflow
package unnamed;

public final class IndexChecks {
  private IndexChecks() {}

  public static void throwIndexOverflow() {
    throw new ArithmeticException("Index overflow has happened.");
  }
}
