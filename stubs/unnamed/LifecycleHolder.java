// Stand-in for AndroidX's LifecycleOwner (flattened): the holder of a lifecycle.
package unnamed;

public interface LifecycleHolder {
    HostLifecycle getLifecycle();
}
