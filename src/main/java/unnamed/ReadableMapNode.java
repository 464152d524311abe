/*
 * MapNode that also holds the ReadableMap props and owner node given at construction; config goes
 * to MapNode.
 */
package unnamed;

import com.facebook.react.bridge.ReadableMap;

public final class ReadableMapNode extends MapNode {
  public final ReadableMap props;
  public final NodeOwner ownerNode;

  public ReadableMapNode(final MapNodeConfig config, final ReadableMap props, final NodeOwner ownerNode) {
    super(config);
    this.props = props;
    this.ownerNode = ownerNode;
  }
}
