/*
 * Searches a coordinator's chain of JobSupport nodes for a DrawModifierNode. Both methods start at
 * coordinator.modifierChain.lock and follow parentHandle links while the current node's jobState
 * keeps bit 0x8. For each node whose state$internal has bit 0x8, they run a depth-first walk that
 * descends into the delegate chain of CameraSession nodes and keeps extra branches in a
 * MutableNodeList. createNodeDelegate wraps the first DrawModifierNode it reaches in a
 * NodeDelegate along with the coordinator's EventData. findNearestDelegatingNode returns the first
 * one whose isMatch() holds, or null.
 */
package unnamed;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;

public abstract class CompositionLocalHelper {
    public static boolean initialized;
    public static AnimatedFactoryV2Impl animatedFactory;

    /**
     * Requires the walk to reach a DrawModifierNode; the result combines that node's node field,
     * the flag, the coordinator and its EventData.
     */
    public static final NodeDelegate createNodeDelegate(NodeCoordinator coordinator, boolean flag) {
        JobSupport start = (JobSupport) coordinator.modifierChain.lock;
        JobSupport found = null;
        // Walks the node chain, descending into delegated nodes, for the first DrawModifierNode.
        if ((start.jobState & 0x8) != 0) {
            label0:
            for (; start != null; start = start.parentHandle) {
                if ((start.state$internal & 0x8) != 0) {
                    JobSupport deferred = start;
                    MutableNodeList nodeList = null;
                    while (deferred != null) {
                        if (deferred instanceof DrawModifierNode) {
                            found = deferred;
                            break label0;
                        }
                        if ((deferred.state$internal & 0x8) != 0 && deferred instanceof CameraSession) {
                            JobSupport child = ((CameraSession) deferred).delegate;
                            int counter = 0;
                            for (; child != null; child = child.parentHandle) {
                                if ((child.state$internal & 0x8) != 0) {
                                    // A single qualifying child is visited directly, with no list
                                    // allocated. From the second child on, the first (still in
                                    // deferred) and every later one go onto nodeList. Example:
                                    // delegate chain A, B, C where only A and C have bit 0x8 set.
                                    // A becomes deferred; C makes counter 2, so A and then C are
                                    // added and deferred becomes null.
                                    if (++counter == 1) {
                                        deferred = child;
                                    } else {
                                        if (nodeList == null) {
                                            nodeList = new MutableNodeList(new JobSupport[16]);
                                        }
                                        if (deferred != null) {
                                            nodeList.add(deferred);
                                            deferred = null;
                                        }
                                        nodeList.add(child);
                                    }
                                }
                            }
                            // With exactly one child, deferred already points at it, so the loop
                            // restarts there; with none or several, the next node comes from
                            // nodeList.
                            if (counter == 1) {
                                continue;
                            }
                        }
                        deferred = NodeListPool.take(nodeList);
                    }
                }
                // The top-level walk stops once a node's jobState lacks bit 0x8, even if more
                // parentHandle links follow.
                if ((start.jobState & 0x8) == 0) {
                    break;
                }
            }
        }
        // getClass() throws NullPointerException when no DrawModifierNode was found, so callers
        // must only use this where one exists.
        found.getClass();
        JobSupport outerNode = ((JobSupport) (DrawModifierNode) found).node;
        EventData eventData = coordinator.getEventData();
        eventData.getClass();
        return new NodeDelegate(outerNode, flag, coordinator, eventData);
    }

    /**
     * A DrawModifierNode whose isMatch() is false is not descended into; the walk takes the next
     * node from nodeList instead, and null is returned if nothing matches.
     */
    public static final DrawModifierNode findNearestDelegatingNode(NodeCoordinator coordinator) {
        JobSupport start = (JobSupport) coordinator.modifierChain.lock;
        DrawModifierNode node = null;
        // Same walk as above, but only a node whose isMatch() holds is taken.
        if ((start.jobState & 0x8) != 0) {
            label0:
            for (; start != null; start = start.parentHandle) {
                if ((start.state$internal & 0x8) != 0) {
                    JobSupport deferred = start;
                    MutableNodeList nodeList = null;
                    while (deferred != null) {
                        if (deferred instanceof DrawModifierNode) {
                            if (((DrawModifierNode) deferred).isMatch()) {
                                node = (DrawModifierNode) deferred;
                                break label0;
                            }
                        } else if ((deferred.state$internal & 0x8) != 0 && deferred instanceof CameraSession) {
                            JobSupport child = ((CameraSession) deferred).delegate;
                            int counter = 0;
                            for (; child != null; child = child.parentHandle) {
                                if ((child.state$internal & 0x8) != 0) {
                                    if (++counter == 1) {
                                        deferred = child;
                                    } else {
                                        if (nodeList == null) {
                                            nodeList = new MutableNodeList(new JobSupport[16]);
                                        }
                                        if (deferred != null) {
                                            nodeList.add(deferred);
                                            deferred = null;
                                        }
                                        nodeList.add(child);
                                    }
                                }
                            }
                            if (counter == 1) {
                                continue;
                            }
                        }
                        deferred = NodeListPool.take(nodeList);
                    }
                }
                if ((start.jobState & 0x8) == 0) {
                    break;
                }
            }
        }
        return node;
    }
}
