// Stand-in for kotlin-stdlib's CharSequence.trim under a flattened name.
package unnamed;

public final class StringTrimmer {
    private StringTrimmer() {
    }

    public static CharSequence trim(String text) {
        return text.trim();
    }
}
