// Stand-in for ConstraintLayout's solver variable (flattened name): a variable of the linear system and the rows it is in.
package unnamed;

import java.util.ArrayList;

public class SolverVariable {
    public int id = -1;
    /** The kind of variable; 3 and 4 are the slack and error kinds a pivot may pick. */
    public int type;
    /** The row where the variable is basic, or -1. */
    public int index = -1;
    public float strength;
    public boolean restricted;
    public String name;
    /** The rows whose right side holds the variable. */
    public final ArrayList<LinearRow> rows = new ArrayList<>();

    public void addToRow(LinearRow row) {
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    public void removeFromRow(LinearRow row) {
        rows.remove(row);
    }

    @Override
    public String toString() {
        return name != null ? name : "v" + id;
    }
}
