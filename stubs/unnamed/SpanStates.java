// Stand-in for a rich-text editor's span state list
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SpanStates {
  public final List<LinkState> states = new ArrayList<>();

  public void add(LinkState state) {
    states.add(state);
  }

  /** The state of [type] covering [position], if any. */
  public LinkState find(LinkType type, int position) {
    for (LinkState state : states) {
      if (state.type == type && state.start <= position && position < state.end) return state;
    }
    return null;
  }
}
