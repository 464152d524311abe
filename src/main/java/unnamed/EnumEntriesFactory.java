/*
 * Wraps an enum's constants array in an EnumValueList through one static method.
 */
package unnamed;

public abstract class EnumEntriesFactory {
    public static final EnumValueList enumEntries(Enum[] entries) {
        return new EnumValueList(entries);
    }
}
