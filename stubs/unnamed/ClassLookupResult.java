// Stand-in for kotlin-reflect's class lookup result (its source)
package unnamed;

public class ClassLookupResult {
  public Object source;
}
