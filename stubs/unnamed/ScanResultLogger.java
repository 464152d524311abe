// Stand-in for the code scanner's completion listener that logs the scan's outcome with its start times (flattened).
package unnamed;

public final class ScanResultLogger {
    public final BarcodeScannerClient client;
    public final long elapsedRealtime;
    public final long currentTimeMillis;

    public ScanResultLogger(BarcodeScannerClient client, long elapsedRealtime, long currentTimeMillis) {
        this.client = client;
        this.elapsedRealtime = elapsedRealtime;
        this.currentTimeMillis = currentTimeMillis;
    }
}
