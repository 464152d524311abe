// Stand-in for kotlin-reflect's Java type-enhancement internals: ElementRef.
package unnamed;

public interface ElementRef {
}
