// Stand-in for kotlin-reflect's Java type-enhancement internals: QualifierDefaults.
package unnamed;

public class QualifierDefaults {
    public java.util.Map byApplicability;
}
