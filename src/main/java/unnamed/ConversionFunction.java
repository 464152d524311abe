/*
 * Packs many unrelated one-argument conversions into one Function1: the index fixed at
 * construction picks the branch that invoke runs. Cases 15 through 19 work together to turn lists
 * of TableCell into Markdown or tab-separated rows, with the row cases creating new instances for
 * their per-cell steps.
 */
package unnamed;

import android.os.Bundle;
import android.text.Layout;

import com.swmansion.rnscreens.ScreenFragment;
import com.swmansion.rnscreens.ScreenStackFragment;

import expo.modules.kotlin.jni.JavaScriptTypedArray;
import expo.modules.notifications.UtilsKt;

import io.github.expo.modules.v2.modules.ModuleBuilder;
import io.github.expo.modules.v2.sharedobjects.SharedObjectRegistry;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConversionFunction implements Function1<Object, Object> {
    /**
     * Selects the switch case in invoke; any value not matched by cases 0 to 28 falls to the
     * default branch, which throws.
     */
    public final int index;

    /**
     * Always selects case 24, which renders a type projection; the argument is not kept.
     */
    public ConversionFunction(final RenderableType type) {
        index = 24;
    }

    @Override
    public final Object invoke(final Object p) {
        switch(this.index) {
        case 0:
            ((Unit)p).getClass();
            return true;
        case 1:
            return new MapRecord((Map)p);
        case 2:
            ((ScreenFragmentHandle)p).getClass();
            return (ScreenStackFragment)p;
        case 3:
            ((ScreenFragmentHandle)p).getClass();
            // Yields true only when the activity state read through e0() is INACTIVE.
            return ((ScreenFragment)p).e0().getActivityState() == ScreenActivityState.INACTIVE;
        case 4:
            ((ScreenFragmentHandle)p).getClass();
            return ((ScreenFragmentHandle)p).getFragment();
        case 5:
            ((ElementSequence)p).getClass();
            return ((ElementSequence)p).iterator();
        case 6:
            return p;
        case 7:
            return p == null;
        case 8:
            return SharedObjectRegistry.a((Class)p);
        case 9:
            return SharedObjectRegistry.b((ModuleBuilder)p);
        case 10:
            return 0.0F;
        case 11:
            return Unit.INSTANCE;
        case 12:
            ((SourceContext)p).getClass();
            return new SourceReader((SourceContext)p);
        case 13:
            ((SourceContext)p).getClass();
            return new EmptyResult();
        case 14:
            ((String)p).getClass();
            // When StringUtils2.isBlank is false the text gets a two-space prefix; blank text of
            // length two or more is kept, and shorter blank text becomes two spaces, so "ab" gives
            // "  ab" and " " gives "  ".
            return !StringUtils2.isBlank((String)p)
                   ? "  ".concat((String)p)
                   : (((String)p).length() >= 2 ? (String)p : "  ");
        case 15:
            ((List)p).getClass();
            // Each row is the cells' markdownText from case 18 joined by " | " and framed by "| "
            // and " |" plus a newline, so cells a and b give | a | b |.
            String row = StringFormatter.concat("| ", IterableUtils.joinToString((Iterable)((List)p), " | ", null, null, new ConversionFunction(18), 30), " |\n");
            TableCell firstCell = (TableCell)IterableUtils.firstOrNull((List)p);
            // A header first cell adds a separator row built by case 19, such as | :---: | --- |
            // for a centered cell then a default one; an empty list skips it.
            if (firstCell != null && firstCell.header) {
                row = row + "| " + IterableUtils.joinToString((Iterable)((List)p), " | ", null, null, new ConversionFunction(19), 30) + " |\n";
            }

            return row;
        case 16:
            ((List)p).getClass();
            // Plain-text variant: the cells' text from case 17 joined by tabs, without pipes or a
            // separator row.
            return IterableUtils.joinToString((Iterable)((List)p), "\t", null, null, new ConversionFunction(17), 30);
        case 17:
            ((TableCell)p).getClass();
            return ((TableCell)p).text;
        case 18:
            ((TableCell)p).getClass();
            return ((TableCell)p).markdownText;
        case 19:
            ((TableCell)p).getClass();
            String separator;
            // Center alignment maps to :---:, the opposite side to ---:, and every other alignment
            // to ---.
            switch(((TableCell)p).alignment) {
                case ALIGN_CENTER:
                    separator = ":---:";
                    break;
                case ALIGN_OPPOSITE:
                    separator = "---:";
                    break;
                default:
                    separator = "---";
            }

            return separator;
        case 20:
            ((TableCell)p).getClass();
            return ((TableCell)p).text;
        case 21:
            ((TextValue)p).getClass();
            return ((TextValue)p).text;
        case 22:
            return Unit.INSTANCE;
        case 23:
            ((ErrorInfo)p).getClass();
            return ((ErrorInfo)p).toString();
        case 24:
            ((TypeProjectionInfo)p).getClass();
            // A null kind means a star projection and renders as *, without looking at the type.
            VarianceKind kind = ((TypeProjectionInfo)p).kind;
            String rendered;
            if (kind == null) {
                rendered = "*";
            } else {
                TypeDescriptor type = ((TypeProjectionInfo)p).type;
                // Types that are RenderableType render themselves; anything else falls back to
                // String.valueOf.
                RenderableType renderable = type instanceof RenderableType ? (RenderableType)type : null;
                if (renderable != null) {
                    rendered = renderable.render(true);
                } else {
                    rendered = String.valueOf(type);
                }

                // Ordinal 0 adds no prefix, 1 adds "in " and 2 adds "out ", so ordinal 2 with a
                // type rendered as String gives out String.
                switch(kind.ordinal()) {
                    case 0:
                        break;
                    case 1:
                        rendered = "in ".concat(rendered);
                        break;
                    case 2:
                        rendered = "out ".concat(rendered);
                        break;
                    default:
                        Unreachable2.raise();
                        rendered = null;
                }
            }

            return rendered;
        case 25:
            ((JavaScriptTypedArray)p).getClass();
            return (JavaScriptTypedArray)p;
        case 26:
            ((ValueHolder)p).getClass();
            return ((ValueHolder)p).value;
        case 27:
            return UtilsKt.a((Bundle)p);
        // Marks the ReactiveState enabled and clears its pending flag, then returns Unit.
        case 28:
            ((ReactiveState)p).getClass();
            ((ReactiveState)p).enabled = true;
            ((ReactiveState)p).pending = false;
            return Unit.INSTANCE;
        default:
            ((ThemeColor)p).getClass();
            // The default branch treats the argument as a ThemeColor and always throws, naming the
            // color in the message.
            throw new CompositionRequiredException(StringFormatter.concat("Theme color ", ((ThemeColor)p).name, " needs a Glance composition"));
        }
    }

    /**
     * Explicit index, as used by the table cases to build their per-cell functions.
     */
    public ConversionFunction(final int index) {
        this.index = index;
    }
}
