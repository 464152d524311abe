// Stand-in for an outside library's migration state type (flattened): only implemented.
package unnamed;

public interface MigrationState {
}
