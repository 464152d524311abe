// Stand-in for a method signature type (descriptor text)
package unnamed;

public class TypeInfo {
  public String descriptor;
}
