// Stand-in for Material carousel's keyline as the debug decoration lists it (flattened): the decoration reads none
// of its members.
package unnamed;

public final class DebugKeyline {
}
