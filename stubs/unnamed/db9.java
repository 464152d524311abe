// Stand-in for Play services' Task (flattened obfuscated name): j() tells success, f() gives the failure.
package unnamed;

public interface db9 {
    boolean j();

    Exception f();
}
