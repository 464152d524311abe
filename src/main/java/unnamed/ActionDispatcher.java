/*
 * Holds a target, an input filter and an action. The action runs only when the caller's target is
 * this one and the filter accepts the caller's input.
 */
package unnamed;

public final class ActionDispatcher {

  public final DispatchTarget target;

  public final InputFilter state;

  public final Factory action;

  public ActionDispatcher(
      DispatchTarget target,
      InputFilter state,
      Factory action) {

    this.target = target;
    this.state = state;
    this.action = action;
  }

  /** Runs the action when the given target is this one and the filter accepts the given input. */
  public final void invokeIfMatches(DispatchTarget renderState, String inputState) {
    // Throws NullPointerException for a null inputState, even when the target does not match.
    inputState.getClass();
    // Targets match by reference identity, not by equals.
    if (renderState == target) {

      InputFilter stateToSaveBecauseVarargsArrayIdentityAsFieldReuseCanBeConfusing = state;
      // An AnyInputFilter accepts every input. An ExactInputFilter needs an exact, case-sensitive
      // string match, so "ok" against "OK" returns without acting.
      if (!(stateToSaveBecauseVarargsArrayIdentityAsFieldReuseCanBeConfusing instanceof AnyInputFilter)) {
        if (stateToSaveBecauseVarargsArrayIdentityAsFieldReuseCanBeConfusing instanceof ExactInputFilter) {
          if (((ExactInputFilter) stateToSaveBecauseVarargsArrayIdentityAsFieldReuseCanBeConfusing).input.equals(inputState)) {

          } else {
            return;
          }
        } else {
          Unreachable.fail();
          return;
        }
      }
      this.action.invoke();
    }
  }
}
