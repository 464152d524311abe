// Stand-in for ML Kit's GmsDocumentScanningResult (flattened): the scanned pages and the PDF.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DocumentScanResult implements Parcelable {
    public final java.util.List pages;
    public final PdfInfo pdf;

    public DocumentScanResult(java.util.List pages, PdfInfo pdf) {
        this.pages = pages;
        this.pdf = pdf;
    }

    public static final Parcelable.Creator<DocumentScanResult> CREATOR = new Parcelable.Creator<DocumentScanResult>() {
        @Override
        public DocumentScanResult createFromParcel(Parcel in) {
            int pageCount = in.readInt();
            return new DocumentScanResult(null, pageCount < 0 ? null : new PdfInfo(pageCount));
        }

        @Override
        public DocumentScanResult[] newArray(int size) {
            return new DocumentScanResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the PDF's page count is written (-1 for none); pages read back null, unlike ML Kit's
     * result.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pdf == null ? -1 : pdf.pageCount);
    }
}
