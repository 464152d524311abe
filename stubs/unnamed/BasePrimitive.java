// Stand-in for a Tink primitive interface (the class a wrapper is registered under)
package unnamed;

public interface BasePrimitive {}
