// Stand-in for kotlin-reflect's Java type-enhancement internals: UserDataHolder.
package unnamed;

public interface UserDataHolder extends DescriptorRef {
}
