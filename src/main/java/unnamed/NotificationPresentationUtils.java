/*
 * Helpers for presenting ongoing notifications: the set of accepted category names, a conversion
 * from a name to a boxed int, and a warning logger for values that are ignored.
 */
package unnamed;

import android.util.Log;

import java.util.Set;

import kotlin.coroutines.jvm.internal.Boxing;

public abstract class NotificationPresentationUtils {
   /**
    * Eight category strings, built once in the static block and exposed as a raw Set.
    */
   public static final Set ALLOWED_CATEGORIES;

   /**
    * Returns the parsed int, boxed, when ValueParser.parse yields a ParsedValue; any other result,
    * including null, gives null.
    */
   public static final Integer toIconResId(String name) {
      ParseResult result = ValueParser.parse(name);
      ParsedValue parsed;
      if (result instanceof ParsedValue) {
         parsed = (ParsedValue)result;
      } else {
         parsed = null;
      }

      if (parsed != null) {
         return Boxing.boxInt(parsed.value);
      } else {
         return null;
      }
   }

   /**
    * Logs a warning under tag "QuavatecNotifPresent" with the value in quotes, for example: Ignoring
    * unsupported ongoing notification category "x".
    */
   public static final void logUnsupportedNotification(String kind, String value) {
      StringBuilder message = new StringBuilder();
      message.append("Ignoring unsupported ongoing notification ");
      message.append(kind);
      message.append(" \"");
      message.append(value);
      message.append("\".");
      Log.w("QuavatecNotifPresent", message.toString());
   }

   static {
      ALLOWED_CATEGORIES = ListUtils.setOf(new String[]{"progress", "navigation", "transport", "service", "status", "workout", "stopwatch", "location_sharing"});
   }
}
