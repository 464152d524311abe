// Stand-in for a React Native text-input library's context-menu actions.
package unnamed;

public enum MenuAction {
    COPY, DOCUMENT
}
