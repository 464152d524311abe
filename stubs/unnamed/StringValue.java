// Stand-in for vCard/contacts library internals (a text property value): StringValue.
package unnamed;

public class StringValue {
    public StringValue() {}
    public StringValue(java.lang.String p0) {}
}
