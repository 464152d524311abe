// Stand-in for kotlin-reflect's type constructor (Java type-enhancement internals): its declaring classifier.
package unnamed;

public interface TypeConstructorRef {
    default ElementRef getDeclaration() { return null; }
}
