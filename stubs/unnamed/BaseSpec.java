// Stand-in for an outside library's spec base class (flattened; origin not shown in the tree): subclasses use only its no-argument constructor.
package unnamed;

public abstract class BaseSpec {
}
