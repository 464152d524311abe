// Stand-in for library internals behind NodeConverter's other roles: NativeLibraryLoader.
package unnamed;

public interface NativeLibraryLoader {
    boolean loadLibrary(String name);
}
