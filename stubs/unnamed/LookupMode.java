// Stand-in for kotlin-reflect's lookup mode
package unnamed;

public enum LookupMode {
  DEFAULT
}
