/*
 * Reports each region-changing callback to the emitter as an onRegionIsChanging event with the
 * value true.
 */
package unnamed;

public final class RegionChangingListener implements RegionListener {
    public final EventEmitter emitter;

    public RegionChangingListener(EventEmitter eventEmitter) {
        this.emitter = eventEmitter;
    }

    @Override
    public final void onRegionChanging() {
        this.emitter.emit("onRegionIsChanging", Boolean.TRUE);
    }
}
