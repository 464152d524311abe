// Stand-in for react-native-enriched-markdown's node handler map builder (RN library, not served).
package unnamed;

import com.swmansion.enriched.markdown.parser.MarkdownASTNode;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class NodeHandlerMapBuilder {
    private final Map<MarkdownASTNode.NodeType, Object> handlers = new EnumMap<>(MarkdownASTNode.NodeType.class);

    public void put(MarkdownASTNode.NodeType type, Object handler) {
        handlers.put(type, handler);
    }

    public Map<MarkdownASTNode.NodeType, Object> build() {
        return Collections.unmodifiableMap(handlers);
    }
}
