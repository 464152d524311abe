// Stand-in for Fresco's encoded image reference (obfuscated name ip2): a shared, closeable handle to an image's bytes.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class ip2 {
    /** The open handles to the shared bytes. */
    public final AtomicInteger references;
    public boolean closed;

    public ip2() {
        this(new AtomicInteger(1));
    }

    private ip2(AtomicInteger references) {
        this.references = references;
    }

    /** Whether request is an open handle. */
    public static boolean C(ip2 request) {
        return request != null && !request.closed;
    }

    /** A new handle to request's bytes, or null when request is null or closed. */
    public static ip2 c(ip2 request) {
        if (!C(request)) {
            return null;
        }
        request.references.incrementAndGet();
        return new ip2(request.references);
    }

    /** Closes request when it is an open handle. */
    public static void d(ip2 request) {
        if (C(request)) {
            request.closed = true;
            request.references.decrementAndGet();
        }
    }
}
