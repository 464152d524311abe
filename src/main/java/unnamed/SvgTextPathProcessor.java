/*
 * Text visitor for an SVG renderer with two modes chosen by constructor. The Path constructor sets
 * mode 0, which appends glyph outlines into that path and rejects textPath elements; the other
 * sets mode 1, which unions text and textPath bounds into its own RectF. In both modes processText
 * moves currentX right by the measured width of each run, so consecutive runs sit side by side on
 * the fixed baseline.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

public final class SvgTextPathProcessor extends TextProcessor {
    public final int mode;
    /**
     * A Path in mode 0 and a RectF in mode 1; the casts elsewhere depend on this pairing.
     */
    public final Object target;
    public final ProcessingQueue renderer;
    public float currentX;
    public final float baseline;

    public SvgTextPathProcessor(ProcessingQueue renderer, float f, float f2, Path path) {
        this.mode = 0;
        this.renderer = renderer;
        this.currentX = f;
        this.baseline = f2;
        this.target = path;
    }

    public SvgTextPathProcessor(ProcessingQueue renderer, float f, float f2) {
        this.mode = 1;
        this.renderer = renderer;
        this.target = new RectF();
        this.currentX = f;
        this.baseline = f2;
    }

    @Override
    public boolean acceptElement(SvgElement element) {
        boolean bl;
        bl = false;
        switch (this.mode) {
            default: {
                // Mode 1 only; a non-textPath element falls through to the mode 0 check, fails it
                // too, and returns true.
                if (element instanceof TextPathElement) {
                    TextPathElement textPath = (TextPathElement)element;
                    SvgObject referenced = element.document.resolveReference(textPath.href);
                    if (referenced == null) {
                        ProcessingQueue.warn("TextPath path reference '%s' not found", textPath.href);
                        return false;
                    }
                    // The reference must resolve to a PathElement, or this cast throws
                    // ClassCastException.
                    PathElement pathElement = (PathElement)referenced;
                    PathBuilder builder = new PathBuilder(pathElement.pathData);
                    Path path = (Path)builder.path;
                    Matrix matrix = pathElement.transform;
                    // The element's own transform is applied before measuring, so the bounds
                    // include it.
                    if (matrix != null) {
                        path.transform(matrix);
                    }
                    RectF rectF = new RectF();
                    path.computeBounds(rectF, true);
                    ((RectF)this.target).union(rectF);
                    // bl stays false, so a resolved textPath also returns false.
                    return bl;
                }
            }
            case 0: {
                if (element instanceof TextPathElement) {
                    Log.w("SVGAndroidRenderer", "Using <textPath> elements in a clip path is not supported.");
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void processText(String string2) {
        switch (this.mode) {
            default: {
                RectF rectF = (RectF)this.target;
                ProcessingQueue queue = this.renderer;
                if (queue.isVisible()) {
                    Rect rect = new Rect();
                    ((RendererState)queue.state).paint.getTextBounds(string2, 0, string2.length(), rect);
                    RectF rectF2 = new RectF(rect);
                    rectF2.offset(this.currentX, this.baseline);
                    rectF.union(rectF2);
                }
                // Advances even when not visible, e.g. currentX 10 plus a measured width of 14
                // puts the next run at 24.
                this.currentX += ((RendererState)queue.state).paint.measureText(string2);
                return;
            }
            case 0: 
        }
        Path path = (Path)this.target;
        ProcessingQueue queue = this.renderer;
        if (queue.isVisible()) {
            Path path2 = new Path();
            ((RendererState)queue.state).paint.getTextPath(string2, 0, string2.length(), this.currentX, this.baseline, path2);
            path.addPath(path2);
        }
        this.currentX += ((RendererState)queue.state).paint.measureText(string2);
    }
}
