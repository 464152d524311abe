// Stand-in for a library owner of players under a flattened name: e holds every player it manages.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class k00 {
    public final List<du0> e = new ArrayList<>();
}
