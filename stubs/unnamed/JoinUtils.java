// Stand-in for kotlin-stdlib's joinTo/joinToString (CollectionsKt, decompiled form with a mask)
package unnamed;

import kotlin.jvm.functions.Function1;

public final class JoinUtils {
  private JoinUtils() {}

  public static StringBuilder joinTo(Iterable items, StringBuilder sb, String separator, String prefix, String postfix, Function1 transform, int mask) {
    return sb.append(IterableUtils.joinToString(items, separator, prefix, postfix, transform, mask));
  }

  public static String joinToString(Iterable items, String separator, String prefix, String postfix, Object transform, int mask) {
    return IterableUtils.joinToString(items, separator, prefix, postfix, transform, mask);
  }
}
