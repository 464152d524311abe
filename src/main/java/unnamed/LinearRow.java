/*
 * One row of a linear system in the form variable = constant + Σ coefficient·variable, with its
 * terms kept in a CoefficientTable. Rows are filled by the create helpers or error-variable
 * additions, then pivoted onto a chosen variable and rewritten by substituting restricted
 * variables or other rows. Choosing the pivot scans for negative coefficients on eligible variable
 * types. When substitution leaves no terms, the row marks itself done and sets the owning
 * LayoutSystem's solved flag.
 */
package unnamed;

import java.util.ArrayList;

public class LinearRow {

    /**
     * The row's basic variable, shown on the left of "=" by toString; it stays null until pivot
     * assigns one.
     */
    public SolverVariable variable = null;
    public float constant = 0;
    public final CoefficientTable coefficients;
    public final ArrayList variables = new ArrayList();
    /**
     * Set once substitution empties the coefficient table, together with LayoutSystem.solved.
     */
    public boolean done = false;

    public LinearRow(QueryHolder cache) {

        coefficients = new CoefficientTable(this, cache);
    }

    /**
     * Adds two new error variables of strength i, one with coefficient 1 and one with -1.
     */
    public final void addSingleError(LayoutSystem system, int i) {
        coefficients.add(system.createErrorVariable(i), 1);
        coefficients.add(system.createErrorVariable(i), -1);
    }

    /**
     * Stores |c| as the constant and adds a, b and s with signs -1, 1, 1 (flipped when c is negative).
     */
    public final void createRowGreaterThan(SolverVariable variableA, SolverVariable variableB, SolverVariable variableS, int c) {
        boolean bl = false;

        // When c is 0 the constant is left as it was, and the signs follow the non-negative
        // branch. Example: c=-5 stores 5 with a:+1, b:-1, s:-1.
        if (c != 0) {
            if (c < 0) {
                c *= -1;
                bl = true;
            }
            constant = (float) (c);
        }

        if (bl) {
            coefficients.add(variableA, 1);
            coefficients.add(variableB, -1);
            coefficients.add(variableS, -1);
        } else {
            coefficients.add(variableA, -1);
            coefficients.add(variableB, 1);
            coefficients.add(variableS, 1);
        }
    }

    /**
     * Mirror of createRowGreaterThan except for the sign of s. Example: c=3 stores constant 3 with
     * a:-1, b:+1, s:-1, and c=-3 stores 3 with a:+1, b:-1, s:+1.
     */
    public final void createRowLowerThan(SolverVariable variableA, SolverVariable variableB, SolverVariable variableS, int c) {
        boolean bl = false;

        if (c != 0) {
            if (c < 0) {
                c *= -1;
                bl = true;
            }
            constant = (float) (c);
        }

        if (bl) {
            coefficients.add(variableA, 1);
            coefficients.add(variableB, -1);
            coefficients.add(variableS, 1);
        } else {
            coefficients.add(variableA, -1);
            coefficients.add(variableB, 1);
            coefficients.add(variableS, -1);
        }
    }

    public SolverVariable pickPivot(final boolean[] boolArray) {
        // Same scan as pickPivotCandidate with no variable excluded.
        return pickPivotCandidate(boolArray, null);
    }

    public boolean isEmpty() {
        return variable == null && constant == 0 && coefficients.size() == 0;
    }

    /**
     * Returns the eligible term with the most negative coefficient, or null when none qualifies. A
     * term is skipped when boolArray, indexed by variable id, is true for it, when it is the
     * excluded variable, or when its type is not 3 or 4. Example: terms -0.5 (type 3), -2 (type 4)
     * and -3 (type 1) give the -2 term.
     */
    public final SolverVariable pickPivotCandidate(final boolean[] boolArray, final SolverVariable variable) {

        SolverVariable candidate = null;
        float ratio = 0;
        final CoefficientTable ctable = coefficients;
        final int count = ctable.size();
        for (int i = 0; i < count; i++) {
            final float value = ctable.valueAt(i);

            if (value < 0) {
                final SolverVariable cv = ctable.variableAt(i);

                if ((boolArray == null || !boolArray[cv.id])
                        && cv != variable) {
                    final int type = cv.type;
                    if ((type == 3 || type == 4) && value < ratio) {
                        ratio = value;
                        candidate = cv;
                    }
                }
            }
        }

        return candidate;
    }

