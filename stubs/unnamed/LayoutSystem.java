// Stand-in for ConstraintLayout's linear system (flattened name): its variables by index and whether a row solved it.
package unnamed;

import java.util.ArrayList;

public class LayoutSystem {
    public boolean solved;
    private final ArrayList<SolverVariable> variables = new ArrayList<>();

    /** The variable at index i, made on first use. */
    public SolverVariable getVariable(int i) {
        while (variables.size() <= i) {
            SolverVariable variable = new SolverVariable();
            variable.id = variables.size();
            variables.add(variable);
        }
        return variables.get(i);
    }

    /** A new error variable of the given strength. */
    public SolverVariable createErrorVariable(int strength) {
        SolverVariable variable = getVariable(variables.size());
        variable.type = 4;
        variable.strength = strength;
        return variable;
    }
}
