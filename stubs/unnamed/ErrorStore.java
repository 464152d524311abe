// Stand-in for an error-reporting library's store: records errors with their source and extras, and dispatches them.
package unnamed;

import android.util.Log;
import com.facebook.react.bridge.ReactContext;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ErrorStore {
    public static final List<Object[]> recorded = new ArrayList<>();

    public static LinkedHashMap collectExtras() {
        LinkedHashMap extras = new LinkedHashMap();
        extras.put("thread", Thread.currentThread().getName());
        return extras;
    }

    /** Records the error; none is handled here, so the caller dispatches it. */
    public static ReportOutcome record(Exception error, String sourceName, String source, ReactContext context, LinkedHashMap extras) {
        recorded.add(new Object[] {error, sourceName, source, extras});
        return new ReportOutcome(false, error);
    }

    public static void dispatch(ReportOutcome outcome) {
        Log.e("ErrorStore", "Unhandled error", outcome.error);
    }
}
