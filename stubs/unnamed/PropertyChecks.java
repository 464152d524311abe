// Stand-in for kotlin-stdlib's Intrinsics.throwUninitializedPropertyAccessException
package unnamed;

public final class PropertyChecks {
  private PropertyChecks() {}

  public static void throwUninitialized(String propertyName) {
    // Unlike Kotlin's Intrinsics, this throws with the stack trace left unsanitized.
    throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
  }
}
