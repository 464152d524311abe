// Stand-in for kotlin-stdlib collection helpers (CollectionsKt internals under a flattened name)
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ArrayHelper {
  private ArrayHelper() {}

  /** The size of a collection, else the default. */
  public static int collectionSize(Iterable iterable, int defaultSize) {
    return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
  }

  public static int sizeOrDefault(Iterable iterable, int defaultSize) {
    return collectionSize(iterable, defaultSize);
  }

  public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
    return collectionSize(iterable, defaultSize);
  }

  public static List listOf(Object element) {
    return Collections.singletonList(element);
  }

  public static List listOf(Object[] elements) {
    return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
  }

  /** The elements as a fixed-size list (listOf with several elements). */
  public static List asList(Object... elements) {
    return Arrays.asList(elements);
  }

  public static List singletonList(Object element) {
    return Collections.singletonList(element);
  }

  public static List listOfNotNull(Object element) {
    return element != null ? Collections.singletonList(element) : Collections.emptyList();
  }

  public static void throwOverflow() {
    throw new ArithmeticException("Index overflow has happened.");
  }

  /** The elements as a new mutable list. */
  public static ArrayList toArrayList(Object[] elements) {
    return new ArrayList(Arrays.asList(elements));
  }

  /** A list to build (buildList's builder). */
  public static FrameList newFrameList() {
    return new FrameList();
  }

  /** The built list: the builder, closed to further changes. */
  public static FrameList snapshot(FrameList builder) {
    builder.readOnly = true;
    return builder;
  }
}
