// Stand-in for Compose foundation's scroll scope (flattened name): consumes a scroll delta and returns the part used.
package unnamed;

public interface ScrollConsumer {
    float consume(float delta);
}
