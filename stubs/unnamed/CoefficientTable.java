// Stand-in for ConstraintLayout's row variables (flattened name): a row's coefficients, a linked list kept in arrays.
package unnamed;

import java.util.Arrays;

public class CoefficientTable {
    private static final float EPSILON = 0.001f;

    public final LinearRow row;
    public final QueryHolder cache;
    public SolverVariable[] variables = new SolverVariable[8];
    public float[] values = new float[8];
    /** The next slot of each slot in the chain, -1 at its end. */
    public int[] next = new int[8];
    /** The first slot of the chain, -1 when empty. */
    public int head = -1;
    public int count;

    public CoefficientTable(LinearRow row, QueryHolder cache) {
        this.row = row;
        this.cache = cache;
        Arrays.fill(next, -1);
    }

    public int size() {
        return count;
    }

    /** Adds value to v's coefficient; the row's definition keeps v. */
    public void add(SolverVariable v, float value) {
        addVariable(v, value, true);
    }

    /** Adds value to v's coefficient; a coefficient that reaches zero is removed. */
    public void addVariable(SolverVariable v, float value, boolean removeFromDefinition) {
        if (v == null || value == 0f) {
            return;
        }
        int slot = slotOf(v);
        if (slot != -1) {
            values[slot] += value;
            if (Math.abs(values[slot]) < EPSILON) {
                removeVariable(v, removeFromDefinition);
            }
            return;
        }
        slot = freeSlot();
        variables[slot] = v;
        values[slot] = value;
        next[slot] = -1;
        if (head == -1) {
            head = slot;
        } else {
            int last = head;
            while (next[last] != -1) {
                last = next[last];
            }
            next[last] = slot;
        }
        count++;
        v.addToRow(row);
    }

    /** Removes v and returns its coefficient, 0 when it was not in the row. */
    public float removeVariable(SolverVariable v, boolean removeFromDefinition) {
        int previous = -1;
        for (int slot = head; slot != -1; slot = next[slot]) {
            if (variables[slot] == v) {
                if (previous == -1) {
                    head = next[slot];
                } else {
                    next[previous] = next[slot];
                }
                float value = values[slot];
                variables[slot] = null;
                next[slot] = -1;
                count--;
                if (removeFromDefinition) {
                    v.removeFromRow(row);
                }
                return value;
            }
            previous = slot;
        }
        return 0f;
    }

    public float getValueOf(SolverVariable v) {
        int slot = slotOf(v);
        return slot == -1 ? 0f : values[slot];
    }

    public SolverVariable variableAt(int i) {
        int slot = slotAt(i);
        return slot == -1 ? null : variables[slot];
    }

    public float valueAt(int i) {
        int slot = slotAt(i);
        return slot == -1 ? 0f : values[slot];
    }

    private int slotOf(SolverVariable v) {
        for (int slot = head; slot != -1; slot = next[slot]) {
            if (variables[slot] == v) {
                return slot;
            }
        }
        return -1;
    }

    private int slotAt(int i) {
        int slot = head;
        for (int n = 0; slot != -1 && n < i; n++) {
            slot = next[slot];
        }
        return slot;
    }

    private int freeSlot() {
        for (int slot = 0; slot < variables.length; slot++) {
            if (variables[slot] == null) {
                return slot;
            }
        }
        int slot = variables.length;
        variables = Arrays.copyOf(variables, slot * 2);
        values = Arrays.copyOf(values, slot * 2);
        next = Arrays.copyOf(next, slot * 2);
        Arrays.fill(next, slot, slot * 2, -1);
        return slot;
    }
}
