// Stand-in for ML Kit's scanned PDF (flattened): its page count.
package unnamed;

public final class PdfInfo {
    public final int pageCount;

    public PdfInfo(int pageCount) {
        this.pageCount = pageCount;
    }
}
