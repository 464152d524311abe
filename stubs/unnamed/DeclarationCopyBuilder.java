// Stand-in for kotlin-reflect descriptor internals: the base of descriptor copy builders
package unnamed;

public interface DeclarationCopyBuilder {}
