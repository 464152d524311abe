/*
 * Holds a text value that toString returns as is; matches reports false for every target.
 */
package unnamed;

public final class StringMatcher implements NodeMatcher {
    public final String text;

    public StringMatcher(String text) {
        super();
        this.text = text;
    }

    @Override
    public final boolean matches(MatchTarget target) {
        return false;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
