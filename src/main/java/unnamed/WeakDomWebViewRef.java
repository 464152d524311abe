/*
 * Value wrapper around a WeakReference whose equality and hash code delegate to that reference.
 * Because WeakReference keeps Object's identity-based equals, two wrappers are equal only when
 * they hold the same reference instance.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakDomWebViewRef {
    public final WeakReference ref;

    public WeakDomWebViewRef(WeakReference ref) {
        this.ref = ref;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof WeakDomWebViewRef) && this.ref.equals(((WeakDomWebViewRef) obj).ref);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.ref.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "WeakDomWebViewRef(ref=" + this.ref + ")";
    }
}
