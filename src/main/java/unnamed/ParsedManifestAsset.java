/*
 * Immutable value holding an asset's required file hash plus an optional signature, byte size and
 * download byte size; equality, hashing and text form cover all four fields.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ParsedManifestAsset {
  @NonNull
  public final String fileHash;
  @Nullable
  public final String signature;
  @Nullable
  public final Long byteSize;
  @Nullable
  public final Long downloadByteSize;

  public ParsedManifestAsset(@NonNull String fileHash, @Nullable String signature, @Nullable Long byteSize, @Nullable Long downloadByteSize) {
    this.fileHash = fileHash;
    this.signature = signature;
    this.byteSize = byteSize;
    this.downloadByteSize = downloadByteSize;
  }

  @Override
  public final boolean equals(Object that) {
    if (this == that) return true;
    if (!(that instanceof ParsedManifestAsset)) return false;
    ParsedManifestAsset other = (ParsedManifestAsset) that;
    // fileHash is compared directly because it is non-null; the nullable fields use
    // Intrinsics.areEqual, which treats two nulls as equal.
    return fileHash.equals(other.fileHash) && ((Intrinsics.areEqual(signature, other.signature))) && ((Intrinsics.areEqual(byteSize, other.byteSize))) && ((Intrinsics.areEqual(downloadByteSize, other.downloadByteSize)));
  }

  @Override
  public final int hashCode() {
    // Fields are combined with multiplier 31 and a null counts as 0; with only fileHash set, the
    // result is fileHash.hashCode() times 29791 (31 cubed), wrapping on int overflow.
    int result = fileHash.hashCode();
    result = 31 * result + ((signature == null) ? 0 : signature.hashCode());
    result = 31 * result + ((byteSize == null) ? 0 : byteSize.hashCode());
    result = 31 * result + ((downloadByteSize == null) ? 0 : downloadByteSize.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    return "ParsedManifestAsset(" + "fileHash=" + fileHash + ", " + "signature=" + signature + ", " + "byteSize=" + byteSize + ", " + "downloadByteSize=" + downloadByteSize + ")";
  }
}
