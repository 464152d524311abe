/*
 * One Function1 class whose behaviour is chosen by mode and parameterised by text. Mode 0 tests a
 * string for case-insensitive equality with text, and mode 1 resolves text against a directory to
 * a canonical file. Mode 2 stores text as a one-item list in a request context's attributes, and
 * mode 3 tests whether a view is a shown, clickable TextView containing text. Mode 4 reads a
 * string from a ReadableMap under key text, and any other mode reads a boolean under that key. The
 * argument must have the type its mode expects, or the cast fails.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.facebook.react.bridge.ReadableMap;

import java.io.File;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class MatcherFunction implements Function1 {
    public final int mode;
    public final String text;

    public MatcherFunction(String str, int mode) {
        this.mode = mode;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            int mode = this.mode;
            String text = this.text;
            switch (mode) {
                case 0: {
                    String str = (String) obj;
                    // A null input throws NullPointerException rather than returning false.
                    str.getClass();
                    return str.equalsIgnoreCase(text);
                }
                case 1: {
                    File file = (File) obj;
                    // Returns the pair (directory, resolved file); for example, directory /data
                    // with text "../x" gives (/data, /x). An IOException from getCanonicalFile
                    // reaches the caller through the catch below.
                    File canonicalFile = new File(file, text).getCanonicalFile();
                    return new Pair<>(file, canonicalFile);
                }
                case 2: {
                    RequestContext requestContext = (RequestContext) obj;
                    List list = ArrayHelper.singletonList(text);
                    // Stores the list under ContextKeys.VALUE_LIST; the Unit result carries
                    // nothing, only the side effect matters.
                    requestContext.attributes.put(ContextKeys.VALUE_LIST, list);
                    return Unit.INSTANCE;
                }
                case 3: {
                    View view = (View) obj;
                    view.getClass();
                    boolean matches = false;
                    if (view instanceof TextView) {
                        TextView textView = (TextView) view;
                        if (textView.isShown() && textView.isClickable()) {
                            CharSequence shownText = textView.getText();
                            if (shownText != null) {
                                String str = shownText.toString();
                                // Case-sensitive substring match, since ignoreCase is false;
                                // hidden or non-clickable views never match.
                                if (str != null && StringsKt.contains(str, text, false)) {
                                    matches = true;
                                }
                            }
                        }
                    }
                    return matches;
                }
                case 4: {
                    ReadableMap map = (ReadableMap) obj;
                    map.getClass();
                    return map.getString(text);
                }
                default: {
                    ReadableMap map = (ReadableMap) obj;
                    map.getClass();
                    return map.getBoolean(text);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows every Throwable unchanged, including checked ones. The throw
            // keyword here only satisfies the compiler, since that call never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as IOException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
