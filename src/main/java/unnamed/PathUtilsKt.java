/*
 * Holds small helpers alongside an SVG-style path-data reader. The helpers cover null-tolerant and
 * boxed-float equality, three-way comparisons, float-array resizing, stack-trace trimming and two
 * error throwers. parsePathData cuts a string into PathSegment records, each a command letter with
 * its parsed numbers. appendToPath replays those records onto an android.graphics.Path and trusts
 * each segment's number count. It carries the current point, last control point and subpath start
 * from one segment to the next. The parser also uses copyOfFloats to shrink its scratch number
 * buffer.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class PathUtilsKt {
    /**
     * Shared zero-length arrays; an empty array has no contents that could change, so one instance
     * can serve every caller.
     */
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
    public static final int[] EMPTY_INT_ARRAY = new int[0];

    /**
     * Unboxes boxed and compares primitives. A null gives false, NaN never matches, and 0.0f
     * matches -0.0f.
     */
    public static final boolean equalsFloat(float value, Float boxed) {
        return boxed != null && boxed == value;
    }

    /**
     * Two nulls are equal and a single null is not. Otherwise the primitive comparison applies,
     * which differs from Float.equals on NaN and on signed zero.
     */
    public static final boolean equalBoxedFloats(Float sa, Float sb) {
        if (sa == null) {
            return sb == null;
        }
        return sb != null &&
                sa.floatValue() == sb.floatValue();
    }

    /**
     * Null matches only null; otherwise the result is whatever a.equals(b) returns.
     */
    public static final boolean equalsNullable(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Returns exactly -1, 0 or 1 by comparing instead of subtracting, so a = Integer.MIN_VALUE
     * with b = 1 still gives -1 rather than an overflowed difference.
     */
    public static final int compareInts(int a, int b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    public static final int compareLongs(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * Truncates or zero-pads to newLength, as Arrays.copyOf does: {1, 2, 3} copied to length 2
     * gives {1, 2}, and to length 5 gives {1, 2, 3, 0, 0}. A negative length is reported through
     * IndexErrorReporter, and the result is null if the reporter returns.
     */
    public static final float[] copyOfFloats(float[] original, int newLength) {
        if (newLength < 0) {
            IndexErrorReporter.reportNegativeLength();
            return null;
        }
        int oldLength = original.length;
        if (oldLength < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int copyLength = Math.min(newLength, oldLength);

        float[] result = new float[newLength];
        System.arraycopy(original, 0, result, 0, copyLength);
        return result;
    }

    /**
     * Splits path data at command letters and parses the numbers after each letter; "M1 2z"
     * becomes M with {1, 2} and z with none. The first character is taken as a command without
     * being checked. Empty input gives an empty array.
     */
    public static PathSegment[] parsePathData(String str) {
        float[] values;
        ArrayList segments = new ArrayList();
        // start marks the current segment's command letter and end scans ahead for the next one,
        // so each segment is str[start, end).
        int start = 0;
        int end = 1;
        while (end < str.length()) {
            // advance to the next command letter; 'e'/'E' belong to exponents
            while (end < str.length()) {
                char ch = str.charAt(end);
                // Each product is zero or negative only when ch lies between 'A' and 'Z' or
                // between 'a' and 'z'. The scan therefore stops at any such letter except e and E,
                // which appear inside exponents such as 1e-3.
                if (((ch - 90) * (ch - 65) <= 0 || (ch - 122) * (ch - 97) <= 0) && ch != 'e' && ch != 'E') {
                    break;
                }
                end++;
            }
            String segment = str.substring(start, end).trim();
            // A segment that is empty after trimming adds nothing.
            if (!segment.isEmpty()) {
                parse:
                {
                    char command = segment.charAt(0);
                    // Closing commands take no numbers, and any text after z or Z in the same
                    // segment is ignored.
                    if (command == 'z' || command == 'Z') {
                        values = new float[0];
                        break parse;
                    }
                    try {
                        // A segment cannot hold more numbers than characters, so its length bounds
                        // this scratch buffer, which copyOfFloats later cuts down to count.
                        float[] parsed = new float[segment.length()];
                        int length = segment.length();
                        int count = 0;
                        // Position 1 skips the command letter; each pass of the outer loop reads
                        // one number token starting at position.
                        int position = 1;
                        while (position < length) {
                            int current = position;
                            boolean inExponent = false;
                            boolean seenDot = false;
                            boolean foundSeparator = false;
                            boolean nextStartsHere = false;
                            // A token ends at a space or comma, at a minus that is neither its
                            // first character nor right after e or E, or at a second dot. For
                            // example, "l-1.5.5-2e-3" yields -1.5, .5 and -2e-3.
                            while (current < segment.length()) {
                                char ch = segment.charAt(current);
                                if (ch != ' ') {
                                    if (ch != 'E' && ch != 'e') {
                                        switch (ch) {
                                            case ',':
                                                inExponent = false;
                                                foundSeparator = true;
                                                break;
                                            case '-':
                                                // a minus not following an exponent starts the next number
                                                if (current != position && !inExponent) {
                                                    inExponent = false;
                                                    foundSeparator = true;
                                                    nextStartsHere = true;
                                                    break;
                                                }
                                                inExponent = false;
                                                break;
                                            case '.':
                                                // a second dot starts the next number
                                                if (!seenDot) {
                                                    inExponent = false;
                                                    seenDot = true;
                                                    break;
                                                }
                                                inExponent = false;
                                                foundSeparator = true;
                                                nextStartsHere = true;
                                                break;
                                            default:
                                                inExponent = false;
                                                break;
                                        }
                                    } else {
                                        inExponent = true;
                                    }
                                } else {
                                    inExponent = false;
                                    foundSeparator = true;
                                }
                                if (foundSeparator) {
                                    break;
                                }
                                current++;
                            }
                            // Back-to-back separators such as ", " leave an empty token, which is
                            // skipped instead of being parsed.
                            if (position < current) {
                                String number = segment.substring(position, current);
                                parsed[count] = Float.parseFloat(number);
                                count++;
                            }
                            // A minus or dot that ended a token also begins the next one, so it is
                            // kept, while a space or comma is stepped over.
                            position = nextStartsHere ? current : current + 1;
                        }

                        values = copyOfFloats(parsed, count);
                    } catch (NumberFormatException e) {
                        // A malformed token such as "1e" makes parseFloat throw. The failure is
                        // rethrown with the whole segment quoted in its message, and null is
                        // returned only if throwWrapped returns.
                        Failures.throwWrapped(StringFormatter.concat("error in parsing \"", segment, "\""), e);
                        return null;
                    }
                }
                char command = segment.charAt(0);

                segments.add(new PathSegment(command, values));
            }
            // The next segment begins at the letter where the scan stopped.
            end++;
            start = end - 1;
        }
        // When the last command letter is also the last character, the loop exits before cutting a
        // segment for it, so it is added here with no numbers; for "M1 2z" this adds the z. If the
        // string ends with a number, start has already reached the length and nothing is added.
        if (end - start == 1 && start < str.length()) {
            char command = str.charAt(start);

            float[] noValues = new float[0];

            segments.add(new PathSegment(command, noValues));
        }
        return (PathSegment[]) segments.toArray(new PathSegment[0]);
    }

    /**
     * Replays segments onto path. Relative commands, smooth-curve reflection and Z need the
     * current point, last control point and subpath start, so the method tracks them itself.
     * Numbers are used in groups of step, one drawing per group, so "L1 2 3 4" draws two lines. A
     * count that is not a multiple of step reads past the array and throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void appendToPath(PathSegment[] segments, Path path) {
        int step;
        // current x/y, control x/y, subpath start x/y
        float[] state = new float[6];
        // Starting at m means a leading S, s, T or t finds no earlier curve and takes no
        // reflection.
        char previousCommand = 'm';
        for (PathSegment pathSegment : segments) {
            char command = pathSegment.command;
            float[] params = pathSegment.params;
            float currentX = state[0];
            float currentY = state[1];
            float ctrlX = state[2];
            float ctrlY = state[3];
            float startX = state[4];
            float startY = state[5];
            // step is how many numbers one drawing consumes. M, L, T, their lowercase forms and
            // any unknown letter fall to the default of two, and an unknown letter matches no
            // branch below, so it draws nothing.
            switch (command) {
                case 'A':
                case 'a':
                    step = 7;
                    break;
                case 'C':
                case 'c':
                    step = 6;
                    break;
                case 'H':
                case 'V':
                case 'h':
                case 'v':
                    step = 1;
                    break;
                case 'Q':
                case 'S':
                case 'q':
                case 's':
                    step = 4;
                    break;
                case 'Z':
                case 'z':
                    // Z closes the subpath and moves back to its start, resetting the current and
                    // control points there, so a following relative command measures from the
                    // subpath start.
                    path.close();
                    path.moveTo(startX, startY);
                    currentX = startX;
                    ctrlX = currentX;
                    currentY = startY;
                    ctrlY = currentY;
                    step = 2;
                    break;
                default:
                    step = 2;
                    break;
            }
            int index = 0;
            while (index < params.length) {
                if (command == 'A') {
                    int endXIndex = index + 5;
                    int endYIndex = index + 6;
                    // Arc numbers follow the SVG order: the two radii, the x-axis rotation, the
                    // large-arc and sweep flags (any non-zero value counts as true), then the
                    // endpoint at offsets 5 and 6.
                    PathSegment.drawArc(path, currentX, currentY, params[endXIndex], params[endYIndex], params[index], params[index + 1], params[index + 2], params[index + 3] != 0.0f, params[index + 4] != 0.0f);
                    currentX = params[endXIndex];
                    currentY = params[endYIndex];
                    ctrlX = currentX;
                    ctrlY = currentY;
                } else if (command == 'C') {
                    path.cubicTo(params[index], params[index + 1], params[index + 2], params[index + 3], params[index + 4], params[index + 5]);
                    currentX = params[index + 4];
                    currentY = params[index + 5];
                    ctrlX = params[index + 2];
                    ctrlY = params[index + 3];
                } else if (command == 'H') {
                    path.lineTo(params[index], currentY);
                    currentX = params[index];
                } else if (command == 'Q') {
                    path.quadTo(params[index], params[index + 1], params[index + 2], params[index + 3]);
                    ctrlX = params[index];
                    ctrlY = params[index + 1];
                    currentX = params[index + 2];
                    currentY = params[index + 3];
                } else if (command == 'V') {
                    path.lineTo(currentX, params[index]);
                    currentY = params[index];
                } else if (command == 'a') {
                    float endX = params[index + 5] + currentX;
                    float endY = params[index + 6] + currentY;
                    PathSegment.drawArc(path, currentX, currentY, endX, endY, params[index], params[index + 1], params[index + 2], params[index + 3] != 0.0f, params[index + 4] != 0.0f);
                    currentX = currentX + params[index + 5];
                    currentY = currentY + params[index + 6];
                    ctrlX = currentX;
                    ctrlY = currentY;
                } else if (command == 'c') {
                    path.rCubicTo(params[index], params[index + 1], params[index + 2], params[index + 3], params[index + 4], params[index + 5]);
                    // The control point is made absolute from the current point before that point
                    // moves, so these lines must stay in this order.
                    ctrlX = params[index + 2] + currentX;
                    ctrlY = params[index + 3] + currentY;
                    currentX += params[index + 4];
                    currentY += params[index + 5];
                } else if (command == 'h') {
                    path.rLineTo(params[index], 0.0f);
                    currentX += params[index];
                } else if (command == 'q') {
                    path.rQuadTo(params[index], params[index + 1], params[index + 2], params[index + 3]);
                    ctrlX = params[index] + currentX;
                    ctrlY = params[index + 1] + currentY;
                    currentX += params[index + 2];
                    currentY += params[index + 3];
                } else if (command == 'v') {
                    path.rLineTo(0.0f, params[index]);
                    currentY += params[index];
                } else if (command == 'L') {
                    path.lineTo(params[index], params[index + 1]);
                    currentX = params[index];
                    currentY = params[index + 1];
                } else if (command == 'M') {
                    currentX = params[index];
                    currentY = params[index + 1];
                    // Only the first pair of an M moves the pen and sets the subpath start. Later
                    // pairs draw lines, so "M0 0 5 5" is a move followed by a line.
                    if (index > 0) {
                        path.lineTo(currentX, currentY);
                    } else {
                        path.moveTo(currentX, currentY);
                        startX = currentX;
                        startY = currentY;
                    }
                } else if (command == 'S') {
                    // reflect the previous control point
                    if (previousCommand == 'c' || previousCommand == 's' || previousCommand == 'C' || previousCommand == 'S') {
                        // The reflection is held in currentX/currentY only to serve as the first
                        // control point, and the endpoint overwrites it below. For example,
                        // current (10, 10) with control (8, 6) reflects to (12, 14). Without a
                        // prior cubic, the first control point is simply the current point.
                        currentX = currentX * 2.0f - ctrlX;
                        currentY = currentY * 2.0f - ctrlY;
                    }
                    path.cubicTo(currentX, currentY, params[index], params[index + 1], params[index + 2], params[index + 3]);
                    ctrlX = params[index];
                    ctrlY = params[index + 1];
                    currentX = params[index + 2];
                    currentY = params[index + 3];
                } else if (command == 'T') {
                    // reflect the previous control point
                    if (previousCommand == 'q' || previousCommand == 't' || previousCommand == 'Q' || previousCommand == 'T') {
                        currentX = currentX * 2.0f - ctrlX;
                        currentY = currentY * 2.0f - ctrlY;
                    }
                    path.quadTo(currentX, currentY, params[index], params[index + 1]);
                    // The reflected point becomes the new control point, so a chain of T commands
                    // keeps reflecting from it.
                    ctrlX = currentX;
                    ctrlY = currentY;
                    currentX = params[index];
                    currentY = params[index + 1];
                } else if (command == 'l') {
                    path.rLineTo(params[index], params[index + 1]);
                    currentX += params[index];
                    currentY += params[index + 1];
                } else if (command == 'm') {
                    float dx = params[index];
                    float dy = params[index + 1];
                    currentX += dx;
                    currentY += dy;
                    if (index > 0) {
                        path.rLineTo(dx, dy);
                    } else {
                        path.rMoveTo(dx, dy);
                        startX = currentX;
                        startY = currentY;
                    }
                } else if (command == 's') {
                    float offsetX;
                    float offsetY;
                    // This is the relative form of the reflection: current minus control gives the
                    // first control point as an offset from the current point, and the offset is
                    // zero when no cubic came before.
                    if (previousCommand == 'c' || previousCommand == 's' || previousCommand == 'C' || previousCommand == 'S') {
                        offsetX = currentX - ctrlX;
                        offsetY = currentY - ctrlY;
                    } else {
                        offsetX = 0.0f;
                        offsetY = 0.0f;
                    }
                    path.rCubicTo(offsetX, offsetY, params[index], params[index + 1], params[index + 2], params[index + 3]);
                    ctrlX = params[index] + currentX;
                    ctrlY = params[index + 1] + currentY;
                    currentX += params[index + 2];
                    currentY += params[index + 3];
                } else if (command == 't') {
                    float offsetX;
                    float offsetY;
                    // Same relative reflection for quadratics, zero when no quadratic came before;
                    // the resulting control point is stored absolute for the next smooth command.
                    if (previousCommand == 'q' || previousCommand == 't' || previousCommand == 'Q' || previousCommand == 'T') {
                        offsetX = currentX - ctrlX;
                        offsetY = currentY - ctrlY;
                    } else {
                        offsetX = 0.0f;
                        offsetY = 0.0f;
                    }
                    path.rQuadTo(offsetX, offsetY, params[index], params[index + 1]);
                    ctrlX = offsetX + currentX;
                    ctrlY = offsetY + currentY;
                    currentX += params[index];
                    currentY += params[index + 1];
                }
                // previousCommand is updated for each group, so the second group of a repeated S
                // or T reflects off the first.
                index += step;
                previousCommand = command;
            }
            state[0] = currentX;
            state[1] = currentY;
            state[2] = ctrlX;
            state[3] = ctrlY;
            state[4] = startX;
            state[5] = startY;
            // This assignment also covers segments whose loop never runs, such as Z, so a smooth
            // command after Z does not reflect.
            previousCommand = pathSegment.command;
        }
    }

    public static void throwReifiedCallError() {
        // Always throws UnsupportedOperationException with a fixed message.
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    /**
     * Drops every frame up to and including the last one whose class name equals packageName,
     * which is compared with class names. A trace [A, P, B, P, C] where P matches becomes [C].
     * With no match, lastIndex stays -1 and the whole trace is kept.
     */
    public static final void trimStackTrace(RuntimeException throwable, String packageName) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;
        for (int i = 0; i < length; i++) {
            if (packageName.equals(stackTrace[i].getClassName())) {
                lastIndex = i;
            }
        }
        StackTraceElement[] copyOfRange = Arrays.copyOfRange(stackTrace, lastIndex + 1, length);
        throwable.setStackTrace(copyOfRange);
    }

    public static void throwLateinitError(String propertyName) {
        UnexpectedCallException exception = new UnexpectedCallException(StringFormatter.concat("lateinit property ", propertyName, " has not been initialized"));
        // The exception is built inside this method, so its top frame belongs to this class;
        // trimming by this class's name makes the trace begin at the caller.
        trimStackTrace(exception, (PathUtilsKt.class).getName());
        throw exception;
    }
}
