// Stand-in for the ML Kit document-scanner result: its page images and its PDF (either may be absent).
package unnamed;

import java.util.List;

public class ScanResult {
    public List<ScannedPage> pages;
    public ScannedPdf pdf;
}
