// Stand-in for Glance's session (flattened name).
package unnamed;

public class SessionEntry {
}
