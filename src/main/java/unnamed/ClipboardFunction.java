/*
 * Implements four clipboard operations behind one Function1, chosen by the kind fixed at
 * construction. Kind 0 reads the primary clip as a string, kind 1 writes a string, kind 2 reports
 * whether the clip holds text, and any other kind reports whether it holds an image. The module
 * supplies the clipboard through b() and the context through c(). Each call reads or writes the
 * clipboard afresh, so nothing is kept between calls.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.BaseBundle;
import android.os.PersistableBundle;
import android.text.Html;
import android.text.TextUtils;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.clipboard.GetStringOptions;
import expo.modules.clipboard.SetStringOptions;
import expo.modules.clipboard.StringFormat;

import kotlin.jvm.functions.Function1;

public final class ClipboardFunction implements Function1 {
   public final int kind;
   public final b81 module;

   public ClipboardFunction(b81 module, int kind) {
      this.kind = kind;
      this.module = module;
   }

   @Override
   public final Object invoke(Object args) {
      int kind = this.kind;
      Object result = null;
      b81 module = this.module;
      boolean matches = true;
      boolean hasText = false;
      switch (kind) {
         case 0:
            {
               // args is an Object array whose first element is the GetStringOptions.
               Object[] arguments = (Object[]) args;
               GetStringOptions options = (GetStringOptions) arguments[0];
               ClipData.Item item = b81.a(module, module.b());
               StringFormat preferredFormat = options.getPreferredFormat();
               switch (preferredFormat) {
                  case PLAIN:
                     // item may be null; in that case both formats end with the empty string.
                     if (item != null) {
                        ReactApplicationContext context = module.c();
                        String ignored = c81.a;
                        // HTML-only clips are converted to plain text
                        if (item.getText() == null && item.getHtmlText() != null) {
                           String htmlText = item.getHtmlText();
                           // The Spanned result is copied char by char into a String, which keeps
                           // the text and drops the markup spans.
                           CharSequence sequence = Html.fromHtml(htmlText, 0);
                           char[] chars = new char[sequence.length()];
                           TextUtils.getChars(sequence, 0, sequence.length(), chars, 0);
                           result = new String(chars);
                           break;
                        }
                        // Otherwise the platform's coerceToText turns the item into text using the
                        // module's context.
                        result = item.coerceToText(context).toString();
                     }
                     break;
                  case HTML:
                     if (item != null) {
                        result = item.coerceToHtmlText(module.c());
                     }
                     break;
                  default:
                     qx9.a();
                     return result;
               }
               // A missing clip or item yields an empty string rather than null.
               if (result == null) {
                  result = "";
               }
               return result;
            }
         case 1:
            {
               Object[] arguments = (Object[]) args;
               Object value = arguments[0];
               // arguments[0] is the text and arguments[1] is the SetStringOptions.
               SetStringOptions options = (SetStringOptions) arguments[1];
               String text = (String) value;
               StringFormat inputFormat = options.getInputFormat();
               ClipData data;
               switch (inputFormat) {
                  case PLAIN:
                     data = ClipData.newPlainText(null, text);
                     break;
                  case HTML:
                     {
                        String ignored = c81.a;
                        // For HTML input the clip stores the HTML as given together with a
                        // plain-text rendering; for example, <b>Hi</b> is stored with the text Hi.
                        CharSequence sequence = Html.fromHtml(text, 0);
                        char[] chars = new char[sequence.length()];
                        TextUtils.getChars(sequence, 0, sequence.length(), chars, 0);
                        data = ClipData.newHtmlText(null, new String(chars), text);
                        break;
                     }
                  default:
                     qx9.a();
                     return result;
               }
               boolean sensitive = options.isSensitive();
               String ignored = c81.a;
               // A sensitive clip gets the IS_SENSITIVE extra set to true in its description, and
               // this happens before the clip is handed to setPrimaryClip.
               if (sensitive) {
                  ClipDescription description = data.getDescription();
                  PersistableBundle bundle = new PersistableBundle();
                  ((BaseBundle) bundle).putBoolean("android.content.extra.IS_SENSITIVE", true);
                  description.setExtras(bundle);
               }
               module.b().setPrimaryClip(data);
               // Returns TRUE once the clip has been set.
               result = Boolean.TRUE;
               return result;
            }
         case 2:
            {
               ClipDescription primaryClipDescription = module.b().getPrimaryClipDescription();
               // With no primary clip description the answer stays false.
               if (primaryClipDescription != null) {
                  String ignored = c81.a;
                  // True when the clip offers text/plain or text/html, so an HTML-only clip counts
                  // as text.
                  hasText = !primaryClipDescription.hasMimeType("text/plain")
                        && !primaryClipDescription.hasMimeType("text/html") ? false : matches;
               }
               return hasText;
            }
         default:
            {
               ClipDescription primaryClipDescription = module.b().getPrimaryClipDescription();
               return primaryClipDescription == null || !primaryClipDescription.hasMimeType("image/*") ? false : matches;
            }
      }
   }
}
