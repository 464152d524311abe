// Stand-in for Compose runtime's Composer as its R8-minified ComposerImpl members appear in decompiled composables (compose-runtime, flattened).
package unnamed;

public class Composer extends UiComposer {
    public final java.util.Map<Object, Object> locals = new java.util.HashMap<>();
    public RecomposeScope currentScope;
    public int depth;

    /** startRestartGroup */
    public void X(int key) {
        depth++;
        currentScope = new RecomposeScope();
    }

    /** changed(Object), for the first argument */
    public boolean h(Object value) {
        return true;
    }

    /** changed(Object), for the modifier */
    public boolean f(Object value) {
        return true;
    }

    /** getSkipping */
    public boolean y() {
        return false;
    }

    public boolean getSkipping() {
        return y();
    }

    /** skipToGroupEnd */
    public void P() {
    }

    public void skipToGroupEnd() {
        P();
    }

    /** startReplaceGroup */
    public void V(int key) {
        depth++;
    }

    /** startReplaceableGroup */
    public void W(int key) {
        depth++;
    }

    /** endReplaceGroup */
    public void p(boolean unused) {
        depth--;
    }

    /** consume(CompositionLocal) */
    public Object j(Object local) {
        return locals.get(local);
    }

    /** endRestartGroup */
    public RecomposeScope r() {
        depth--;
        return currentScope;
    }

    /** changed(Int) */
    public boolean d(int value) {
        return true;
    }

    /** changed(Boolean) */
    public boolean g(boolean value) {
        return true;
    }

    /** startDefaults */
    public void R() {
    }

    /** getDefaultsInvalid */
    public boolean w() {
        return false;
    }

    /** endDefaults */
    public void q() {
    }

    /** The slot table this composer writes, and whether its slots may be read now. */
    public SlotTable slotTable = new SlotTable();
    public boolean slotsAvailable = true;
    public final java.util.List<Object> pending = new java.util.ArrayList<>();

    /** The entries recorded but not yet in the slot table. */
    public java.util.List<Object> pendingEntries() {
        return pending;
    }
}
