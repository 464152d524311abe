// Stand-in for androidx.transition's view-bounds holder (flattened obfuscated name); no member of it is called.
package unnamed;

public final class d31 {
}
