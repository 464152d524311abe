/*
 * Records drawing operations for a path together with a parallel list of shadow operations that
 * follow the path's heading. lineTo appends a line and, where needed, first turns the shadow
 * heading with an arc. applyTo replays only the drawing operations into a Path, in insertion
 * order. reset clears both lists and sets a new start point and heading.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder2 {

    public float start;
    public float endAngle;
    public float currentAngle;
    public float endX;
    public float endY;
    public final ArrayList operations = new ArrayList();
    public final ArrayList shadowOperations = new ArrayList();

    public PathBuilder2() {
        reset(0.0f, 270.0f, 0.0f);
    }

    public final void rotateShadowTo(float f) {
        float f2 = this.currentAngle;
        if (f2 == f) {
            return;
        }
        // Turns clockwise by the wrapped difference; for example, 270 to 0 is (0 - 270 + 360) %
        // 360 = 90. A turn of more than 180 adds no arc and leaves currentAngle unchanged.
        float f3 = ((f - f2) + 360.0f) % 360.0f;
        if (f3 > 180.0f) {
            return;
        }
        float f4 = this.endX;
        float f5 = this.endY;
        ArcSegment arcTo = new ArcSegment(f4, f5, f4, f5);
        arcTo.startAngle = this.currentAngle;
        arcTo.sweepAngle = f3;
        ArcShadow arcShadow = new ArcShadow(arcTo);
        this.shadowOperations.add(arcShadow);
        this.currentAngle = f;
    }

    public final void applyTo(Matrix matrix, Path path) {
        ArrayList arrayList = this.operations;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((PathOperation) arrayList.get(i)).applyTo(matrix, path);
        }
    }

    public final void lineTo(float f, float f2) {
        LineSegment lineSegment = new LineSegment();
        lineSegment.x = f;
        lineSegment.y = f2;
        this.operations.add(lineSegment);
        LineShadow lineShadow = new LineShadow(lineSegment, this.endX, this.endY);
        // The shadow heading is the line's angle plus 270. currentAngle takes this value even when
        // rotateShadowTo skipped the arc.
        float b = lineShadow.angle() + 270.0f;
        float b2 = lineShadow.angle() + 270.0f;
        rotateShadowTo(b);
        this.shadowOperations.add(lineShadow);
        this.currentAngle = b2;
        this.endX = f;
        this.endY = f2;
    }

    public final void reset(float f, float f2, float f3) {
        this.start = f;
        this.endX = 0.0f;
        this.endY = f;
        this.currentAngle = f2;
        // For example, (270 + 180) % 360 gives an end angle of 90.
        this.endAngle = (f2 + f3) % 360.0f;
        this.operations.clear();
        this.shadowOperations.clear();
    }
}
