// Stand-in for the protobuf-lite abstract list base (flattened name) that primitive lists extend; no member of it is called.
package unnamed;

public abstract class AbstractBaseList {
}
