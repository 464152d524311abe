// Stand-in for kotlin-reflect's class deserializer host (components and class data)
package unnamed;

public class DeserializationHost {
  public final Components components = new Components();

  public static final class Components {
    public final Object config = new Object();
  }

  public Components components() {
    return components;
  }

  /** The class data of a found class; none here. */
  @SuppressWarnings("unchecked")
  public <T> T createClassData(ClassLookupResult lookup) {
    return null;
  }
}
