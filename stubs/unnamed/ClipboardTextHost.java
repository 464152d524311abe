// Stand-in for a React Native text-input library's clipboard host: its localized strings.
package unnamed;

public class ClipboardTextHost {
    public LocalizedStrings strings;
}
