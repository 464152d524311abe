// Stand-in for Google Play services internals: ServiceClient (a connected service client that hands out its binder proxy).
package unnamed;

public interface ServiceClient extends com.google.android.gms.common.internal.a {
    @Override
    default Object q() { return null; }
}
