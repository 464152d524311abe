// Stand-in for a library's ChildEntry (flattened name): the type a parsed component's role is cast to; no members are called.
package unnamed;

public class ChildEntry {
}
