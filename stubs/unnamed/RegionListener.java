// Stand-in for a map view's region-change listener (flattened name): told while the visible region moves
package unnamed;

public interface RegionListener {
    void onRegionChanging();
}
