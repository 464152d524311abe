// Stand-in for kotlin-reflect's class finder (no class is found here)
package unnamed;

public final class ClassFinders {
  private ClassFinders() {}

  public static ClassLookupResult find(Object handler, ClassIdentifier id, LookupMode mode) {
    return new ClassLookupResult();
  }
}