    /**
     * Makes edge the basic variable. A previous basic variable moves into the terms with
     * coefficient -1 and has its index reset to -1. edge's coefficient is then removed, and the
     * constant and every term are divided by its negation. Example: constant 6, y:-2, z:4, pivot
     * on y gives pivotValue 2, so the row becomes y = 3 + 2z.
     */
    public final void pivot(final SolverVariable edge) {
        if (variable != null) {
            coefficients.add(variable, -1);
            variable.index = -1;
            variable = null;
        }
        float pivotValue = coefficients.removeVariable(edge, true) * -1;
        variable = edge;
        // A pivotValue of exactly 1 would leave every value unchanged, so the division pass is
        // skipped.
        if (pivotValue == 1) {
            return;
        }
        constant = constant / pivotValue;
        {
            final CoefficientTable ctable = coefficients;
            final float[] valueArray = (float[]) ctable.values;
            final int[] nextArray = (int[]) ctable.next;
            int current = ctable.head;
            int i1 = 0;

            // Walks the table's linked list from head through next, stopping at -1 or after count
            // nodes.
            while (current != -1 && i1 < ctable.count) {
                valueArray[current] = valueArray[current] / pivotValue;

                {
                    final int next = nextArray[current];
                    current = next;
                }

                ++i1;
            }
        }
    }

    /**
     * Only restricted variables are folded in: strength·coefficient goes into the constant, so
     * coefficient 3 with strength 2 adds 6, and edge leaves the terms. With addColumn set, edge
     * also records this row through addToRow.
     */
    public final void substituteVariable(final LayoutSystem system, final SolverVariable edge, final boolean addColumn) {
        if (!edge.restricted) {
            return;
        }

        final CoefficientTable ctable = coefficients;
        float value = ctable.getValueOf(edge);
        constant += edge.strength * value;
        ctable.removeVariable(edge, addColumn);
        if (addColumn) {
            edge.addToRow(this);
        }
        // Emptying the terms marks this row done and flags the whole system as solved.
        if ((coefficients.size() == 0)) {
            done = true;
            system.solved = true;
        }
    }

    /**
     * Replaces row.variable in this row with row's expression scaled by its coefficient here.
     * Example: coefficient 2 on v, and row v = 1 + 3w, makes this row gain 6w and add 2 to its
     * constant.
     */
    public void updateFromRow(LayoutSystem system, LinearRow row, boolean addColumn) {
        final CoefficientTable ctable1 = coefficients;
        final float value1 = ctable1.getValueOf(row.variable);
        ctable1.removeVariable(row.variable, addColumn);
        final CoefficientTable ctable2 = row.coefficients;
        final int size2 = ctable2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            final SolverVariable cv = ctable2.variableAt(i2);
            final float value = ctable2.getValueOf(cv) * value1;
            ctable1.addVariable(cv, value, addColumn);
        }
        constant += row.constant * value1;

        if (addColumn)
            row.variable.addToRow(this);

        // Unlike substituteVariable, an empty row counts as done only when it already has a basic
        // variable.
        if ((variable != null && (coefficients.size() == 0))) {
            done = true;
            system.solved = true;
        }
    }

    @Override
    public String toString() {
        String result = (variable == null ? "0" : "" + variable);
        result += " = ";
        // The flag actually records whether anything has been written after "=": it picks a bare
        // "- " for a first negative term and " + " or " - " for later ones. Example: constant 0
        // with x:1 and y:-2 gives "v = x - 2.0 y".
        boolean isNegative = false;
        if (constant != 0) {
            result += constant;
            isNegative = true;
        }
        final CoefficientTable ctable = coefficients;
        final int size = ctable.size();
        for (int i = 0; i < size; i++) {
            final SolverVariable v = ctable.variableAt(i);
            if (v == null) {
                continue;
            }
            float value = ctable.valueAt(i);
            if (value == 0) {
                continue;
            }
            final String name = v.toString();

            if (!isNegative) {
                if (value < 0) {
                    result += "- ";
                    value *= -1;
                    isNegative = true;
                } else {
                    isNegative = true;
                }
            } else {
                if (value > 0) {
                    result += " + ";
                } else {
                    result += " - ";
                    value *= -1;
                }
            }

            // A coefficient of 1, after the sign is taken off, is written as the name alone.
            if (value == 1) {
                result += name;
            } else {
                result += value + " " + name;
            }

        }

        // With no constant and no non-zero terms, the right side reads "0.0".
        if (!isNegative) {
            result += "0.0";
        }

        return result;
    }
}
