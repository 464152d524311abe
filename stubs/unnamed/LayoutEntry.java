// Stand-in for a library's LayoutEntry (flattened name): the type a parsed component's role is cast to; no members are called.
package unnamed;

public class LayoutEntry {
}
