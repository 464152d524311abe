// Stand-in for kotlin-reflect descriptor internals: declaration modality
package unnamed;

public enum Modality {
  FINAL,
  SEALED,
  OPEN,
  ABSTRACT
}
