/*
 * Lays out child widgets by linking their anchors to each other and to this group's edges. In mode
 * 0 only the first row applies its constraints, and in mode 1 every row does. In mode 2 a grid is
 * built: column widgets and row widgets are chained edge to edge, and each cell is pinned to its
 * column and row widget. measureWidth and measureHeight resolve match-constraint sizes. For a
 * percent size that changed, they call performMeasure, which fills the shared measureResult, asks
 * a measurer and copies the size and baseline back into the widget.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainLayout
    extends WidgetGroup
{
    public int horizontalStart, verticalStart;
    public int horizontalGap;

    public int horizontalSpacing, verticalSpacing;
    public int leftMargin, rightMargin;
    public int topMargin, bottomMargin;
    public int gridCols, gridRows;

    public ArrayList chainElements;
    public LayoutWidget[] horizontalElements;
    public LayoutWidget[] verticalElements;

    public int verticalPadding;
    public int horizontalPadding;
    public int horizontalOffset;
    public int elementCount;
    public LayoutWidget[] gridCells;
    public int verticalOffset;

    /**
     * Chooses the path in layout: 0 applies the first row only, 1 applies every row, and 2 builds
     * the grid. Any other value connects nothing.
     */
    public int chainMode;

    /**
     * In grid mode, [0] holds the column count and [1] the row count.
     */
    public int[] chainSize;
    public WidgetMeasurer measurer;
    public Measurement measureResult;

    public boolean isDirty;
    /**
     * 1 fills gridCells column by column; any other value fills them row by row.
     */
    public int packedOrder;

    public float horizontalWeight;
    public float verticalWeight;
    public float horizontalWidth, verticalWidth;
    public int horizontalAlignment, verticalAlignment;

    public int horizontalChainStyle;
    public int verticalChainStyle;
    public float horizontalBias;
    public float verticalBias;

    /**
     * Only the first widgetCount slots are visited, and null slots are skipped.
     */
    @Override public final void markWidgetsDirty() {
        for (int n = 0; n < super.widgetCount; ++n) {
            final LayoutWidget widget = this.widgets[n];
            if (widget != null) {
                widget.dirty = true;
            }
        }
    }

    /**
     * Returns 0 for a null widget and the current width unless behaviors[1] is 3. Otherwise
     * widthMatchMode decides. Mode 0 gives 0 and mode 1 the current width. Mode 2 gives
     * widthPercent times size, truncated: 0.5 of 301 is 150. Mode 3 gives height times
     * dimensionRatio, rounded half up: 33 × 1.5 = 49.5, plus 0.5, gives 50. Unknown modes fall
     * back to the current width.
     */
    public final int measureWidth(final LayoutWidget widget, final int size) {
        if (widget == null) {
            return 0;
        }
        final int[] behaviors = widget.dimensionBehaviors;
        final int verticalBehavior = behaviors[0];
        final int matchConstraint = 3;
        if (behaviors[1] != matchConstraint) {
            return widget.getWidth();
        }
        final int zeroSize = 0;
        final int fixed = 1;
        final int percent = 2;
        final int mode = widget.widthMatchMode;
        if (mode == 0) {
            return zeroSize;
        }
        if (mode == percent) {
            final int computed = (int)(widget.widthPercent * size);
            if (computed != widget.getWidth()) {
                widget.measureChanged = true;
                // Remeasures with the current height and its behavior kept, and the width forced
                // to behavior 1 at the computed value. The computed value is returned even if the
                // measurer reports another width.
                this.performMeasure(verticalBehavior, widget.getHeight(), fixed, computed, widget);
            }
            return computed;
        }
        if (mode == fixed) {
            return widget.getWidth();
        }
        if (mode == matchConstraint) {
            return (int)(widget.getHeight() * widget.dimensionRatio+0.5f);
        }
        return widget.getWidth();
    }

    /**
     * Mirror of measureWidth: it tests behaviors[0], uses heightMatchMode and heightPercent, and
     * in mode 3 derives the height from width times dimensionRatio.
     */
    public final int measureHeight(final LayoutWidget widget, final int size) {
        if (widget == null) {
            return 0;
        }
        final int[] behaviors = widget.dimensionBehaviors;
        final int horizontalBehavior = behaviors[1];
        final int matchConstraint = 3;
        if (behaviors[0] != matchConstraint) {
            return widget.getHeight();
        }
        final int zeroSize = 0;
        final int fixed = 1;
        final int percent = 2;
        final int mode = widget.heightMatchMode;
        if (mode == 0) {
            return zeroSize;
        }
        if (mode == percent) {
            final int computed = (int)(widget.heightPercent * size);
            if (computed != widget.getHeight()) {
                widget.measureChanged = true;
                this.performMeasure(fixed, computed, horizontalBehavior, widget.getWidth(), widget);
            }
            return computed;
        }
        if (mode == fixed) {
            return widget.getHeight();
        }
        if (mode == matchConstraint) {
            return (int)(widget.getWidth() * widget.dimensionRatio+0.5f);
        }
        return widget.getHeight();
    }

    /**
     * measureResult is one object reused by every call. Its inputs are written just before measure
     * and its outputs are read right after, so a caller must not keep it across calls.
     */
    public final void performMeasure(final int verticalBehavior, final int height, final int horizontalBehavior, final int width, final LayoutWidget layoutWidget) {
        final Measurement measureResult = this.measureResult;
        WidgetMeasurer measurer;
        // take the measurer from the root container when none is set yet
        while (true) {
            measurer = this.measurer;
            if (measurer != null || this.parent == null) {
                break;
            }
            this.measurer = ((LayoutRoot) this.parent).widgetMeasurer;
        }
        // All four inputs are set on each call, so nothing from an earlier measurement is carried
        // into this one.
        measureResult.verticalBehavior = verticalBehavior;
        measureResult.horizontalBehavior = horizontalBehavior;
        measureResult.height = height;
        measureResult.width = width;
        measurer.measure(layoutWidget, measureResult);
        // Size, baseline flag and baseline distance are copied back immediately, before any other
        // call can overwrite the shared result.
        layoutWidget.setWidth(measureResult.measuredWidth);
        layoutWidget.setHeight(measureResult.measuredHeight);
        layoutWidget.hasBaseline = measureResult.measuredHasBaseline;
        layoutWidget.setBaselineDistance(measureResult.measuredBaseline);
    }

    /**
     * Runs the superclass layout first, then reads the right-to-left flag from a LayoutRoot
     * parent; with no parent the direction is left to right.
     */
    @Override public final void layout(final LayoutSystem layoutSystem, final boolean optimize) {
        final ArrayList chainElements = this.chainElements;
        super.layout(layoutSystem, optimize);
        final LayoutWidget parent = this.parent;
        boolean rtl = false;
        if (parent != null && ((LayoutRoot)parent).rtl) {
            rtl = true;
        }
        switch (this.chainMode) {
            case 0: {
                // Only row 0 is applied, and it is marked as the last row.
                if (chainElements.size() > 0) {
                    ((WidgetRow)chainElements.get(0)).applyConstraints(0, rtl, true);
                }
                break;
            }
            case 1: {
                final int size = chainElements.size();
                // Each row gets its own index, and only the final row is flagged as last.
                for (int i = 0; i < size; ++i) {
                    ((WidgetRow)chainElements.get(i)).applyConstraints(i, rtl, i == size - 1);
                }
                break;
            }
            case 2: {
                // Grid mode needs chainSize and both element arrays. If any is missing, nothing is
                // linked, but isDirty is still cleared after the switch.
                if (this.chainSize == null) {
                    break;
                }
                if (this.horizontalElements == null) {
                    break;
                }
                if (this.verticalElements == null) {
                    break;
                }
                // Clears the anchors of the first elementCount cells, so links from an earlier
                // pass do not pile up under the new ones.
                for (int i = 0; i < this.elementCount; ++i) {
                    this.gridCells[i].resetAnchors();
                }
                final int[] chainSize = this.chainSize;
                final int columns = chainSize[0];
                final int rows = chainSize[1];
                float bias = this.horizontalBias;
                LayoutWidget previous = null;
                for (int i = 0; i < columns; ++i) {
                    int index;
                    // Right to left walks the columns from last to first and mirrors the bias, so
                    // 0.3 becomes 0.7. The bias only reaches the widget at position 0.
                    if (rtl) {
                        index = columns - i - 1;
                        bias = 1.0f - this.horizontalBias;
                    }
                    else {
                        index = i;
                    }
                    final LayoutWidget widget = this.horizontalElements[index];
                    if (widget == null) {
                        continue;
                    }
                    final WidgetAnchor left = widget.left;
                    // Hidden widgets (visibility 8) are skipped before previous is updated, so the
                    // next visible one links to the last visible one.
                    if (widget.visibility == 8) {
                        continue;
                    }
                    // The start and end links go only to the widgets at positions 0 and columns -
                    // 1; if either is skipped, no widget gets that link.
                    if (i == 0) {
                        widget.connect(left, this.left, this.leftMargin);
                        widget.horizontalChainType = this.horizontalChainStyle;
                        widget.horizontalBiasFactor = bias;
                    }
                    if (i == columns - 1) {
                        widget.connect(widget.right, this.right, this.rightMargin);
                    }
                    // Links both ways: this left edge to the previous right edge with the spacing,
                    // and the previous right edge back with no gap, forming a two-way chain.
                    if (i > 0 && previous != null) {
                        final WidgetAnchor right = previous.right;
                        widget.connect(left, right, this.horizontalSpacing);
                        previous.connect(right, left, 0);
                    }
                    previous = widget;
                }
                // Rows are walked in order with no direction flip. previous still holds the last
                // column widget here, but the i > 0 test keeps row 0 from linking to it.
                for (int i = 0; i < rows; ++i) {
                    final LayoutWidget widget = this.verticalElements[i];
                    if (widget == null) {
                        continue;
                    }
                    final WidgetAnchor top = widget.top;
                    if (widget.visibility == 8) {
                        continue;
                    }
                    if (i == 0) {
                        widget.connect(top, this.top, this.topMargin);
                        widget.verticalChainType = this.verticalChainStyle;
                        widget.verticalBiasFactor = this.verticalBias;
                    }
                    if (i == rows - 1) {
                        widget.connect(widget.bottom, this.bottom, this.bottomMargin);
                    }
                    if (i > 0 && previous != null) {
                        final WidgetAnchor bottom = previous.bottom;
                        widget.connect(top, bottom, this.verticalSpacing);
                        previous.connect(bottom, top, 0);
                    }
                    previous = widget;
                }
                // A cell's index is row-major unless packedOrder is 1. With 3 columns and 2 rows,
                // the cell at column 1, row 1 is 1*3+1 = 4 row-major or 1*2+1 = 3 column-major.
                // Indices past the array end are skipped.
                for (int column = 0; column < columns; ++column) {
                    for (int row = 0; row < rows; ++row) {
                        int index = row * columns + column;
                        if (this.packedOrder == 1) {
                            index = column * rows + row;
                        }
                        final LayoutWidget[] gridCells = this.gridCells;
                        if (index < gridCells.length) {
                            final LayoutWidget cell = gridCells[index];
                            if (cell != null && cell.visibility != 8) {
                                final LayoutWidget columnWidget = this.horizontalElements[column];
                                final LayoutWidget rowWidget = this.verticalElements[row];
                                // A cell that is itself the column or row widget is not tied to
                                // itself.
                                if (cell != columnWidget) {
                                    cell.connect(cell.left, columnWidget.left, 0);
                                    cell.connect(cell.right, columnWidget.right, 0);
                                }
                                if (cell != rowWidget) {
                                    cell.connect(cell.top, rowWidget.top, 0);
                                    cell.connect(cell.bottom, rowWidget.bottom, 0);
                                }
                            }
                        }
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
        // Cleared on every path, including the unknown modes and the early breaks in grid mode.
        this.isDirty = false;
    }
}
