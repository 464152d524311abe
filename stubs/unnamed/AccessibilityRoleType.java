// Stands in for React Native's accessibility role enum (React Native is the host, not served); each role
// sits at the ordinal its Android class-name mapping expects.
package unnamed;

public enum AccessibilityRoleType {
    NONE, BUTTON, DROPDOWNLIST, TOGGLEBUTTON, LINK, SEARCH, IMAGE, IMAGEBUTTON, KEYBOARDKEY, TEXT,
    ADJUSTABLE, SUMMARY, HEADER, ALERT, CHECKBOX, COMBOBOX, MENU, MENUBAR, MENUITEM, PROGRESSBAR,
    RADIO, RADIOGROUP, SCROLLBAR, SPINBUTTON, SWITCH, TAB, TABLIST, TIMER, TOOLBAR, LIST,
    GRID, PAGER, SCROLLVIEW, HORIZONTALSCROLLVIEW, VIEWGROUP, WEBVIEW, DRAWERLAYOUT, SLIDINGDRAWER, ICONMENU;

    /** All roles in declaration order. */
    public static final EnumEntryList ENTRIES = new EnumEntryList(values());
}
