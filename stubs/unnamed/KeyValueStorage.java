// Stand-in for the hot-updater library's key-value storage (com.hotupdater, not served): string items in a JSON file.
package unnamed;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONException;
import org.json.JSONObject;

public class KeyValueStorage {
    public final File file;

    public KeyValueStorage(File file) {
        this.file = file;
    }

    private JSONObject read() {
        try {
            return file.exists() ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : new JSONObject();
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public synchronized String getItem(String key) {
        JSONObject json = read();
        return json.has(key) ? json.optString(key) : null;
    }

    public synchronized void setItem(String key, String value) {
        JSONObject json = read();
        try {
            if (value == null) {
                json.remove(key);
            } else {
                json.put(key, value);
            }
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Files.write(file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException | java.io.IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }
}
