// Stand-in for a React Native text-input library's clipboard host: the context-menu labels.
package unnamed;

public class ClipboardMenuHost {
    public LocalizedStrings.MenuLabels menuLabels;
}
