// Stand-in for kotlin-reflect's Java type-enhancement internals: SourceElements.
package unnamed;

public class SourceElements {
    public static ElementRef findSource(unnamed.CallableDescriptor p0) { return null; }
}
