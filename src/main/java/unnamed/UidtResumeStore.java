/*
 * Keeps process-wide state for background downloads and stores per-key resume data in the private
 * "rnbd_uidt_resume" SharedPreferences file. Each key maps to two entries: "bytes_" plus the key
 * holds the downloaded byte count, and "headers_" plus the key holds the headers as a JSON object
 * string. Save writes both entries, load needs both, and clear removes both. Each of the three
 * catches any exception and logs it only when DebugConfig.loggingEnabled is set. The static maps
 * and the key set are concurrent collections, so several threads may read and write them.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.util.Log;

import com.eko.UIDTDownloadJobService;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;

import org.json.JSONObject;

/**
 * Shared state for UIDT downloads, including the resume state persisted in SharedPreferences.
 */
public abstract class UidtResumeStore {
    public static volatile UidtClient client;
    public static volatile UIDTDownloadJobService service;
    public static final ConcurrentHashMap jobsByKey = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap statesByKey = new ConcurrentHashMap<>();
    public static final JobTracker tracker = new JobTracker();
    public static final ConcurrentHashMap callbacksByKey = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap.KeySetView registeredKeys = ConcurrentHashMap.newKeySet();
    /**
     * Alias of statesByKey, not a separate map; updates through either name are seen by both.
     */
    public static final ConcurrentHashMap stateByKey = statesByKey;
    public static volatile DownloadManagerRef serviceRef;
    public static final ResumeLock helperLock = new ResumeLock();

    public static void clearResumeState(Context context, String key) {
        try {
            // apply updates memory at once and disk later, so a following load in this process
            // already sees both entries gone.
            SharedPreferences prefs = context.getSharedPreferences("rnbd_uidt_resume", Context.MODE_PRIVATE);
            prefs.edit()
                    .remove("bytes_".concat(key))
                    .remove("headers_".concat(key))
                    .apply();

            Map settings = DebugConfig.settings;
            String message = "Cleared UIDT resume state for ".concat(key);
            if (DebugConfig.loggingEnabled) {
                Log.d("UIDTDownloadJobService", message);
            }
        } catch (Exception e) {
            Map settings = DebugConfig.settings;
            String message = HashHelper.concat("Failed to clear UIDT resume state for ", key, ": ", e.getMessage());
            if (DebugConfig.loggingEnabled) {
                Log.e("UIDTDownloadJobService", message);
            }
        }
    }

    /**
     * Loads resume state for a previously interrupted download.
     *
     * @param context Android context
     * @param key key the resume state was stored under
     * @return headers and bytes downloaded, or null if none exists
     */
    public static Pair loadResumeState(Context context, String key) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("rnbd_uidt_resume", Context.MODE_PRIVATE);
            // -1 marks a missing byte count; zero is valid, so state saved at 0 bytes still loads.
            long bytes = prefs.getLong("bytes_".concat(key), -1);
            String headersStr = prefs.getString("headers_".concat(key), null);

            // Both entries are required: a byte count without headers, or headers without a count,
            // yields null.
            if (bytes >= 0 && headersStr != null) {
                JSONObject headersJson = new JSONObject(headersStr);
                Map headers = new LinkedHashMap<>();
                Iterator<String> it = headersJson.keys();
                while (it.hasNext()) {
                    String k = it.next();
                    // getString turns non-string JSON values into strings, and the LinkedHashMap
                    // keeps keys in the order the JSON iterator returns them.
                    headers.put(k, headersJson.getString(k));
                }
                Map settings = DebugConfig.settings;
                String message = "Loaded UIDT resume state for " + key + ": bytes=" + bytes + ", headers=" + headers.size();
                if (DebugConfig.loggingEnabled) {
                    Log.d("UIDTDownloadJobService", message);
                }
                return new Pair<>(headers, bytes);
            }
        } catch (Exception e) {
            Map settings = DebugConfig.settings;
            String message = HashHelper.concat("Failed to load UIDT resume state for ", key, ": ", e.getMessage());
            if (DebugConfig.loggingEnabled) {
                Log.e("UIDTDownloadJobService", message);
            }
        }
        return null;
    }

    public static void markActive(String key) {
        registerKey(key);
    }

    public static void registerKey(String key) {
        // Empty keys are ignored, and the set keeps each key only once.
        if (key.length() > 0) {
            registeredKeys.add(key);
        }
    }

    /**
     * Saves the resume state of a download.
     *
     * @param wrapper Android context
     * @param key key to store the resume state under
     * @param headers headers to store with it
     * @param bytesDownloaded number of bytes successfully downloaded
     */
    public static void saveResumeState(ContextWrapper wrapper, String key, Map headers, long bytesDownloaded) {
        try {
            // Headers are serialized through JSONObject, so a later load gets every value back as
            // a string.
            String headersStr = new JSONObject(headers).toString();
            SharedPreferences prefs = wrapper.getSharedPreferences("rnbd_uidt_resume", Context.MODE_PRIVATE);
            prefs.edit()
                    .putLong("bytes_".concat(key), bytesDownloaded)
                    .putString("headers_".concat(key), headersStr)
                    .apply();

            Map settings = DebugConfig.settings;
            String message = "Saved UIDT resume state for " + key + ": bytes=" + bytesDownloaded;
            if (DebugConfig.loggingEnabled) {
                Log.d("UIDTDownloadJobService", message);
            }
        } catch (Exception e) {
            Map settings = DebugConfig.settings;
            String message = HashHelper.concat("Failed to save UIDT resume state for ", key, ": ", e.getMessage());
            if (DebugConfig.loggingEnabled) {
                Log.e("UIDTDownloadJobService", message);
            }
        }
    }

}
