/*
 * Immutable parcelable describing a public-key credential: a type parsed from its string form, a
 * required key handle and an optional transport list. Equality and hashing treat transports as a
 * set. The static initializer builds CREATOR when the class loads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class PublicKeyDescriptor extends ParcelableBase {
    public static final Parcelable.Creator<PublicKeyDescriptor> CREATOR;
    public final PublicKeyCredentialType type;
    public final byte[] keyHandle;
    public final List transports;

    public PublicKeyDescriptor(final String type, final byte[] keyHandle, final ArrayList transports) {
        // A type string that fromString rejects surfaces as an IllegalArgumentException wrapping
        // the KeyParseException.
        Preconditions.checkNotNull(type);
        try {
            this.type = PublicKeyCredentialType.fromString(type);
        }
        catch (KeyParseException ex) {
            throw new IllegalArgumentException(ex);
        }
        Preconditions.checkNotNull(keyHandle);
        this.keyHandle = keyHandle;
        this.transports = transports;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof PublicKeyDescriptor)) {
            return false;
        }
        final PublicKeyDescriptor publicKeyDescriptor = (PublicKeyDescriptor)o;
        final List transports = publicKeyDescriptor.transports;
        if (!this.type.equals(publicKeyDescriptor.type)) {
            return false;
        }
        if (!Arrays.equals(this.keyHandle, publicKeyDescriptor.keyHandle)) {
            return false;
        }
        final List transports2 = this.transports;
        // Transports match when both are null, or when each list contains all of the other's
        // elements, so order and duplicates are ignored: [a, b] equals [b, a, a]. A null list
        // never equals a non-null one.
        if (transports2 == null && transports == null) {
            return true;
        }
        if (transports2 != null && transports != null) {
            if (transports2.containsAll(transports)) {
                return transports.containsAll(transports2);
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing a HashSet of the transports keeps the hash consistent with the set-style equals,
        // and Arrays.hashCode hashes the key handle by content.
        return Arrays.hashCode(new Object[] { this.type, Arrays.hashCode(this.keyHandle),
                this.transports == null ? null : new HashSet(this.transports) });
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 2 always carries the fixed string "public-key" rather than a value read from type.
        ParcelWriter.writeString(parcel, 2, "public-key");
        ParcelWriter.writeByteArray(parcel, 3, this.keyHandle);
        ParcelWriter.writeList(parcel, 4, this.transports);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    static {
        SchemaDefinition.of(2, TagConstants.FIRST, TagConstants.SECOND);
        CREATOR = new ParcelCreator(13);
    }
}
