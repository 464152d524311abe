/*
 * One Function1 class that acts as many unrelated one-argument functions, chosen by the `kind`
 * given at construction. Each case casts its argument to the type it expects, so a wrong argument
 * type throws ClassCastException. The cases include two-digit hex formatting of bytes, quoting
 * strings, building "label value" text from typed row values, reading Cursor rows, setting flags
 * on a state object, DpSize arithmetic, span checks and lookups from integer codes to coded enum
 * constants and back.
 */
package unnamed;

import android.app.Activity;
import android.database.Cursor;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
  /**
   * Any value not matched by cases 0 to 28 falls to the default, which expects a Long.
   */
  public final int kind;

  public DispatchFunction(int kind) {
    this.kind = kind;
  }

  public final Object invoke(Object target) {
    switch (this.kind) {
      case 0:
        {
          Activity it = (Activity) target;
          // Calling getClass() throws NullPointerException on a null argument; the other cases use
          // the same check before reading fields.
          it.getClass();
          return ActivityHelper.fromActivity(it);
        }
      case 1:
        {
          ((String) target).getClass();
          return Boolean.TRUE;
        }
      case 2:
        // "%02x" prints a byte as two lowercase hex digits; a negative byte is widened unsigned,
        // so (byte) 10 gives "0a" and (byte) -1 gives "ff". Cases 3, 10, 16, 27 and 28 do the
        // same.
        return String.format("%02x", Arrays.copyOf(new Object[] {(Byte) target}, 1));
      case 3:
        return String.format("%02x", Arrays.copyOf(new Object[] {(Byte) target}, 1));
      case 4:
        {
          String value = (String) target;
          value.getClass();
          // Wraps the text in double quotes as is, so abc becomes "abc" with the quotes included.
          return "\"" + value + "\"";
        }
      case 5:
        {
          // Each value subtype below becomes a (text, suffix) pair; the suffix, with null replaced
          // by "", is combined with the text by ExceptionWrapper.wrap, and that result is passed
          // with the label and a space to ResolutionFiller.fill.
          ValueRow row = (ValueRow) target;
          row.getClass();
          String label = row.label;
          TimeFormat tf = row.value;
          Pair<String, String> fillParams;
          if (tf instanceof IntValue) {
            IntValue intValue = (IntValue) tf;
            fillParams = new Pair<>(String.valueOf(intValue.number), intValue.unit);
          } else if (tf instanceof DecimalValue) {
            DecimalValue decimalValue = (DecimalValue) tf;
            double amount = decimalValue.amount;
            Integer dec = decimalValue.decimals;
            String str;
            // When a decimal count is set, formatting uses US rules, so 3.14159 with 2 decimals
            // gives "3.14" with a dot on any device locale.
            if (dec != null) {
              String format = "%." + dec + "f";
              Locale US = Locale.US;
              Object[] objArr = new Object[] {Double.valueOf(amount)};
              int length = objArr.length;
              Object[] copyOf = Arrays.copyOf(objArr, length);
              str = String.format(US, format, copyOf);
            } else if (amount == Math.floor(amount) && !Double.isInfinite(amount)) {
              // Below this bound the cast to long keeps the whole value exactly.
              if (Math.abs(amount) < 1.0E15d) {
                long longVal = (long) amount;
                str = String.valueOf(longVal);
              } else {
                str = String.valueOf(amount);
              }
            } else {
              str = String.valueOf(amount);
            }
            String unit = decimalValue.unit;
            fillParams = new Pair<>(str, unit);
          } else if (tf instanceof LabelValue) {
            LabelValue labelValue = (LabelValue) tf;
            String text = labelValue.text;
            String suffix = labelValue.suffix;
            fillParams = new Pair<>(text, suffix);
          } else if (tf instanceof PlainValue) {
            PlainValue plainValue = (PlainValue) tf;
            String text = plainValue.text;
            fillParams = new Pair<>(text, null);
          } else if (tf instanceof CountdownValue) {
            CountdownValue countdownValue = (CountdownValue) tf;
            long deadline = countdownValue.deadline;
            long now = System.currentTimeMillis();
            // Time left until the deadline on the wall clock; it turns negative once the deadline
            // has passed and goes to Durations.format unchanged.
            long remaining = deadline - now;
            String formatted = Durations.format(remaining);
            fillParams = new Pair<>(formatted, null);
          } else if (tf instanceof ElapsedValue) {
            ElapsedValue elapsedValue = (ElapsedValue) tf;
            long start = elapsedValue.start;
            long now = System.currentTimeMillis();
            // Time since start on the wall clock, so the text changes each time this runs.
            long elapsed = now - start;
            String formatted = Durations.format(elapsed);
            fillParams = new Pair<>(formatted, null);
          } else if (tf instanceof DurationValue) {
            DurationValue durationValue = (DurationValue) tf;
            long duration = durationValue.duration;
            String formatted = Durations.format(duration);
            fillParams = new Pair<>(formatted, null);
          } else if (tf instanceof FixedValue) {
            FixedValue fixedValue = (FixedValue) tf;
            long duration = fixedValue.duration;
            String formatted = Durations.format(duration);
            fillParams = new Pair<>(formatted, null);
          } else {
            // Any other TimeFormat subtype is handed to BranchErrors.fail; the null is returned
            // only if that call comes back.
            BranchErrors.fail();
            return null;
          }
          String first = fillParams.getFirst();
          String second = fillParams.getSecond();
          String suffix = second != null ? second : "";
          String valueWithSuffix = ExceptionWrapper.wrap(first, suffix);
          String space = " ";
          return ResolutionFiller.fill(label, space, valueWithSuffix);
        }
      case 6:
        {
          ReactiveState state = (ReactiveState) target;
          state.getClass();
          // Changes the passed state object itself rather than a copy, then returns Unit.
          state.enabled = true;
          state.key = "kind";
          return Unit.INSTANCE;
        }
      case 7:
        {
          long packed = ((DpSize) target).packedValue;
          // Multiplies the two unpacked dimensions, so a size of 10 by 4 gives 40.
          float dpval = DpSize.unpackHeight(packed) * DpSize.unpackWidth(packed);
          return Float.valueOf(dpval);
        }
      case 8:
        return DpSize.unpackHeight(((DpSize) target).packedValue);
      case 9:
        // Returns the argument unchanged, only checked as an ActionContinuation.
        return (ActionContinuation) target;
      case 10:
        return String.format("%02x", Arrays.copyOf(new Object[] {(Byte) target}, 1));
      case 11:
        return AttendeeHelper.readAttendee((Cursor) target);
      case 12:
        {
          Span it = (Span) target;
          it.getClass();
          int start = it.start;
          int end = it.end;
          // A span counts as empty when end equals start; start 3 and end 3 give true, start 3 and
          // end 5 give false.
          boolean result = (end - start) == 0;
          return Boolean.valueOf(result);
        }
      // Cases 13, 14 and 25 return true for any non-null argument of the cast type.
      case 13:
        ((Span) target).getClass();
        return Boolean.TRUE;
      case 14:
        ((Span) target).getClass();
        return Boolean.TRUE;
      case 15:
        {
          TextValue textValue = (TextValue) target;
          textValue.getClass();
          return textValue.text;
        }
      case 16:
        return String.format("%02x", Arrays.copyOf(new Object[] {(Byte) target}, 1));
      case 17:
        {
          // Scans VALUES in order and returns the first constant whose code matches, or null when
          // none does; cases 18 and 19 do the same for their enums.
          int code = ((Integer) target).intValue();
          Iterator iterator = CodedOption.VALUES.iterator();
          while (iterator.hasNext()) {
            Object elem = iterator.next();
            int codeVal = ((CodedOption) elem).code;
            if (codeVal == code) {
              return (CodedOption) elem;
            }
          }
          return null;
        }
      case 18:
        {
          int code = ((Integer) target).intValue();
          Iterator iterator = CodedSetting.VALUES.iterator();
          while (iterator.hasNext()) {
            Object elem = iterator.next();
            int codeVal = ((CodedSetting) elem).code;
            if (codeVal == code) {
              return (CodedSetting) elem;
            }
          }
          return null;
        }
      case 19:
        {
          int code = ((Integer) target).intValue();
          Iterator iterator = CodedState.VALUES.iterator();
          while (iterator.hasNext()) {
            Object elem = iterator.next();
            int codeVal = ((CodedState) elem).code;
            if (codeVal == code) {
              return (CodedState) elem;
            }
          }
          return null;
        }
      case 20:
        {
          CodedState it = (CodedState) target;
          it.getClass();
          // Cases 20 to 22 are the reverse of the lookups: the code as decimal text, so code 7
          // gives "7".
          int code = it.code;
          return String.valueOf(code);
        }
      case 21:
        {
          CodedSetting it = (CodedSetting) target;
          it.getClass();
          int code = it.code;
          return String.valueOf(code);
        }
      case 22:
        {
          CodedOption it = (CodedOption) target;
          it.getClass();
          int code = it.code;
          return String.valueOf(code);
        }
      case 23:
        return CursorParser.parse((Cursor) target);
      case 24:
        // Returns null whatever the argument is.
        return null;
      case 25:
        ((Checkable) target).getClass();
        return Boolean.TRUE;
      case 26:
        {
          Object[] objects = (Object[]) target;
          // Only checks the array for null; its contents are not read.
          objects.getClass();
          return Unit.INSTANCE;
        }
      case 27:
        return String.format("%02x", Arrays.copyOf(new Object[] {(Byte) target}, 1));
      case 28:
        return String.format("%02x", Arrays.copyOf(new Object[] {(Byte) target}, 1));
      default:
        {
          ((Long) target).longValue();
          return Unit.INSTANCE;
        }
    }
  }
}
