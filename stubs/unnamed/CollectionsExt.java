// Stand-in for kotlin-stdlib's joinToString (CollectionsKt, decompiled form with a mask)
package unnamed;

public final class CollectionsExt {
  private CollectionsExt() {}

  public static String joinToString(Iterable items, String separator, String prefix, String postfix, Object transform, int mask) {
    return IterableUtils.joinToString(items, separator, prefix, postfix, transform, mask);
  }
}
