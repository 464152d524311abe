// Stand-in for expo-calendar internals: UiComposer.
package unnamed;

public class UiComposer {
    public Object applier;
    public boolean inserting;
    public void createNode(unnamed.CreateNodeAction p0) {}
    public void end(boolean p0) {}
    public RecomposeHandle endRestartGroup() { return null; }
    public boolean getSkipping() { return false; }
    public Object rememberedValue() { return null; }
    public void skipToGroupEnd() {}
    public void startNode() {}
    public void startReplaceGroup(int p0) {}
    public void startRestartGroup(int p0) {}
    public void updateRememberedValue(java.lang.Object p0) {}
    public void useNode() {}

    private Object lastCompared;

    /** Whether [value] differs from the value this composer compared last (Compose's slot comparison). */
    public boolean changed(Object value) {
        boolean changed = !java.util.Objects.equals(lastCompared, value);
        lastCompared = value;
        return changed;
    }
}
