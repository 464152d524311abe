// Stand-in for a library's change record base (flattened name): the base of value records that describe one change.
package unnamed;

public abstract class ChangeBase {
}
