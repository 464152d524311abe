/*
 * Gives access to the FragmentRef that an implementing object is associated with.
 */
package unnamed;

public interface FragmentHost
{
    FragmentRef getAssociatedFragment();
}
