/*
 * Two helpers: one builds an anti-aliased stroke Paint, and the other turns a location update into
 * a PositionChangedEvent that carries either a location or an error.
 */
package unnamed;

import android.graphics.Paint;

import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.exception.UnexpectedException;
import expo.modules.location.next.PositionChangedEvent;
import expo.modules.location.next.PositionWatchError;

public abstract class LocationEventUtils {
    public static Paint createStrokePaint(float f, int i) {
        // Widths that are zero, negative or NaN return null, because NaN also fails the
        // comparison.
        if (!(f > 0.0f)) {
            return null;
        }
        Paint paint = new Paint();
        paint.setColor(i);
        paint.setStrokeWidth(f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        return paint;
    }

    public static final PositionChangedEvent toPositionChangedEvent(LocationUpdate update) {
        CodedException codedException;
        if (update instanceof LocationEvent) {
            return new PositionChangedEvent(((LocationEvent) update).location, null, 2, null);
        }
        if (!(update instanceof LocationFailure)) {
            // Updates that are neither a location nor a failure go to Unreachable2.fail.
            Unreachable2.fail();
            return null;
        }
        Throwable th = ((LocationFailure) update).error;
        // The error becomes a CodedException: null gives "Unknown error", a CodedException is
        // reused, a CodedFailure has its code, message and cause copied, and anything else is
        // wrapped.
        if (th == null) {
            codedException = new UnexpectedException("Unknown error", null);
        } else if (th instanceof CodedException) {
            codedException = (CodedException) th;
        } else if (th instanceof CodedFailure) {
            CodedFailure codedFailure = (CodedFailure) th;
            codedException = new CodedException(codedFailure.getCode(), codedFailure.getMessage(), codedFailure.getCause());
        } else {
            codedException = new UnexpectedException(th);
        }
        String message = codedException.getMessage();
        // An error with no message is reported by its toString text.
        if (message == null) {
            message = codedException.toString();
        }
        return new PositionChangedEvent(null, new PositionWatchError(codedException.getCode(), message), 1, null);
    }
}
