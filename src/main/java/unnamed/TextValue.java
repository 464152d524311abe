/*
 * Value type that wraps a string, which the constructor null-checks through getClass. Equality,
 * hashing and toString depend on that string alone.
 */
package unnamed;

public final class TextValue extends DynamicNodeDto {
    public final String text;
    public TextValue(String str) { str.getClass(); this.text = str; }
    @Override
    public final int hashCode() { return this.text.hashCode(); }
    @Override
    public final String toString() { return StringFormatter.concat("Text(text=", this.text, ")"); }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextValue)) return false;
        TextValue textValue = (TextValue) obj;
        if (!PathUtilsKt.equalsNullable(this.text, textValue.text)) return false;
        return true;
    }
}
