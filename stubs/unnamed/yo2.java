// Stand-in for a Glide request option under its minified name (Glide is not on the build's class path): b is the option value.
package unnamed;

public final class yo2 {
    public static final yo2 b = new yo2();

    private yo2() {
    }
}
