/*
 * Forwards location updates to the EventCallback held in delegate.secondary, each wrapped as a
 * LocationEvent built by LocationMapper.map; all other listener callbacks do nothing.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import java.util.List;

public final class LocationCallbackAdapter implements LocationListener
{
    public final NativeCrashStore delegate;
    
    public LocationCallbackAdapter(final NativeCrashStore delegate) {
        super();
        this.delegate = delegate;
    }
    
    @Override
    public final void onFlushComplete(final int n) {
    }
    
    @Override
    public final void onLocationChanged(final Location location) {
        // A null location throws NullPointerException here, before any event is sent.
        location.getClass();
        EventCallback invoke = (EventCallback)this.delegate.secondary;
        invoke.invoke(new LocationEvent(LocationMapper.map(location)));
    }
    
    @Override
    public final void onProviderDisabled(final String s) {
    }
    
    @Override
    public final void onProviderEnabled(final String s) {
    }
    
    @Override
    public final void onStatusChanged(final String s, final int n, final Bundle bundle) {
    }
    
    @Override
    public final void onLocationChanged(final List list) {
        // A batch is handled by sending each location in list order through the single-location
        // overload.
        for (int size = list.size(), i = 0; i < size; ++i) {
            this.onLocationChanged((Location)list.get(i));
        }
    }
}
