/*
 * CodedException subclass that builds its message from the constructor used: an int kind, a Uri
 * with a kind, a File that could not be written, a list of missing permissions, or a plain message
 * and cause. Only the File and plain-message constructors pass a cause; the others pass null.
 */
package unnamed;

import android.net.Uri;

import expo.modules.kotlin.exception.CodedException;

import java.io.File;
import java.io.FileNotFoundException;

public final class NativeModuleException2 extends CodedException {
    /**
     * The message comes from messageFor: kinds 5, 10, 13, 14, 19, 22, 23, 24 and 25 have their own
     * text, and any other kind gets the app-context-lost message.
     */
    public NativeModuleException2(int kind) {
        super(messageFor(kind), null);
    }

    /**
     * Kind 20 reports a missing directory and kind 21 a file that cannot be deleted; every other
     * kind gives the directory-creation message.
     */
    public NativeModuleException2(Uri uri, int kind) {
        super(uriMessageFor(uri, kind), null);
    }

    public NativeModuleException2(File file, FileNotFoundException cause) {
        // The FileNotFoundException becomes the cause, and the file appears as its file Uri
        // string.
        super(StringFormatter.joinAll("Failed to write a file '", fileText(file), "'"), cause);
    }

    public NativeModuleException2(String... permissions) {
        // The permissions are listed after the prefix, with ", " passed as the separator.
        super("Missing permissions: ".concat(ArrayJoiner.joinToString(permissions, ", ", null, null, null, 62)), null);
    }

    public NativeModuleException2(String message, Throwable cause) {
        super(message, cause);
    }

    private static String messageFor(int kind) {
        switch (kind) {
            case 5:
                return "The react context has been lost";
            case 10:
                return "Failed to read the selected document.";
            case 13:
                return "Unable to store the response body as a blob because React Native's BlobModule is not available. Make sure your app includes the React Native blob support or read the body with arrayBuffer() instead";
            case 14:
                return "Fetch request has been canceled";
            case 19:
                return "Cannot find task";
            case 22:
                return "You have an unfinished permission request";
            case 23:
                return "Can't read Storage Access Framework directory, use StorageAccessFramework.readDirectoryAsync() instead";
            case 24:
                return "Couldn't start the foreground service. Foreground service permissions were not found in the manifest";
            case 25:
                // Built by HashHelper.join from the geocode prefix, the reason, a space and an
                // empty string.
                return HashHelper.join("An exception occurred when accessing the geocode: ", "Geocoder is not running", " ", "");
            default:
                return "The app context has been lost";
        }
    }

    private static String uriMessageFor(Uri uri, int kind) {
        switch (kind) {
            case 20:
                return StringFormatter.join("Uri '", uri, "' doesn't exist or isn't a directory");
            case 21:
                return StringFormatter.join("File '", uri, "' could not be deleted because it could not be found");
            default:
                return StringFormatter.join("Directory '", uri, "' could not be created or already exists");
        }
    }

    private static String fileText(File file) {
        String uri;
        Uri fromFile = file != null ? Uri.fromFile(file) : null;
        // Gives "" when the file is null or its Uri has no string form, so the message stays well
        // formed.
        return (fromFile == null || (uri = fromFile.toString()) == null) ? "" : uri;
    }
}
