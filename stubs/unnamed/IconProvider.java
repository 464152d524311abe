// Stand-in for Glance's ImageProvider (glance, flattened).
package unnamed;

public interface IconProvider {
}
