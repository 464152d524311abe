/*
 * Immutable value holding a download's file hash and byte size plus a tar byte size, with
 * equality, hashing and a text form over all three fields.
 */
package unnamed;

public final class ParsedArchive {
    public final long downloadByteSize;
    public final String downloadFileHash;

    public final long tarByteSize;

    public ParsedArchive(long downloadByteSize, String downloadFileHash, long tarByteSize) {
        this.downloadFileHash = downloadFileHash;
        this.downloadByteSize = downloadByteSize;
        this.tarByteSize = tarByteSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ParsedArchive)) {
            ParsedArchive parsedArchiveA = this;
            ParsedArchive parsedArchiveB = (ParsedArchive) obj;

            // equals is called on this object's downloadFileHash, so it must be non-null. The hash
            // is compared first, then both sizes must match exactly.
            if (parsedArchiveA.downloadFileHash.equals(parsedArchiveB.downloadFileHash)
             && parsedArchiveA.downloadByteSize == parsedArchiveB.downloadByteSize
             && parsedArchiveA.tarByteSize == parsedArchiveB.tarByteSize) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields that equals compares. The hash string's hash is scaled by 31
        // and passed to combine with downloadByteSize, and tarByteSize's hash is added on top.
        return Long.hashCode(this.tarByteSize) + ExceptionWrapper.combine(this.downloadFileHash.hashCode() * 31, 31, this.downloadByteSize);
    }

    @Override
    public final String toString() {
        return HashHelper.buildPrefix(this.downloadByteSize, "ParsedArchive(downloadFileHash=", this.downloadFileHash, ", downloadByteSize=").append(", tarByteSize=").append(this.tarByteSize).append(")").toString();
    }
}
