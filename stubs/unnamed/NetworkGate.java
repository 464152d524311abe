// Stand-in for the background downloader's network gate (com.eko RN library, not served).
package unnamed;

import com.eko.ResumableDownloadService;

public class NetworkGate {
    public final ResumableDownloadService service;
    public final Object state;
    public final Object callback;

    public NetworkGate(ResumableDownloadService service, Object state, Object callback) {
        this.service = service;
        this.state = state;
        this.callback = callback;
    }
}
