// Stand-in for kotlin-stdlib's MatchResult group list under a flattened name.
package unnamed;

import java.util.ArrayList;

public class MatchGroupList extends ArrayList<String> {
}
