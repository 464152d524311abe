// Stand-in for kotlin-reflect descriptor internals: the metadata of a delegated option property
package unnamed;

public final class PropertyMeta {
  public final String name;

  public PropertyMeta(String name) {
    this.name = name;
  }
}
