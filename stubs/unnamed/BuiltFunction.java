// Stand-in for kotlin-reflect descriptor internals: the function a copy builder builds
package unnamed;

public class BuiltFunction extends FunctionDecl {}
