// Stand-in for hot-updater (React Native library) internals: ActivitiesProvider.
package unnamed;

public class ActivitiesProvider implements Factory {
    @Override
    public Object invoke() {
        return null;
    }
}
