// Stand-in for Firebase's component descriptor (com.google.firebase.components.Component, flattened).
package unnamed;

public class ComponentDescriptor {
    /** What the component needs. */
    public final java.util.Set dependencies;
    /** The event types the component publishes. */
    public final java.util.Set publishedEvents;
    /** Makes the component's instance. */
    public ComponentCreator factory;

    public ComponentDescriptor(java.util.Set dependencies, java.util.Set publishedEvents) {
        this.dependencies = dependencies;
        this.publishedEvents = publishedEvents;
    }
}
