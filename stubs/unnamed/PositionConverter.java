// Stand-in for a media clock's position converter (flattened).
package unnamed;

public interface PositionConverter {
    long convert(long offset);
}
