// Stand-in for kotlin-reflect's Java type-enhancement settings: the report-level state of the qualifier annotations.
package unnamed;

public class TypeQualifierSettings {
    public Object state;
}
