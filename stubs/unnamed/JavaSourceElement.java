// Stand-in for kotlin-reflect's Java type-enhancement internals: JavaSourceElement.
package unnamed;

public class JavaSourceElement implements ElementRef {
    public kotlin.Lazy extraAnnotations;
}
