// Stand-in for the class that R8 merged into the expression converter's static initialiser (flattened): making one
// has nothing to set up here.
package unnamed;

public final class ParserSetup {
}
