// Stand-in for Dagger/Hilt internals (flattened): a factory that creates its value.
package unnamed;

public interface xx5 {
    Object create();
}
