// Stand-in for kotlinx-metadata's NameResolver (strings and qualified names by index)
package unnamed;

public interface Resolvable {
  String getString(int index);
  boolean hasValue(int index);
  String resolveName(int index);
}
