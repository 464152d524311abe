// Stand-in for a checkable item
package unnamed;

public class Checkable {}
