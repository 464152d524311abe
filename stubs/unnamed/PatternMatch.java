// Stand-in for kotlin-stdlib's MatchResult under a flattened name: the groups of one match.
package unnamed;

import java.util.List;
import java.util.regex.MatchResult;

public class PatternMatch {
    private final MatchResult result;

    public PatternMatch(MatchResult result) {
        this.result = result;
    }

    /** The whole match, then each group; an unmatched group is an empty text. */
    public List getGroupValues() {
        MatchGroupList groups = new MatchGroupList();
        for (int i = 0; i <= result.groupCount(); i++) {
            String group = result.group(i);
            groups.add(group != null ? group : "");
        }
        return groups;
    }
}
