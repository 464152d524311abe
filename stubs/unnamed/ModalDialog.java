// Stand-in for React Native's modal dialog (flattened name).
package unnamed;

public class ModalDialog {
}
