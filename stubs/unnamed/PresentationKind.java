// Stand-in for react-native-screens internals: PresentationKind.
package unnamed;

public enum PresentationKind {
    FORM_SHEET;
}
