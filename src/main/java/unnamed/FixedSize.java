/*
 * Holds one float as a final subclass of lmb, with equality decided by we2.a on the two values,
 * hashing by Float.hashCode, and a "Fixed(value=...)" text form.
 */
package unnamed;

public final class FixedSize extends lmb
{
    public final float value;
    
    public FixedSize(final float value) {
        this.value = value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        // The same reference is equal at once; any other object must be a FixedSize whose value
        // passes we2.a.
        if (this != o) {
            if (o instanceof FixedSize && we2.a(this.value, ((FixedSize)o).value)) {
                b = b;
            }
            else {
                b = false;
            }
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }
    
    @Override
    public final String toString() {
        return zn6.l("Fixed(value=", we2.b(this.value), ")");
    }
}
