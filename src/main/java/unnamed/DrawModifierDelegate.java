/*
 * Acts as the draw scope given to modifier nodes while they draw. Unit and size conversions pass
 * straight to one PaintDrawScope. drawInLayer switches that scope's density, layout direction,
 * canvas, size and modifier context to a given coordinator for one node's draw call, then puts
 * them back. drawNodes keeps drawing below the node held in currentModifier, which drawInLayer
 * sets. It walks to the next draw-capable nodes and sends each back through the owner's shared
 * drawInLayer. When none is found, it asks the next coordinator to draw its content instead.
 */
package unnamed;

public final class DrawModifierDelegate implements DrawModifier {
    public final PaintDrawScope scope;
    /**
     * The node whose draw is running. drawInLayer sets it and restores the outer value afterwards,
     * so nested draws see their own node.
     */
    public ModifierNode currentModifier;

    public DrawModifierDelegate() {
        PaintDrawScope scope = new PaintDrawScope();
        this.scope = scope;
    }

    @Override
    public final float toPx(float value) {
        // Scales by density. For example, 8 at density 2.5 gives 20.
        return scope.getDensity() * value;
    }

    @Override
    public final DrawContextState getDrawContext() {
        return scope.drawContext;
    }

    @Override
    public final long getSize() {
        return scope.getSize();
    }

    @Override
    public final int roundToPx(float value) {
        return scope.roundToPx(value);
    }

    @Override
    public final long toDpSize(long value) {
        return scope.toDpSize(value);
    }

    @Override
    public final float toDp(long value) {
        return scope.toDp(value);
    }

    public final void drawNodes() {
        PaintDrawScope scope = this.scope;
        Canvas2 canvas = scope.drawContext.getCanvas();
        ModifierNode modifier = currentModifier;
        BaseSubscriber modifierNode = (BaseSubscriber) modifier;

        // Look for the next draw node (kind 4) below this one, stopping at a layout node (kind 2)
        BaseSubscriber cur = modifierNode.node.child;
        findDrawNode:
        {
            // The aggregate mask skips the chain when no descendant has the draw bit. A node with
            // the layout bit breaks out, and cur is then set to null.
            if (cur != null && (cur.aggregateChildKindSet & 4) != 0) {
                for (; cur != null; cur = cur.child) {
                    int kindSet = cur.kindSet;
                    if ((kindSet & 2) != 0) {
                        break;
                    }
                    if ((kindSet & 4) != 0) {
                        break findDrawNode;
                    }
                }
            }
            cur = null;
        }

        // When a draw node exists, it and any nodes it fans out to are drawn one at a time, with
        // nodeStack holding the ones still pending.
        if (cur != null) {
            MutableNodeList nodeStack = null;

            while (cur != null) {
                if (cur instanceof ModifierNode) {
                    // Each draw node is drawn at its own coordinator's measured size, through the
                    // owning view's shared draw scope.
                    ModifierNode drawNode = (ModifierNode) cur;
                    DrawContext drawContext = (DrawContext) scope.drawContext.modifierContext;
                    NodeCoordinator coordinator = NodeListPool.resolveWrapper(drawNode, 4);
                    long size = UnsignedKt.unpack(coordinator.measuredSize);
                    LayoutNode layoutNode = coordinator.layoutNode;
                    ((AndroidComposeView) OwnerLookup.ownerOf(layoutNode))
                            .getSharedDrawScope().drawInLayer(canvas, size, coordinator, drawNode, drawContext);
                } else if ((cur.kindSet & 4) != 0 && cur instanceof CameraSession) {
                    // A delegating node with the draw bit is expanded into its child chain. A
                    // single draw child replaces cur, while several draw children all go onto
                    // nodeStack.
                    BaseSubscriber topChild = ((CameraSession) cur).nodeChain;
                    int childCount = 0;

                    for (; topChild != null; topChild = topChild.child) {
                        if ((topChild.kindSet & 4) != 0) {
                            ++childCount;
                            if (childCount == 1) {
                                cur = topChild;
                            } else {
                                if (nodeStack == null) {
                                    // The stack is created only when needed, with room for 16
                                    // nodes.
                                    nodeStack = new MutableNodeList(new BaseSubscriber[16]);
                                }

                                // cur still holds the first child found, so it is pushed before
                                // the second and neither is lost.
                                if (cur != null) {
                                    nodeStack.add(cur);
                                    cur = null;
                                }

                                nodeStack.add(topChild);
                            }
                        }
                    }

                    // With exactly one child, the loop examines it directly. With none or several,
                    // the next node comes from the stack, and the loop ends once pollNext yields
                    // null.
                    if (childCount == 1) {
                        continue;
                    }
                }

                cur = NodeListPool.pollNext(nodeStack);
            }
            return;
        }

        // With no draw node below, the next coordinator draws its content. If this node is its
        // coordinator's tail, the wrapped coordinator is used so the content beneath gets drawn.
        NodeCoordinator coordinator = NodeListPool.resolveWrapper(modifier, 4);
        if (coordinator.getTail() == modifierNode.node) {
            coordinator = coordinator.wrapped;
        }

        coordinator.drawWithContext(canvas, (DrawContext) scope.drawContext.modifierContext);
    }

    public final void drawInLayer(Canvas2 canvas, long size, NodeCoordinator coordinator, ModifierNode modifier,
            DrawContext drawContext) {
        // Previous values are saved so that a nested call, such as drawNodes reaching drawInLayer
        // again, returns to the outer node's state.
        ModifierNode previousModifier = currentModifier;
        currentModifier = modifier;
        LayoutDirection layoutDirection = coordinator.layoutNode.layoutDirection;
        PaintDrawScope scope = this.scope;
        DrawContextState drawState = scope.drawContext;
        DrawParams params = ((PaintDrawScope) drawState.drawScope).drawParams;
        Density prevDensity = params.density;
        LayoutDirection prevLayoutDirection = params.layoutDirection;
        Canvas2 prevCanvas = drawState.getCanvas();
        long prevSize = drawState.getSize();
        DrawContext prevModifierContext = (DrawContext) drawState.modifierContext;
        // The coordinator itself supplies the density for this draw.
        drawState.setDensity(coordinator);
        drawState.setLayoutDirection(layoutDirection);
        drawState.setCanvas(canvas);
        drawState.setSize(size);
        drawState.modifierContext = drawContext;
        // save and restore bracket the node's draw so its transforms and clips do not carry over.
        // The finally restores the draw state even if draw throws.
        canvas.save();
        try {
            modifier.draw(this);
        } finally {
            canvas.restore();
            drawState.setDensity(prevDensity);
            drawState.setLayoutDirection(prevLayoutDirection);
            drawState.setCanvas(prevCanvas);
            drawState.setSize(prevSize);
            drawState.modifierContext = prevModifierContext;
        }
        currentModifier = previousModifier;
    }

    @Override
    public final float getDensity() {
        return scope.getDensity();
    }

    @Override
    public final float toSpFromSize(long value) {
        return scope.toSpFromSize(value);
    }

    @Override
    public final void drawWithBlock(long size, long cornerRadius, MetroUrlResolver block) {
        scope.drawWithBlock(size, cornerRadius, block);
    }

    @Override
    public final float getFontScale() {
        return scope.getFontScale();
    }
}
