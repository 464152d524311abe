/*
 * Exception type based on CodedException whose constructors build a readable message from their
 * arguments and pass a cause when one is given. The static helpers pick the text: previewMessage
 * by whether a MIME type is known, fieldMessage by a selector int, codeMessage by a code. Several
 * overloads differ only in parameter types, so the argument types chosen at the call site decide
 * which message is produced.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.net.Uri;

import expo.modules.kotlin.exception.CodedException;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class ModuleError extends CodedException {
    public ModuleError(final ModuleName moduleName) {
        super(moduleName + " module not found, make sure that everything is linked correctly", null);
        // A null name throws NullPointerException here, but only after super has already built a
        // message from it.
        moduleName.getClass();
    }

    public ModuleError(final File file, final ExecutionException ex) {
        // The file is turned into a file Uri before it goes into the message, so the text shows
        // the Uri form of the path.
        super(StringFormatter.concatUri(Uri.fromFile(file), "Failed to read a file '"), ex);
        file.getClass();
    }

    public ModuleError(final Uri uri) {
        super(StringFormatter.joinParts("File '", uri, "' could not be copied because it could not be found"), null);
    }

    public ModuleError(final Uri uri, final Uri uri2) {
        super("File '" + uri + "' could not be moved to '" + uri2 + "'", null);
    }

    public ModuleError(final String s, final int i) {
        // A null type string becomes empty, giving "A geofencing exception has occurred:  "; the
        // int argument does not enter the message.
        super(StringFormatter.joinStrings("A geofencing exception has occurred: ", s == null ? "" : s, " "), null);
    }

    public ModuleError(final String s, final ActivityNotFoundException ex) {
        // The ActivityNotFoundException is kept as the cause, and the message depends on whether a
        // MIME type was resolved.
        super(previewMessage(s), ex);
    }

    private static String previewMessage(final String s) {
        String string;
        if (s != null) {
            // For example, s = "image/png" gives "No app can preview files of type 'image/png'.".
            string = StringFormatter.joinStrings("No app can preview files of type '", s, "'.");
        }
        else {
            string = "No MIME type could be resolved for this file.";
        }
        return string;
    }

    public ModuleError(final String s, final Throwable t) {
        super(s, t);
    }

    public ModuleError(final String s, final int i, final boolean b) {
        super(fieldMessage(s, i), null);
    }

    private static String fieldMessage(final String s, final int i) {
        // A null s throws NullPointerException before either template is filled.
        s.getClass();
        String str;
        // Only 22 picks the unreadable-uri text; every other selector, such as the 15 passed by
        // the ErrorDetail constructor, gives the required-field text.
        switch (i) {
            case 22: {
                str = "No readable files with the uri '" + s + "'. Please use other uri";
                break;
            }
            default: {
                str = "Value for field '" + s + "' is required, got nil";
                break;
            }
        }
        return str;
    }

    public ModuleError(final ErrorDetail detail) {
        // Selector 15 reaches fieldMessage's default, so a detail printing as "email" yields
        // "Value for field 'email' is required, got nil".
        this(detail.toString(), 15, false);
        detail.getClass();
    }

    public ModuleError(String str, String s, Throwable t) {
        // Passes both strings and the cause straight to CodedException's three-argument
        // constructor.
        super(str, s, t);
    }

    public ModuleError(int n) {
        super(codeMessage(n), null);
    }

    private static String codeMessage(int n) {
        String str;
        // Any code not listed, for example 0, falls to the default and gets the converter-context
        // text.
        switch (n) {
            case 21: {
                str = "okHttpClient is null";
                break;
            }
            case 13: {
                str = "Redirect is not allowed when redirect mode is 'error'";
                break;
            }
            case 24: {
                str = "Couldn't start the foreground service. Foreground service cannot be started when the application is in the background";
                break;
            }
            case 23: {
                str = "Foreground location permissions are not granted. Call requestForegroundPermissions() and make sure the user grants precise or approximate location.";
                break;
            }
            case 12: {
                str = "The Android context has been lost";
                break;
            }
            case 3: {
                str = "The current activity is no longer available";
                break;
            }
            case 28: {
                str = "Invalid crop options has been passed. Please make sure the requested crop rectangle is inside source image";
                break;
            }
            case 14: {
                str = "Unknown error";
                break;
            }
            case 9: {
                str = "Failed to parse PhotoPicker result";
                break;
            }
            case 5: {
                str = "The runtime has been lost";
                break;
            }
            case 29: {
                str = "ImageLoader module not found, make sure 'expo-image-loader' is linked correctly";
                break;
            }
            default: {
                str = "The converter context has been lost";
                break;
            }
        }
        return str;
    }
}
