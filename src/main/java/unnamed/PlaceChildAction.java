/*
 * Deferred action that places a node's placeable shifted by a fixed offset, first finding the
 * placement context from the node's parent coordinator and otherwise from the owner view.
 */
package unnamed;

import kotlin.Unit;

public final class PlaceChildAction extends FunctionBase implements Factory {

    public final PlacementNode node;

    public final ScopeOwner scopeProvider;

    public final long offset;

    public PlaceChildAction(final PlacementNode node, final ScopeOwner scopeProvider, final long offset) {
        super(0);
        this.node = node;
        this.scopeProvider = scopeProvider;
        this.offset = offset;
    }

    @Override
    public final Object invoke() {
        final PlacementNode node = this.node;
        PlacementContext placementContext;
        // A layout node reads the context straight off its parent coordinator; other nodes go
        // through the parent's layoutCoordinator(), and a null link along the way leaves the
        // context null.
        if (NodeKinds.isLayoutNode(node.modifierNode)) {
            LayoutCoordinator parent = node.coordinator().parentCoordinator;
            if (parent != null) {
                placementContext = parent.placementContext;
            } else {
                placementContext = null;
            }
        } else {
            CoordinatorParent parent = node.coordinator().parentCoordinator;
            if (parent != null) {
                LayoutCoordinator coordinator = parent.layoutCoordinator();
                if (coordinator != null) {
                    placementContext = coordinator.placementContext;
                } else {
                    placementContext = null;
                }
            } else {
                placementContext = null;
            }
        }
        // Without a parent scope, fall back to the owner's placement scope
        if (placementContext == null) {
            // scopeProvider is cast to OwnerView here, so it must be one whenever this branch
            // runs.
            placementContext = ((OwnerView) scopeProvider).getPlacementScope();
        }

        PlaceableNode placeable = node.coordinator().placeable();
        placeable.getClass();
        placementContext.getClass();
        PlacementContext.attach(placementContext, placeable);
        final long position = placeable.position;
        // The placeable moves to its current position plus this.offset.
        placeable.placeAt(IntOffsets.plus(this.offset, position), 0.0f, null);
        return Unit.INSTANCE;
    }
}
