// Stand-in for a key of a member (library internals, flattened).
package unnamed;

public class MemberKey {
}
