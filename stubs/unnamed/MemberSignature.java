// Stand-in for a reflection library's member signature base (flattened name): a member known by its name.
package unnamed;

public abstract class MemberSignature {
    public abstract String getName();
}
