// Stand-in for an Expo event callback (expo-modules-core, not served): takes an event.
package unnamed;

public interface EventCallback {
    Object invoke(Object event);
}
