// Stand-in for OkHttp's Headers under a flattened name: names and values in turn.
package unnamed;

public class ResponseHeaders {
    public final String[] namesAndValues;

    public ResponseHeaders(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
