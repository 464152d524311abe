// Stand-in for a React Native text-input library's localized strings: the context-menu labels.
package unnamed;

public class LocalizedStrings {
    public MenuLabels menuLabels;

    public static class MenuLabels {
        public String copyLabel;
        public String documentLabel;
    }
}
