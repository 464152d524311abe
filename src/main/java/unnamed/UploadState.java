/*
 * Progress record for a chunked upload. Total size, chunk count and content type are fixed; the
 * byte and chunk counters change. Part tags and failed chunks live in synchronized,
 * insertion-ordered collections, and the last error is volatile. equals, hashCode and toString
 * cover all eight fields.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class UploadState {
    public final long totalBytes;
    public long bytesUploaded;
    public int completedChunks;
    public final int totalChunks;
    public final String contentType;
    public final Map partETags;
    public final Set failedChunks;
    public volatile String lastError;
    public UploadState(
        long totalBytes, String contentType,
        int totalChunks)
    {
        completedChunks = 0;
        // Synchronized wrappers guard each single map or set call, while LinkedHash ordering keeps
        // entries in the order they were added.
        Map m = Collections.synchronizedMap(
            new LinkedHashMap());
        Set s = Collections.synchronizedSet(new LinkedHashSet());
        this.totalBytes = totalBytes;
        this.bytesUploaded = 0L;
        this.totalChunks = totalChunks;
        this.contentType = contentType;
        this.partETags = m;
        this.failedChunks = s;
        lastError = null;
    }
    /**
     * Compares every field, the mutable ones included, with null-safe Intrinsics.areEqual for the
     * object fields. Map and set equality ignore insertion order.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof UploadState))
        {
            return false;
        }
        UploadState other = (UploadState)o;
        if (this.totalBytes != other.totalBytes)
        {
            return false;
        }
        if (this.bytesUploaded != other.bytesUploaded)
        {
            return false;
        }
        if (this.completedChunks != other.completedChunks)
        {
            return false;
        }
        if (this.totalChunks != other.totalChunks)
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentType, other.contentType))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.partETags, other.partETags))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.failedChunks, other.failedChunks))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastError, other.lastError))
        {
            return false;
        }
        return true;
    }
    /**
     * Folds the fields in declaration order. It starts from Long.hashCode(totalBytes) * 31 and
     * passes 31 to each helper. It ends with (failedChunks hash + running value) * 31 plus the
     * lastError hash, which is 0 when lastError is null. The counters are part of the hash, so the
     * value changes as the upload progresses.
     */
    @Override
    public int hashCode()
    {
        int withBytes = LongHashing.mixLong(Long.hashCode(this.totalBytes) * 31, 31,
            this.bytesUploaded);
        int withChunks = TextHelpers.mixInt(this.completedChunks, withBytes, 31);
        int withTags = Helpers.mixObject(StringHashing.mixString(
            TextHelpers.mixInt(this.totalChunks, withChunks, 31), 31, this.contentType), 31,
            this.partETags);
        return (this.failedChunks.hashCode() + withTags) * 31 + (this.lastError == null ? 0 :
            this.lastError.hashCode());
    }
    /**
     * Lists the fields in declaration order. The builder and the trailing lastError piece go to
     * TextHelpers.closeWith, which appends them with the closing parenthesis.
     */
    @Override
    public String toString()
    {
        String lastError = this.lastError;
        return TextHelpers.closeWith(new StringBuilder("UploadStateData(totalBytes=").append(this.totalBytes)
            .append(", bytesUploaded=").append(this.bytesUploaded)
            .append(", completedChunks=").append(this.completedChunks)
            .append(", totalChunks=").append(this.totalChunks)
            .append(", contentType=").append(this.contentType)
            .append(", partETags=").append(this.partETags)
            .append(", failedChunks=").append(this.failedChunks), ", lastError=", lastError, ")");
    }
}
