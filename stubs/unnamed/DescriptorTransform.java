// Stand-in for a JVM descriptor lambda: a class as its type descriptor
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DescriptorTransform implements Function1<Object, Object> {
  public static final DescriptorTransform INSTANCE = new DescriptorTransform();

  @Override
  public Object invoke(Object type) {
    if (type instanceof Class) {
      Class<?> c = (Class<?>) type;
      if (c.isPrimitive()) {
        if (c == int.class) return "I";
        if (c == long.class) return "J";
        if (c == boolean.class) return "Z";
        if (c == void.class) return "V";
        if (c == float.class) return "F";
        if (c == double.class) return "D";
        if (c == byte.class) return "B";
        if (c == short.class) return "S";
        return "C";
      }
      if (c.isArray()) return c.getName().replace('.', '/');
      return "L" + c.getName().replace('.', '/') + ";";
    }
    return String.valueOf(type);
  }
}
